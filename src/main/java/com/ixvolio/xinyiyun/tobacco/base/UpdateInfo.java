/*
 * Holds an update's version string and description text, with plain getters and setters and no
 * checks.
 */
package com.ixvolio.xinyiyun.tobacco.base;

//版本更新信息
public class UpdateInfo {

    private String version;
    private String desc; //以||分隔的多行说明

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
