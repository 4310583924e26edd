/*
 * Shows a to-do list of work types. init fills mListWorkType with two fixed WorkType entries, one
 * appointment type and one temporary-task type. It shows them through a WorkTypeAdapter in a
 * vertical list with thin divider lines, and opens WorkListActivity for the entry that is tapped.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.adapter.WorkTypeAdapter;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.WorkType;
import com.ixvolio.xinyiyun.tobacco.view.recycler.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WorkTypeActivity extends BaseActivity {
    @Bind(R.id.rcl_work_type)
    RecyclerView mRclWorkType;
    WorkTypeAdapter mWorkTypeAdapter;
    List<WorkType> mListWorkType = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_type);
        // Binding must run before init, which dereferences mRclWorkType.
        ButterKnife.bind(this);
        InitBase();
        init();
    }

    private void init() {
        SetTitlename("临时待办");
        SetLeftVisible(true);

        mListWorkType.add(new WorkType(2, "[烟农预约]", "张三预约你于2016年12月8日进行[病虫妨害]，请准时参加.", WorkType.TYPE_PPOINT));
        mListWorkType.add(new WorkType(5, "[临时任务]", "张三预约你于2016年12月8日进行[病虫妨害]，请准时参加.", WorkType.TYPE_TEMP));

        mWorkTypeAdapter = new WorkTypeAdapter(mListWorkType);
        mRclWorkType.setLayoutManager(new LinearLayoutManager(this));
        mRclWorkType.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_0_5).colorResId(R.color.c_e5e5e5).build());
        mRclWorkType.setAdapter(mWorkTypeAdapter);
        // A zero change duration makes item updates redraw without the change animation.
        mRclWorkType.getItemAnimator().setChangeDuration(0);

        // The tapped position indexes mListWorkType directly, which works because the adapter was
        // built from this same list in the same order.
        mRclWorkType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                WorkListActivity.start(WorkTypeActivity.this,mListWorkType.get(i));
            }
        });
    }
}
