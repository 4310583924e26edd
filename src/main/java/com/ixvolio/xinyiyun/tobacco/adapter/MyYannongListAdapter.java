/*
 * Section adapter for a grouped list. Header entries put their header text into textView_head, and
 * ordinary entries put getYnxm() of the wrapped item t into yannongname. Both layouts come from
 * the constructor.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.MyYannongsection;

import java.util.List;

public class MyYannongListAdapter extends BaseSectionQuickAdapter<MyYannongsection> {

    /**
     * The list is raw-typed, and its entries are read as MyYannongsection.
     */
    public MyYannongListAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MyYannongsection item)
    {
        helper.setText(R.id.textView_head,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyYannongsection item)
    {
        helper.setText(R.id.yannongname,item.t.getYnxm());
    }
}
