/*
 * One labelled detail row, shown as text, phone or image content.
 */
package com.ixvolio.xinyiyun.tobacco.category;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class WorkDetail implements MultiItemEntity {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_PHONE = 2;
    public int type;
    public String label;
    public String content;
    public List<String> images;

    public WorkDetail(String label, String content, int type){
        this.label = label;
        this.content = content;
        this.type = type;
    }

    public WorkDetail(String label, String content){
        this(label, content, TYPE_TEXT);
    }

    /**
     * Leaves content null, while the other constructors leave images null, so binders should read
     * only the field that matches the type.
     */
    public WorkDetail(String label, List<String> images){
        this.label = label;
        this.images = images;
        this.type = TYPE_IMAGE;
    }

    @Override
    public int getItemType() {
        // Phone rows share the text layout: type 2 returns 0, while 0 and 1 return themselves. The
        // type field itself still tells a phone row apart.
        return type == TYPE_PHONE ? TYPE_TEXT : type;
    }
}
