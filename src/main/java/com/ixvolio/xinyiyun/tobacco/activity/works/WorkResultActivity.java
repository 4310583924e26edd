/*
 * Lists work results with a divider under each row. The list is given a single WorkResult whose
 * title is copied from mWorkSubItem, a field inherited from BaseWorkActivity.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.adapter.WorkResultAdapter;
import com.ixvolio.xinyiyun.tobacco.category.WorkResult;
import com.ixvolio.xinyiyun.tobacco.view.recycler.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成工作小项的记录
 */
public class WorkResultActivity extends BaseWorkActivity {
    List<WorkResult> mListResult = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_result);
        InitBase();
        // Only title is set, so every other WorkResult field keeps its default value.
        WorkResult mResult = new WorkResult();
        mResult.title = mWorkSubItem.title;
        mListResult.add(mResult);
        RecyclerView mRclResult = (RecyclerView) findViewById(R.id.rcl_work_result);
        mRclResult.setLayoutManager(new LinearLayoutManager(this));
        // The divider's pixel size and colour are resolved from resources as each Builder setter
        // runs, before build().
        mRclResult.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_0_5).colorResId(R.color.c_e5e5e5).build());
        mRclResult.setAdapter(new WorkResultAdapter(mListResult));
    }
}
