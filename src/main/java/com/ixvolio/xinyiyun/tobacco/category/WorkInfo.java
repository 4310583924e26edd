/*
 * Plain holder for a work entry's title, subtitle and long timestamp.
 */
package com.ixvolio.xinyiyun.tobacco.category;

public class WorkInfo {

    public String subTitle;
    public String title;
    public long time;

}
