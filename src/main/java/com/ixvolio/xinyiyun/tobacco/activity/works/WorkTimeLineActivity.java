/*
 * Shows the daily work timeline as parent items that contain sub-items. onCreate binds the views,
 * then init sets up the RecyclerView, connects an adapter to the shared mListwProgresses list and
 * starts loadData. loadData posts the station and technician ids from the login info and turns the
 * JSON reply into WorkItem parents, each with child items. Only parents whose state is
 * STATE_STARING start expanded. Tapping a sub-item opens farmer selection for it, with its
 * parent's id attached.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryRiChangListBackInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.RichangYannongListActivity;
import com.ixvolio.xinyiyun.tobacco.adapter.WorkTimeLineAdapter;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.WorkItem;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class WorkTimeLineActivity extends BaseActivity {
    @Bind(R.id.rcl_time_line)
    RecyclerView mRclTimeLine;
    WorkTimeLineAdapter mWorkTimeLineAdapter;
    /**
     * The adapter holds this same list by reference. loadData appends to it and then notifies the
     * adapter, and nothing here clears it.
     */
    List<WorkItem> mListwProgresses = new ArrayList<>();
    /**
     * Set in init before loadData runs, because the request parameters read both ids from it.
     */
    private AppLoginInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_time_line);
        // Must run before init, which dereferences mRclTimeLine.
        ButterKnife.bind(this);
        InitBase();
        init();
    }

    private void init() {
        SetTitlename("日常工作");
        SetLeftVisible(true);

        info = getAppLoginInfo();

        // requestChildRectangleOnScreen returns false without scrolling, so a child that gains
        // focus does not make the list jump to it. onRequestChildFocus returns false, which lets
        // RecyclerView continue its default path, and that path ends in the rectangle request that
        // does nothing.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
                return false;
            }

            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
                return false;
            }
        };
        // Keeps child views out of the recycle pool when the RecyclerView is detached from the
        // window.
        mLayoutManager.setRecycleChildrenOnDetach(false);

        mRclTimeLine.setLayoutManager(mLayoutManager);
        // Zero durations make item changes, additions, removals and moves take effect without
        // animation.
        mRclTimeLine.getItemAnimator().setChangeDuration(0);
        mRclTimeLine.getItemAnimator().setAddDuration(0);
        mRclTimeLine.getItemAnimator().setRemoveDuration(0);
        mRclTimeLine.getItemAnimator().setMoveDuration(0);

        // The adapter keeps the list reference, so rows appear once the list is filled and
        // notifyDataSetChanged runs.
        mWorkTimeLineAdapter = new WorkTimeLineAdapter(mListwProgresses,mRclTimeLine);

        mRclTimeLine.setAdapter(mWorkTimeLineAdapter);

        mWorkTimeLineAdapter.setOnItemClickListener(new WorkTimeLineAdapter.OnItemClickListener() {
            @Override
            public void onItem(int parentPosition, int position, WorkItem parentWork, WorkItem subWork) {
                // parentId is written onto the shared sub-item before it is passed on, so the next
                // screen gets both the sub-item and its parent's id.
                subWork.parentId = parentWork.id;
                RichangYannongListActivity.chooseFarmerByWork(WorkTimeLineActivity.this, subWork);
            }
        });

        loadData();

    }

    private void loadData() {


        // Both the response callback and the error callback dismiss this dialog.
        DialogHelper.showLoadingDialog(WorkTimeLineActivity.this,"加载数据中");


        // The request is tagged with this activity, and the ids are sent as strings built by
        // concatenation.
        OkHttpUtils
                .post(ApiInterface.queryRiChangList)
                .tag(this)
                .params("yzid",""+info.getYanzhan().getId())
                .params("yjyid",""+info.getYanjiyuan().getId())
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        DialogHelper.dismissLoadingDialog();
                        try {
                            // Any exception in this block, such as malformed JSON or a missing
                            // list, goes to the catch block and shows the generic failure toast.
                            QueryRiChangListBackInfo richanglistinfo = JSON.parseObject(s, QueryRiChangListBackInfo.class);
                            if(!richanglistinfo.isSuccess())
                            {
                                ToastUtils.showLong(WorkTimeLineActivity.this,"获取数据失败,"+richanglistinfo.getMsg());
                            }
                            else
                            {
                                List<QueryRiChangListBackInfo.DataBean1> mdatas = richanglistinfo.getData();
                                for (int i=0;i<mdatas.size();i++)
                                {
                                    QueryRiChangListBackInfo.DataBean1 mdata = mdatas.get(i);
                                    WorkItem mWorkItem = new WorkItem();
                                    // A parent item takes the title, time range, completion state
                                    // and id. Its children take only the title, id and state.
                                    mWorkItem.title = mdata.getDxmc();
                                    mWorkItem.time = mdata.getDasjfw();
                                    mWorkItem.state = mdata.getWczt();
                                    mWorkItem.id = mdata.getId();

                                    List<QueryRiChangListBackInfo.DataBean1.DataBean2> msubdatas = mdata.getData();
                                    for (int j=0;j<msubdatas.size();j++)
                                    {
                                        QueryRiChangListBackInfo.DataBean1.DataBean2 msubdata = msubdatas.get(j);
                                        WorkItem mSub = new WorkItem();
                                        mSub.title = msubdata.getXxmc();
                                        mSub.id = msubdata.getId();
                                        mSub.state = msubdata.getWczt();
                                        mWorkItem.progressList.add(mSub);
                                    }

                                    // Only items whose state equals STATE_STARING start expanded;
                                    // every other state starts collapsed.
                                    mWorkItem.isExpand = (mWorkItem.state==WorkItem.STATE_STARING);

                                    mListwProgresses.add(mWorkItem);
                                }

                                // One notify after all parents are appended redraws the whole list
                                // once.
                                mWorkTimeLineAdapter.notifyDataSetChanged();

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong(WorkTimeLineActivity.this, "获取数据失败");
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e)
                    {
                        // On a failed request no items are added, so the list stays as it was, and
                        // the dialog is dismissed after the toast.
                        super.onError(isFromCache, call, response, e);
                        ToastUtils.showLong(WorkTimeLineActivity.this,"网络访问失败");
                        DialogHelper.dismissLoadingDialog();
                    }
                });

    }
}
