/*
 * Binds each QueryYuyuexinxiInfo.DataBean to a recycle_yuyueitem_layout row, showing only the
 * getYybt text.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryYuyuexinxiInfo;
import com.ixvolio.xinyiyun.tobacco.R;

import java.util.List;

public class YuyueListItemAdapter extends BaseQuickAdapter<QueryYuyuexinxiInfo.DataBean> {
        public YuyueListItemAdapter( List<QueryYuyuexinxiInfo.DataBean> data) {
            super(R.layout.recycle_yuyueitem_layout,  data);
        }
        @Override
        protected void convert(BaseViewHolder baseViewHolder, QueryYuyuexinxiInfo.DataBean dataBean) {
            // Only this one field is shown; the bean's other data is not bound to the row.
            baseViewHolder.setText(R.id.yuyue_content,dataBean.getYybt());
        }
}
