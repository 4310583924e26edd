/*
 * Value holder for an id, a display name and an icon id; because it is Serializable it can travel
 * as an Intent extra.
 */
package com.ixvolio.xinyiyun.tobacco.category;

import java.io.Serializable;

public class AppointMenu implements Serializable {
    public int id; //预约类型yylx
    public String name;
    public int iconId;

    public AppointMenu(int id, String name, int iconId) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
    }
}
