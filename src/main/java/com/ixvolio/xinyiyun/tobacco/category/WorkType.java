/*
 * Describes one work category with a count, title, subtitle and a type code of 0 or 1. Because it
 * is Serializable, it can be put whole into an Intent or Bundle.
 */
package com.ixvolio.xinyiyun.tobacco.category;

import java.io.Serializable;

public class WorkType implements Serializable{

    //试点
    public static final int TYPE_PPOINT = 0;
    //试验
    public static final int TYPE_TEMP = 1;

    //工作项类型
    public int type;
    //工作项数量
    public int count;
    //工作项名称
    public String title;
    //工作项子名称
    public String subTitle;

    public WorkType(int count, String title, String subTitle, int type){
        this.count = count;
        this.title = title;
        this.subTitle = subTitle;
        this.type = type;
    }
}
