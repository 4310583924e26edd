/*
 * Shows an expandable list for one daily work item and one grower. Each group is a plot of land
 * returned by the server, and each child is one of that item's sub-tasks. The static start method
 * launches it, except that one work type goes straight to its own screen. On creation the view is
 * bound, refresh events are registered, a table of sub-task templates per work type is built, and
 * the list is fetched. loadData merges each server record into a copy of the matching template,
 * and a RefreshEvent repeats that fetch.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryRiChangXiaoXiangListBackInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.adapter.WorkSubItemAdapter;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.WorkItem;
import com.ixvolio.xinyiyun.tobacco.category.WorkSubItem;
import com.ixvolio.xinyiyun.tobacco.event.RefreshEvent;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;
import com.ixvolio.xinyiyun.tobacco.view.AnimaExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkSubItemListActivity extends BaseActivity {

    /**
     * Intent extra keys; the work item and grower extras are read back in init with
     * getSerializableExtra and cast to their types.
     */
    public static final String EXTRA_OBJ_WORK_ITEM = "extraObjWorkItem";
    public static final String EXTRA_OBJ_WORK_SUB_ITEM = "extraObjWorkSubItem";
    public static final String EXTRA_OBJ_YANNONG = "extraObjYannong";

    public static final String EXTRA_INT_WORK_SUB_ITEM_POSITION = "extraIntWorkSubItemPosition";


    @Bind(R.id.expl_sub_work)
    AnimaExpandableListView mExplSubWork;


    /**
     * Built once in init over subItemList; loadData calls notifyDataSetChanged after each rebuild.
     */
    WorkSubItemAdapter mWorkSubItemAdapter;
    /**
     * One group entry per plot from the latest successful response, cleared and refilled in place
     * by loadData, so it stays the list object the adapter was given at construction.
     */
    List<WorkSubItem> subItemList = new ArrayList<>();
    /**
     * Sub-task templates keyed by WorkItem id, filled once by initMap; loadData copies each entry,
     * so server values never change these templates.
     */
    Map<Integer, WorkSubItem[]> mMap = new HashMap<>();
    private AppLoginInfo mLoginInfo;
    private WorkItem mWorkItem;
    /**
     * Grower passed in by start; its id is sent with every request in loadData.
     */
    AppLoginInfo.YannongBean mYannong;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_sub_item_list);
        // Binding has to happen before init, because init configures mExplSubWork right away.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; while registered, onEvnet reloads the list on each
        // RefreshEvent.
        EventBus.getDefault().register(this);
        InitBase();
        init();
    }


    /**
     * Picks the screen for a work item. The TYPE_FERTILIZER_HEAP_UPON type skips the list and
     * opens CompostHeapUponActivity with one built-in sub-item. Every other type opens this list
     * with the work item and grower as extras.
     */
    public static void start(Context ct, WorkItem workItem, AppLoginInfo.YannongBean yannongBean) {
        if (workItem.id == WorkItem.TYPE_FERTILIZER_HEAP_UPON) {
            //有机肥堆捂
            Intent mIntent = new Intent(ct, CompostHeapUponActivity.class);
            mIntent.putExtra(EXTRA_OBJ_YANNONG, yannongBean);
            mIntent.putExtra(EXTRA_OBJ_WORK_ITEM, workItem);
            // The built-in sub-item has the same title, time and progress 0 as this type's
            // template in initMap, but no activity class is passed.
            mIntent.putExtra(EXTRA_OBJ_WORK_SUB_ITEM, new WorkSubItem("有机肥堆捂", "2016年03月08日", 0));
            ct.startActivity(mIntent);
        } else {
            Intent mIntent = new Intent(ct, WorkSubItemListActivity.class);
            mIntent.putExtra(EXTRA_OBJ_WORK_ITEM, workItem);
            mIntent.putExtra(EXTRA_OBJ_YANNONG, yannongBean);
            ct.startActivity(mIntent);
        }
    }

    private void init() {
        SetLeftVisible(true);
        mLoginInfo = getAppLoginInfo();
        // start's list branch always supplies this extra; without it mWorkItem is null and the
        // title call below throws.
        mWorkItem = (WorkItem) getIntent().getSerializableExtra(EXTRA_OBJ_WORK_ITEM);
        mYannong = (AppLoginInfo.YannongBean) getIntent().getSerializableExtra(EXTRA_OBJ_YANNONG);
        SetTitlename(mWorkItem.title);
        mWorkSubItemAdapter = new WorkSubItemAdapter(WorkSubItemListActivity.this, subItemList);
        mExplSubWork.setAdapter(mWorkSubItemAdapter);
        // Passing null removes the default expand and collapse arrow from each group.
        mExplSubWork.setGroupIndicator(null);
        mExplSubWork.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Child rows carry no plot id of their own, so the group's id, set from the
                // server's plot id in loadData, is copied into landId before the sub-task is
                // opened.
                WorkSubItem mWorkGroupItem = mWorkSubItemAdapter.getChild(groupPosition, childPosition);
                mWorkGroupItem.landId = mWorkSubItemAdapter.getGroup(groupPosition).id;
                // childPosition is the row's index inside the group in response order, not the
                // 1-based template id from loadData; the grower is read from the intent again
                // rather than from mYannong.
                WorkHelper.openWorkSubItem(WorkSubItemListActivity.this, mWorkItem, mWorkGroupItem, childPosition, (AppLoginInfo.YannongBean) getIntent().getSerializableExtra(EXTRA_OBJ_YANNONG));
                // Returning false leaves the click unconsumed, so the list's default handling
                // still runs.
                return false;
            }
        });
        initMap();
        loadData();

    }

    /**
     * Builds the per-type sub-task templates. The third constructor argument is the starting
     * workProgress and the class is the screen that entry opens. Array order matters: loadData
     * numbers entries 1, 2, 3 and so on by position and matches the server's sub-item ids against
     * those numbers.
     */
    private void initMap() {
        //地块信息采集
        mMap.put(WorkItem.TYPE_LAND_INFO_COLLECT, new WorkSubItem[]{new WorkSubItem("地块信息采集", "2016年03月08日", 0, LandInfoActivity.class)});
        //有机肥堆捂
        mMap.put(WorkItem.TYPE_FERTILIZER_HEAP_UPON, new WorkSubItem[]{new WorkSubItem("有机肥堆捂", "2016年03月08日", 0, CompostHeapUponActivity.class)});


        // Position sets the id here: the first entry gets id 1 and the fifth gets id 5, so
        // reordering changes which server record fills which row.
        mMap.put(WorkItem.TYPE_SPRING_PLOUGHING, new WorkSubItem[]{
                new WorkSubItem("蓄水备水", "2016年03月01日", 2, ConfirmStateActivity.class),
                new WorkSubItem("小春收割", "2016年03月08", 1, ConfirmStateActivity.class),
                new WorkSubItem("深耕深翻", "2016年03月20", 0, ConfirmStateActivity.class),
                new WorkSubItem("整地", "2016年03月20", 0, ConfirmStateActivity.class),
                new WorkSubItem("埋墒", "2016年03月20", 0, ConfirmStateActivity.class),
        });

        mMap.put(WorkItem.TYPE_TRANSPLANTING, new WorkSubItem[]{
                new WorkSubItem("烟苗类型确认", "2016年03月01日", 0, SeedlingTypeActivity.class),
                new WorkSubItem("施肥", "2016年03月08", 1, FertilizationActivity.class),
                new WorkSubItem("用药", "2016年03月20", 0, ConfirmStateActivity.class)
        });

        // With a single entry, server records with sub-item id 0 or 1 both land on this template,
        // and any higher id finds no template, so the whole parse ends in the catch branch.
        mMap.put(WorkItem.TYPE_CLEAR_POND, new WorkSubItem[]{
                new WorkSubItem("清塘点株", "2016年03月01日", 0, ClearPondActivity.class)
        });

        mMap.put(WorkItem.TYPE_PLANT_MANAGEMENT, new WorkSubItem[]{
                new WorkSubItem("查塘补缺", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("抗旱保苗", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("水肥管理", "2016年03月21日", 0, ConfirmStateActivity.class)

        });

        // The three growth-stage keys get equal but separate arrays, so editing one entry here
        // leaves the other two keys unchanged.
        mMap.put(WorkItem.TYPE_GROW_STATE_HUANMIAO, new WorkSubItem[]{
                new WorkSubItem("还苗", "2016年03月20日", 2, ConfirmStateActivity.class),
                new WorkSubItem("团棵", "2016年03月20日", 2, ConfirmStateActivity.class),
                new WorkSubItem("旺长", "2016年03月21日", 0, ConfirmStateActivity.class),
                new WorkSubItem("现蕾", "2016年03月21日", 0, ConfirmStateActivity.class),
                new WorkSubItem("田间长势", "2016年03月21日", 0, GrowStateActivity.class)
        });
        mMap.put(WorkItem.TYPE_GROW_STATE_TUANKE, new WorkSubItem[]{
                new WorkSubItem("还苗", "2016年03月20日", 2, ConfirmStateActivity.class),
                new WorkSubItem("团棵", "2016年03月20日", 2, ConfirmStateActivity.class),
                new WorkSubItem("旺长", "2016年03月21日", 0, ConfirmStateActivity.class),
                new WorkSubItem("现蕾", "2016年03月21日", 0, ConfirmStateActivity.class),
                new WorkSubItem("田间长势", "2016年03月21日", 0, GrowStateActivity.class)
        });

        mMap.put(WorkItem.TYPE_GROW_STATE_WANGZHANG, new WorkSubItem[]{
                new WorkSubItem("还苗", "2016年03月20日", 2, ConfirmStateActivity.class),
                new WorkSubItem("团棵", "2016年03月20日", 2, ConfirmStateActivity.class),
                new WorkSubItem("旺长", "2016年03月21日", 0, ConfirmStateActivity.class),
                new WorkSubItem("现蕾", "2016年03月21日", 0, ConfirmStateActivity.class),
                new WorkSubItem("田间长势", "2016年03月21日", 0, GrowStateActivity.class)
        });


        //病虫
        mMap.put(WorkItem.TYPE_INSECT_AND_HAMPER_HUANMIAO, new WorkSubItem[]{
                new WorkSubItem("病害防控", "2016年03月20日", 0, InsectHamperActivity.class),
                new WorkSubItem("虫害防控", "2016年03月20日", 0, InsectHamperActivity.class),
        });

        // Separate arrays per pest stage key, with the same two entries as the first pest stage
        // key.
        mMap.put(WorkItem.TYPE_INSECT_AND_HAMPER_WANGZHANG, new WorkSubItem[]{
                new WorkSubItem("病害防控", "2016年03月20日", 0, InsectHamperActivity.class),
                new WorkSubItem("虫害防控", "2016年03月20日", 0, InsectHamperActivity.class),
        });

        mMap.put(WorkItem.TYPE_INSECT_AND_HAMPER_TUANKE, new WorkSubItem[]{
                new WorkSubItem("病害防控", "2016年03月20日", 0, InsectHamperActivity.class),
                new WorkSubItem("虫害防控", "2016年03月20日", 0, InsectHamperActivity.class),
        });

        mMap.put(WorkItem.TYPE_INSECT_AND_HAMPER_CHENGSHU, new WorkSubItem[]{
                new WorkSubItem("病害防控", "2016年03月20日", 0, InsectHamperActivity.class),
                new WorkSubItem("虫害防控", "2016年03月20日", 0, InsectHamperActivity.class),
        });

        //自然灾害
        mMap.put(WorkItem.TYPE_NATURAL_DISASTERS_HUANMIAO, new WorkSubItem[]{
                new WorkSubItem("干旱", "2016年03月20日", 2, NaturalDisastersActivity.class),
                new WorkSubItem("洪涝", "2016年03月20日", 2, NaturalDisastersActivity.class),
                new WorkSubItem("冰雹", "2016年03月21日", 0, NaturalDisastersActivity.class),
                new WorkSubItem("风灾", "2016年03月21日", 0, NaturalDisastersActivity.class),
        });

        // Separate arrays per disaster stage key, with the same four entries as the first disaster
        // stage key.
        mMap.put(WorkItem.TYPE_NATURAL_DISASTERS_TUANKE, new WorkSubItem[]{
                new WorkSubItem("干旱", "2016年03月20日", 2, NaturalDisastersActivity.class),
                new WorkSubItem("洪涝", "2016年03月20日", 2, NaturalDisastersActivity.class),
                new WorkSubItem("冰雹", "2016年03月21日", 0, NaturalDisastersActivity.class),
                new WorkSubItem("风灾", "2016年03月21日", 0, NaturalDisastersActivity.class),
        });

        mMap.put(WorkItem.TYPE_NATURAL_DISASTERS_WANGZHANG, new WorkSubItem[]{
                new WorkSubItem("干旱", "2016年03月20日", 2, NaturalDisastersActivity.class),
                new WorkSubItem("洪涝", "2016年03月20日", 2, NaturalDisastersActivity.class),
                new WorkSubItem("冰雹", "2016年03月21日", 0, NaturalDisastersActivity.class),
                new WorkSubItem("风灾", "2016年03月21日", 0, NaturalDisastersActivity.class),
        });

        mMap.put(WorkItem.TYPE_NATURAL_DISASTERS_CHENGSHU, new WorkSubItem[]{
                new WorkSubItem("干旱", "2016年03月20日", 2, NaturalDisastersActivity.class),
                new WorkSubItem("洪涝", "2016年03月20日", 2, NaturalDisastersActivity.class),
                new WorkSubItem("冰雹", "2016年03月21日", 0, NaturalDisastersActivity.class),
                new WorkSubItem("风灾", "2016年03月21日", 0, NaturalDisastersActivity.class),
        });

        mMap.put(WorkItem.TYPE_BALANCED_FERTILIZATION, new WorkSubItem[]{
                new WorkSubItem("平衡施肥", "2016年03月20日", 0, FertilizationActivity.class),
        });

        mMap.put(WorkItem.TYPE_TOP_PRUNING, new WorkSubItem[]{
                new WorkSubItem("适时封顶", "2016年03月20日", 2, ConfirmStateActivity.class),
                new WorkSubItem("及时打杈", "2016年03月20日", 0, ConfirmStateActivity.class),
        });

        // Entry positions map to sub-item ids 1 to 5, and the third entry opens
        // FertilizationActivity while the rest open ConfirmStateActivity.
        mMap.put(WorkItem.TYPE_CENTER_TILLAGE_MANAGER, new WorkSubItem[]{
                new WorkSubItem("揭膜", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("除草", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("施肥", "2016年03月20日", 0, FertilizationActivity.class),
                new WorkSubItem("培土", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("用药", "2016年03月20日", 0, ConfirmStateActivity.class),
        });

        mMap.put(WorkItem.TYPE_CENTER_AFTER_MANAGER, new WorkSubItem[]{
                new WorkSubItem("上无烟花", "2016年03月20日", 2, ConfirmStateActivity.class),
                new WorkSubItem("中无烟杈", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("下无黄叶", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("烟沟积水", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("烟墒杂草", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("优化结构", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("田间卫生", "2016年03月20日", 0, ConfirmStateActivity.class),
        });

        //叶采收
        mMap.put(WorkItem.TYPE_LEAF_COLLECTION, new WorkSubItem[]{
                new WorkSubItem("下部叶采收", "2016年03月20日", 0, LeafCollectionActivity.class),
                new WorkSubItem("中部叶采收", "2016年03月20日", 0, LeafCollectionActivity.class),
                new WorkSubItem("上部叶采收", "2016年03月20日", 2, LeafCollectionActivity.class),
        });

        mMap.put(WorkItem.TYPE_HEALTH_MANAGEMENT, new WorkSubItem[]{
                new WorkSubItem("烟杆", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("烟根", "2016年03月20日", 0, ConfirmStateActivity.class),
                new WorkSubItem("其他残体", "2016年03月20日", 0, ConfirmStateActivity.class),
        });


    }


    /**
     * Posts the grower id, the technician id from the login info and the work item id as strings.
     * It then rebuilds subItemList from the reply: one group per plot, and each child is a fresh
     * copy of the template whose 1-based position matches the record's sub-item id, overwritten
     * with the server's name, time, image and progress.
     */
    private void loadData() {
        // Shown on every call, including reloads from RefreshEvent; both callbacks below dismiss
        // it.
        DialogHelper.showLoadingDialog(this, "加载数据中");
        // tag(this) labels the request with this activity.
        OkHttpUtils.post(ApiInterface.queryRiChangXiaoXiangList)
                .tag(this)
                .params("ynid", mYannong.getId() + "")
                .params("yjyid", mLoginInfo.getYanjiyuan().getId() + "")
                .params("rcxxid", mWorkItem.id + "")//日常工作的ID
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        // Dismissed before parsing, so a response that fails to parse still closes
                        // the dialog.
                        DialogHelper.dismissLoadingDialog();
                        try {
                            QueryRiChangXiaoXiangListBackInfo listinfo = JSON.parseObject(s, QueryRiChangXiaoXiangListBackInfo.class);
                            if (!listinfo.isSuccess()) {
                                ToastUtils.showLong(WorkSubItemListActivity.this, "获取数据失败," + listinfo.getMsg());
                            } else {
                                // Cleared only after a successful response; a failed or unparsable
                                // one keeps the groups already shown.
                                subItemList.clear();
                                List<QueryRiChangXiaoXiangListBackInfo.DataBean1> mdatas = listinfo.getData();
                                // Holds the index of the first group that is not complete, or -1
                                // when every group is complete; only that one group gets expanded.
                                int mExpandIndex = -1;
                                for (int i = 0; i < mdatas.size(); i++) {
                                    QueryRiChangXiaoXiangListBackInfo.DataBean1 mSubData = mdatas.get(i);
                                    WorkSubItem mWorkGroup = new WorkSubItem();
                                    // The group row is also a WorkSubItem, keyed by the plot id
                                    // and titled with the plot name.
                                    mWorkGroup.id = mSubData.getDkid();
                                    mWorkGroup.title = mSubData.getDkmc();
                                    // If mMap has no entry for this work type, mItems is null and
                                    // the loop below throws, which the catch turns into the
                                    // generic failure toast.
                                    WorkSubItem[] mItems = mMap.get(mWorkItem.id);
                                    Map<Integer, WorkSubItem> mSubMap = new HashMap<>();
                                    for (int j = 0; j < mItems.length; j++) {
                                        // Fresh copies per group keep the server values written
                                        // below out of the shared templates; for example, a
                                        // template with five entries yields copies with ids 1 to 5
                                        // for every plot.
                                        WorkSubItem mItem = new WorkSubItem(mItems[j].title, mItems[j].time, mItems[j].workProgress, mItems[j].workActivityClass);
                                        mItem.id = j + 1;
                                        mSubMap.put(j + 1, mItem);
                                    }
                                    // Stays true when the plot has no records, so a plot with an
                                    // empty record list counts as complete.
                                    boolean isComplate = true;
                                    for (int j = 0; j < mSubData.getData().size(); j++) {
                                        QueryRiChangXiaoXiangListBackInfo.DataBean1.DataBean2 mLeveData = mSubData.getData().get(j);
                                        // A sub-item id of 0 is treated as 1, and an id with no
                                        // template gives null, so the next line throws into the
                                        // catch. Example: records with ids 0 and 1 both resolve to
                                        // the first copy, so that one object is added twice and
                                        // holds the later record's values.
                                        WorkSubItem mWorkSub = mSubMap.get(mLeveData.getXxid() == 0 ? 1 : mLeveData.getXxid());
                                        mWorkSub.title = mLeveData.getXxmc();
                                        mWorkSub.time = mLeveData.getZgms();
                                        mWorkSub.img = mLeveData.getImg();
                                        // The server's progress replaces the template's starting
                                        // value.
                                        mWorkSub.workProgress = mLeveData.getCscs();
                                        if (mWorkSub.workProgress != WorkSubItem.WORK_PROGRESS_COMPLATE) {
                                            isComplate = false;
                                        }
                                        // Only records sent by the server become children, in
                                        // response order; template entries without a matching
                                        // record are not shown.
                                        mWorkGroup.subItemList.add(mWorkSub);
                                    }
                                    // Example: groups that are complete, doing and doing give
                                    // mExpandIndex 1.
                                    if (!isComplate && mExpandIndex == -1) {
                                        mExpandIndex = i;
                                    }
                                    // The group's own progress is complete only when all of its
                                    // records are complete; otherwise it is marked as in progress.
                                    mWorkGroup.workProgress = isComplate ? WorkSubItem.WORK_PROGRESS_COMPLATE : WorkSubItem.WORK_PROGRESS_DOING;
                                    subItemList.add(mWorkGroup);
                                }
                                if (mExpandIndex != -1) {
                                    // Skipped when every plot is complete, so the list then shows
                                    // all groups collapsed.
                                    mExplSubWork.expandGroup(mExpandIndex);
                                }
                                mWorkSubItemAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or merging, including a null lookup
                            // above, ends here and leaves subItemList as it was at that point.
                            e.printStackTrace();
                            ToastUtils.showLong(WorkSubItemListActivity.this, "获取数据失败");
                        }

                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // Network failures only show a toast; the list keeps its previous
                        // contents.
                        ToastUtils.showLong(WorkSubItemListActivity.this, "网络访问失败");
                        DialogHelper.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Delivered on the main thread, where loadData shows its dialog; each RefreshEvent repeats the
     * full fetch and rebuild.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvnet(RefreshEvent refresh) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so no further RefreshEvent
        // reaches this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
