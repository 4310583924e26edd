/*
 * Plain holder for a titled entry with a subtitle, content, a url and a long timestamp.
 */
package com.ixvolio.xinyiyun.tobacco.category;

public class Collection {

    public String subTitle;
    public String title;
    public String content;
    public String url;
    public long time;

}
