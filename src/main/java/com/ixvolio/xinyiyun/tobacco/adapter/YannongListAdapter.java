/*
 * Fills a sectioned list of MyYannongsection entries. Header entries show their header text; other
 * entries unwrap the YannongBean held in t and show getYnxm and getLxdh in two text views.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.MyYannongsection;

import java.util.List;

public class YannongListAdapter extends BaseSectionQuickAdapter<MyYannongsection> {
    /**
     * The caller supplies both the row layout and the header layout, and the list is untyped, so
     * its elements must be MyYannongsection.
     */
    public YannongListAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MyYannongsection item) {
        helper.setText(R.id.textView_head,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyYannongsection item) {
        // t is the bean payload of a non-header entry; it is read without a null check.
        AppLoginInfo.YannongBean yannongInfo = item.t;
        helper.setText(R.id.yannongname,yannongInfo.getYnxm());
        helper.setText(R.id.yannongphone,yannongInfo.getLxdh());
    }
}
