/*
 * Shows a vertical, divided list of work items for one WorkType. newInstance stores the type and
 * an isDispose flag as fragment arguments, and onCreateView reads them back. It then fills the
 * shared list with empty WorkInfo entries, three when isDispose is set and two otherwise, and
 * attaches the adapter and click handling. An item tap opens WorkDetailActivity for the type only
 * when isDispose is false. onDestroyView releases the bound view field.
 */
package com.ixvolio.xinyiyun.tobacco.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.works.WorkDetailActivity;
import com.ixvolio.xinyiyun.tobacco.adapter.WorkAdapter;
import com.ixvolio.xinyiyun.tobacco.category.WorkInfo;
import com.ixvolio.xinyiyun.tobacco.category.WorkType;
import com.ixvolio.xinyiyun.tobacco.view.recycler.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment extends Fragment {
    /**
     * The list is passed to WorkAdapter, so the adapter shows this same list object.
     */
    List<WorkInfo> mListWorkInfos = new ArrayList<>();
    @Bind(R.id.rcl_work)
    RecyclerView mRclWork;

    WorkAdapter mWorkAdapter;
    WorkType mWorkType;
    boolean isDispose;

    /**
     * onCreateView reads getArguments() without a null check, so instances must come from this
     * factory, or the view creation fails.
     */
    public static WorkFragment newInstance(WorkType workType, boolean isDispose) {
        WorkFragment mWorkFragment = new WorkFragment();
        Bundle args = new Bundle();
        args.putSerializable("workType", workType);
        args.putBoolean("isDispose", isDispose);
        mWorkFragment.setArguments(args);
        return mWorkFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View mView = inflater.inflate(R.layout.fragment_work, null);
        // Must run before mRclWork is used below; until then the field is null.
        ButterKnife.bind(this, mView);
        mWorkType = (WorkType) getArguments().getSerializable("workType");
        isDispose = getArguments().getBoolean("isDispose");
        //测试数据
        mListWorkInfos.clear();
        mListWorkInfos.add(new WorkInfo());
        mListWorkInfos.add(new WorkInfo());
        if (isDispose) {
            mListWorkInfos.add(new WorkInfo());
        }
        mWorkAdapter = new WorkAdapter(mListWorkInfos);
        mRclWork.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a divider 0.5dp high between rows.
        mRclWork.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).sizeResId(R.dimen.dp_0_5).colorResId(R.color.c_e5e5e5).build());
        mRclWork.setAdapter(mWorkAdapter);
        mRclWork.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The flag is read from the field at tap time, so a tap always follows the value
                // loaded from the arguments.
                if (!isDispose) {
                    WorkDetailActivity.start(getActivity(), mWorkType);
                }
            }
        });

        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mRclWork to null, so code that runs after the view is destroyed must not
        // use it.
        ButterKnife.unbind(this);
    }
}
