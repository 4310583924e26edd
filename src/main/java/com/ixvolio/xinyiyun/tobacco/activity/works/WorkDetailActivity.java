/*
 * Shows one WorkType as a list. start() packs the WorkType into an Intent extra. onCreate reads it
 * back, builds three rows (type, content, images) and hands them to a WorkDetailAdapter in a
 * vertical RecyclerView.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.adapter.WorkDetailAdapter;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.WorkDetail;
import com.ixvolio.xinyiyun.tobacco.category.WorkType;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作事项详情
 */
public class WorkDetailActivity extends BaseActivity {
    /**
     * Intent key that start() writes and onCreate reads, so both sides must use this same
     * constant.
     */
    public static final String EXTRA_OBJ_WORK_TYPE = "extraObjWorkType";
    /**
     * Rows in fixed order (type, content, images); the adapter is given this same list.
     */
    List<WorkDetail> mListDetail = new ArrayList<>();

    /**
     * The extra is read back with getSerializableExtra, so workType must go in as a Serializable
     * for the cast in onCreate to succeed.
     */
    public static void start(Context ct, WorkType workType) {
        Intent mIntent = new Intent(ct, WorkDetailActivity.class);
        mIntent.putExtra(EXTRA_OBJ_WORK_TYPE, workType);
        ct.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
        InitBase();
        SetTitlename("事项详情");
        SetLeftVisible(true);
        // If the screen is opened other than through start(), this is null and the next line
        // throws.
        WorkType mWorkType = (WorkType) getIntent().getSerializableExtra(EXTRA_OBJ_WORK_TYPE);
        mListDetail.add(new WorkDetail("类型", mWorkType.title));
        mListDetail.add(new WorkDetail("内容", mWorkType.subTitle));
        // The image row gets an empty string list as its value rather than text.
        mListDetail.add(new WorkDetail("图片", new ArrayList<String>()));
        RecyclerView mRclDetail = (RecyclerView) findViewById(R.id.rcl_work_detail);
        mRclDetail.setLayoutManager(new LinearLayoutManager(this));
        mRclDetail.setAdapter(new WorkDetailAdapter(mListDetail, this));
    }
}
