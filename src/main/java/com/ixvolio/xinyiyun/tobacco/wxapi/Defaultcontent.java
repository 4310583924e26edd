/*
 * Holds one public, static and mutable string, the default text the comment marks as share
 * content.
 */
package com.ixvolio.xinyiyun.tobacco.wxapi;

//分享内容
public class Defaultcontent {
    public static String text = "烟草植保技术，";
}
