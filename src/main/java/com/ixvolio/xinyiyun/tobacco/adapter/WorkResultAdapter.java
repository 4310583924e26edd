/*
 * Lists work records and numbers each row from its adapter position.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.WorkResult;

import java.util.List;

/**
 * Description ：工作事项详情之工作记录adapter
 */
public class WorkResultAdapter extends BaseQuickAdapter<WorkResult> {

    public WorkResultAdapter(List<WorkResult> data) {
        super(R.layout.view_work_result_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkResult workResult) {
        // Adapter positions start at 0, so the row at position 0 reads 第1次采集. Its sentence then
        // says 第1次 and inserts the record's title.
        int mCount = baseViewHolder.getAdapterPosition() + 1;
        baseViewHolder.setText(R.id.text_collect_count, "第" + mCount + "次采集");
        baseViewHolder.setText(R.id.text_content, "　　你已于2016年4月3日,到该地第" + mCount + "次落实了" + workResult.title + "情况.");
    }
}
