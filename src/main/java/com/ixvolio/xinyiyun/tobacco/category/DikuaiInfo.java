/*
 * Placeholder entry for a multi-type list adapter; it always reports item type 0.
 */
package com.ixvolio.xinyiyun.tobacco.category;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DikuaiInfo implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
