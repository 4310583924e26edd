/*
 * Holds a count and a text string as two public, mutable fields.
 */
package com.ixvolio.xinyiyun.tobacco.message;

public class YueyueInfo {
    public int total;
    public  String  yuyuecontent;
public YueyueInfo(int total,String  yuyuecontent){
    this.total=total;
    this.yuyuecontent=yuyuecontent;
}
}
