/*
 * Wraps an int section type in a Serializable object. The two constants give 0 and 1 as its
 * values.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import java.io.Serializable;

/**
 * 植保栏目类型
 * 0=病害,1=虫害
 */
public class PlantProjectType implements Serializable{
    public  static final  int TYPE_BINGHAI=0;
    public  static final  int TYPE_CHONGHAI=1;
   public int type;
    public  PlantProjectType(int type){
        this.type=type;
    }
}
