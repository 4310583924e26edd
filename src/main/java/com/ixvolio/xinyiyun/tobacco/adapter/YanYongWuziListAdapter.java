/*
 * Binds each YongFeiInfo.DataEntity to one row of item_yanyongwuzi, writing getWzlx into the type
 * view and four amounts into their views with unit suffixes.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.YongFeiInfo;

import java.util.List;

public class YanYongWuziListAdapter extends BaseQuickAdapter<YongFeiInfo.DataEntity>{
    public YanYongWuziListAdapter(List<YongFeiInfo.DataEntity> data) {
        super(R.layout.item_yanyongwuzi,data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, YongFeiInfo.DataEntity dataEntity) {
        baseViewHolder.setText(R.id.sp_type,dataEntity.getWzlx());
        // String.valueOf and plain concatenation produce the same text here; the three quantities
        // get a kg suffix.
        baseViewHolder.setText(R.id.yuqiangongyingliang, String.valueOf(dataEntity.getYqgyl())+"kg");
        baseViewHolder.setText(R.id.zhengshimianji,dataEntity.getZsmjgyl()+"kg");
        baseViewHolder.setText(R.id.shijigongyingliang,dataEntity.getSjgyl()+"kg");
        // The paid amount gets the yuan suffix instead of kg.
        baseViewHolder.setText(R.id.shijijiaofei,String.valueOf(dataEntity.getSjjf())+"元");

    }
}
