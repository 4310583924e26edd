/*
 * Builds each server endpoint URL the app calls by appending a path to one base address, so
 * changing that base moves every request to another server. The base comes from the JVM system
 * property jyycs.baseurl, with a built-in default when the property is absent. Each constant is
 * computed once when the class is initialised, so setting the property afterwards leaves all the
 * URLs unchanged. Constants ending in a question mark are ready to have query parameters appended
 * directly; the others carry no separator, so a caller adding parameters must supply its own.
 */
package com.ixvolio.xinyiyun.tobacco.base;

public class ApiInterface {
    /**
     * System.getProperty returns the default only when the property is unset. A value given
     * without a trailing slash is joined straight onto each path: a base ending in jyycs plus
     * portal/apploginIn? yields jyycsportal/apploginIn?.
     */
    public static final String baseurl=System.getProperty("jyycs.baseurl", "http://203.0.113.10/jyycs/");
    //版本升级
    public static final String GetAndroidversion =baseurl + "GetAndroidversion?";
    //登录
    public static final String apploginIn=baseurl + "portal/apploginIn?";
    //查询地址
    public static final String queryAddress=baseurl + "jyycMAppGetData/queryAddress?";
    //查询预约信息
    public static final String queryYuyuexinxi=baseurl + "jyycMAppGetData/queryYuyuexinxi?";
    //查询验站
    public static final String queryYanzhanList=baseurl + "jyycMAppGetData/queryYanzhanList?";
    //查询烟农附属信息
    public static final String queryYangnongfushuList=baseurl + "jyycMAppGetData/queryYangnongfushuList";
    // 保存烟农信息
    public static final String saveYannong = baseurl + "jyycMAppPutData/saveYannong?";
    // 修改烟农信息
    public static final String updateYannong = baseurl + "jyycMAppPutData/updateYannong";
    // 获取烟农列表
    public static final String GET_TOBACCO_GROWER_LIST = baseurl + "jyycMAppGetData/queryYangnongList";
    // 保存地块信息
    public static final String SAVE_LAND_INFO = baseurl + "jyycMAppPutData/saveDikuai";
    // 提交预约信息
    public static final String APPOINT_COMMIT = baseurl + "jyycMAppPutData/saveYuyue";
    // 上传头像图片
    public static final String uploadImage = baseurl + "jyycMAppFileUpload/uploadTouXiang";
    // 查询预约记录列表
    public static final String GET_APPOINT_RECORD_LIST = baseurl + "jyycMAppGetData/queryYuyuexinxi";
    // 保存病虫害防控信息
    public static final String SAVE_INSECT_HAMPER = baseurl + "jyycMAppPutData/saveBingHaiFangKong";
    //查询植保数据列表
    public static final String queryZhibaoshuju = baseurl + "jyycMAppGetData/queryZhibaoshuju";
    //查询单条植保数据
    public static final String queryZhibaoshujuOne=baseurl + "jyycMAppGetData/queryZhibaoshujuOne";
    //保存栽后管理工作信息
    public static final String saveZaiHouGuanLi=baseurl + "jyycMAppPutData/saveZaiHouGuanLi";
    //保存大田长势信息
    public static final String saveDaTianZhangShi=baseurl + "jyycMAppPutData/saveDaTianZhangShi";
    //保存有机肥管控检查
    public static final String saveYouJifeiDuiWu=baseurl + "jyycMAppPutData/saveYouJifeiDuiWu";
    //查询日常工作所有类型
    public static final String queryRiChangList=baseurl + "jyycMAppGetData/queryRiChangList";
    //查询村组列表
    public static final String queryCunzuList=baseurl + "jyycMAppGetData/queryCunzuList";
    //查询片区组列表
    public static final String queryPianquList=baseurl + "jyycMAppGetData/queryPianquList";
    //查询日常工作项
    public static final String queryRiChangXiaoXiangList=baseurl + "jyycMAppGetData/queryRiChangXiaoXiangList";

}
