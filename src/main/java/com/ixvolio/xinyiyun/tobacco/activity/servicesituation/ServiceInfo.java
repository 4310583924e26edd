/*
 * Plain data holder for one row of the service list.
 */
package com.ixvolio.xinyiyun.tobacco.activity.servicesituation;

/**
 * 服务列表 的 列表资源
 */
public class ServiceInfo {

    public String title;
    public String subTitle;
    public long time;
    public String touxiangurl;
}
