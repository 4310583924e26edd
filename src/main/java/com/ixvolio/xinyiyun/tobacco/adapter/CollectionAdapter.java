/*
 * Inflates view_collection_list_item for each Collection and writes no item data into the row. It
 * only registers clicks on ll_item so that they reach the adapter's child-click listener.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.Collection;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<Collection> {

    public CollectionAdapter(List<Collection> data) {
        super(R.layout.view_collection_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Collection collection) {
        baseViewHolder.addOnClickListener(R.id.ll_item);
    }
}
