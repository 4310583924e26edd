package com.ixvolio.xinyiyun.tobacco.base;

public class ApiInterface {
    public static final String baseurl="http://203.0.113.10/jyycs/";
    //版本升级
    public static final String GetAndroidversion ="http://203.0.113.10/jyycs/GetAndroidversion?";
    //登录
    public static final String apploginIn="http://203.0.113.10/jyycs/portal/apploginIn?";
    //查询地址
    public static final String queryAddress="http://203.0.113.10/jyycs/jyycMAppGetData/queryAddress?";
    //查询预约信息
    public static final String queryYuyuexinxi="http://203.0.113.10/jyycs/jyycMAppGetData/queryYuyuexinxi?";
    //查询验站
    public static final String queryYanzhanList="http://203.0.113.10/jyycs/jyycMAppGetData/queryYanzhanList?";
    //查询烟农附属信息
    public static final String queryYangnongfushuList="http://203.0.113.10/jyycs/jyycMAppGetData/queryYangnongfushuList";
    // 保存烟农信息
    public static final String saveYannong = "http://203.0.113.10/jyycs/jyycMAppPutData/saveYannong?";
    // 修改烟农信息
    public static final String updateYannong = "http://203.0.113.10/jyycs/jyycMAppPutData/updateYannong";
    // 获取烟农列表
    public static final String GET_TOBACCO_GROWER_LIST = "http://203.0.113.10/jyycs/jyycMAppGetData/queryYangnongList";
    // 保存地块信息
    public static final String SAVE_LAND_INFO = "http://203.0.113.10/jyycs/jyycMAppPutData/saveDikuai";
    // 提交预约信息
    public static final String APPOINT_COMMIT = "http://203.0.113.10/jyycs/jyycMAppPutData/saveYuyue";
    // 上传头像图片
    public static final String uploadImage = "http://203.0.113.10/jyycs/jyycMAppFileUpload/uploadTouXiang";
    // 查询预约记录列表
    public static final String GET_APPOINT_RECORD_LIST = "http://203.0.113.10/jyycs/jyycMAppGetData/queryYuyuexinxi";
    // 保存病虫害防控信息
    public static final String SAVE_INSECT_HAMPER = "http://203.0.113.10/jyycs/jyycMAppPutData/saveBingHaiFangKong";
    //查询植保数据列表
    public static final String queryZhibaoshuju = "http://203.0.113.10/jyycs/jyycMAppGetData/queryZhibaoshuju";
    //查询单条植保数据
    public static final String queryZhibaoshujuOne="http://203.0.113.10/jyycs/jyycMAppGetData/queryZhibaoshujuOne";
    //保存栽后管理工作信息
    public static final String saveZaiHouGuanLi="http://203.0.113.10/jyycs/jyycMAppPutData/saveZaiHouGuanLi";
    //保存大田长势信息
    public static final String saveDaTianZhangShi="http://203.0.113.10/jyycs/jyycMAppPutData/saveDaTianZhangShi";
    //保存有机肥管控检查
    public static final String saveYouJifeiDuiWu="http://203.0.113.10/jyycs/jyycMAppPutData/saveYouJifeiDuiWu";
    //查询日常工作所有类型
    public static final String queryRiChangList="http://203.0.113.10/jyycs/jyycMAppGetData/queryRiChangList";
    //查询村组列表
    public static final String queryCunzuList="http://203.0.113.10/jyycs/jyycMAppGetData/queryCunzuList";
    //查询片区组列表
    public static final String queryPianquList="http://203.0.113.10/jyycs/jyycMAppGetData/queryPianquList";
    //查询日常工作项
    public static final String queryRiChangXiaoXiangList="http://203.0.113.10/jyycs/jyycMAppGetData/queryRiChangXiaoXiangList";

}
