/*
 * Gson model of one appointment record: the JSON keys yybt, yyrq, renark and id fill name, time,
 * remark and id.
 */
package com.ixvolio.xinyiyun.tobacco.category;

import com.google.gson.annotations.SerializedName;

public class AppointRecord {

    @SerializedName("yybt")
    public String name;

    @SerializedName("yyrq")
    public String time;

    @SerializedName("renark")
    public String remark;

    @SerializedName("id")
    public int id;

    public AppointRecord(String name) {
        this.name = name;
    }
}
