/*
 * Binds each WorkType to a list row: title and subtitle go into text views, and count goes into a
 * BadgeView through setBadgeCount.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.category.WorkType;
import com.ixvolio.xinyiyun.tobacco.view.BadgeView;

import java.util.List;

public class WorkTypeAdapter extends BaseQuickAdapter<WorkType> {

    public WorkTypeAdapter( List<WorkType> data) {
        super(R.layout.view_work_type_list_item,  data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkType workType) {

        // The badge is a custom view, so it is fetched and set directly instead of through a
        // holder text setter.
        final BadgeView mBadgeView = baseViewHolder.getView(R.id.bg_count);
        mBadgeView.setBadgeCount(workType.count);

        baseViewHolder.setText(R.id.text_title, workType.title);
        baseViewHolder.setText(R.id.text_sub_title, workType.subTitle);
    }
}
