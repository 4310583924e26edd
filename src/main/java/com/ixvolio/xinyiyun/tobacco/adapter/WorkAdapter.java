/*
 * Adapter over a WorkInfo list that inflates view_work_list_item for each entry, using the base
 * adapter's layout handling.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.WorkInfo;

import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<WorkInfo> {

    public WorkAdapter(List<WorkInfo> data) {
        super(R.layout.view_work_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkInfo workInfo) {

    }
}
