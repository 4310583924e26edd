/*
 * Holds one task record as fifteen String fields, each reached through a plain getter and setter
 * pair with no logic between them. Ids, dates, type and state are all text, so nothing is parsed,
 * validated or compared here. Callers that need numbers or dates convert the values themselves,
 * and a field that was never set reads as null.
 */
package com.ixvolio.xinyiyun.tobacco.category;

public class FindInfo  {
    //任务ID
    private String TkId;
    //任务主题
    private String TkName;
    //标题
    private String TkFlag;
    //农户ID
    private String AfVuId;
    //农户姓名
    private String AfVuName;
    //所要到达地点门牌号
    private String AfCarNum;
    //任务建立时间
    private String TkCreateDate;
    //任务类型
    private String TkCompletedType;
    //任务状态
    private String TkCompletedState;
    //任务描述
    private String TkCompleted;
    //任务截止时间
    private String TkCompletedDate;
    //任务备注
    private String TkRemark;
    //对象id
    private String TkObjId;
    //对象no
    private String TkObjNo;
    //类型
    private String AfType;

    /**
     * The fields start with an upper-case letter while the accessors follow bean naming. As a
     * result, tools that map by field name see TkId, but tools that map by bean property see tkId.
     */
    public String getTkId() {
        return TkId;
    }

    /**
     * Setters store the given value unchanged, including null or empty strings.
     */
    public void setTkId(String tkId) {
        TkId = tkId;
    }

    public String getTkName() {
        return TkName;
    }

    public void setTkName(String tkName) {
        TkName = tkName;
    }

    public String getTkFlag() {
        return TkFlag;
    }

    public void setTkFlag(String tkFlag) {
        TkFlag = tkFlag;
    }

    public String getAfVuId() {
        return AfVuId;
    }

    public void setAfVuId(String afVuId) {
        AfVuId = afVuId;
    }

    public String getAfVuName() {
        return AfVuName;
    }

    public void setAfVuName(String afVuName) {
        AfVuName = afVuName;
    }

    public String getAfCarNum() {
        return AfCarNum;
    }

    public void setAfCarNum(String afCarNum) {
        AfCarNum = afCarNum;
    }

    /**
     * Dates are raw strings, so ordering tasks by getTkCreateDate compares text. That matches time
     * order only when every value shares one fixed-width format such as yyyy-MM-dd.
     */
    public String getTkCreateDate() {
        return TkCreateDate;
    }

    public void setTkCreateDate(String tkCreateDate) {
        TkCreateDate = tkCreateDate;
    }

    public String getTkCompletedType() {
        return TkCompletedType;
    }

    public void setTkCompletedType(String tkCompletedType) {
        TkCompletedType = tkCompletedType;
    }

    public String getTkCompletedState() {
        return TkCompletedState;
    }

    public void setTkCompletedState(String tkCompletedState) {
        TkCompletedState = tkCompletedState;
    }

    public String getTkCompleted() {
        return TkCompleted;
    }

    public void setTkCompleted(String tkCompleted) {
        TkCompleted = tkCompleted;
    }

    public String getTkCompletedDate() {
        return TkCompletedDate;
    }

    public void setTkCompletedDate(String tkCompletedDate) {
        TkCompletedDate = tkCompletedDate;
    }

    public String getTkRemark() {
        return TkRemark;
    }

    public void setTkRemark(String tkRemark) {
        TkRemark = tkRemark;
    }

    public String getTkObjId() {
        return TkObjId;
    }

    public void setTkObjId(String tkObjId) {
        TkObjId = tkObjId;
    }

    public String getTkObjNo() {
        return TkObjNo;
    }

    public void setTkObjNo(String tkObjNo) {
        TkObjNo = tkObjNo;
    }

    public String getAfType() {
        return AfType;
    }

    public void setAfType(String afType) {
        AfType = afType;
    }
}
