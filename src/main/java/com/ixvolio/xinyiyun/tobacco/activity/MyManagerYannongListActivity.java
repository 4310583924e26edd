/*
 * Shows the records fetched for the logged-in account as a single-column list split into labelled
 * sections, and reacts to taps on them. onCreate binds the views, builds the adapter over mData,
 * attaches the tap listener and a header view, then calls loadData. loadData posts the request,
 * and its callback regroups the returned records into mData and refreshes the adapter. A tapped
 * record goes to WorkHelper with the WorkItem given by chooseFarmerByWork, or to the detail screen
 * when the intent carried none.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.works.WorkHelper;
import com.ixvolio.xinyiyun.tobacco.adapter.MyYannongListAdapter;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.MyYannongsection;
import com.ixvolio.xinyiyun.tobacco.category.WorkItem;
import com.ixvolio.xinyiyun.tobacco.utils.AppUtils;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyManagerYannongListActivity extends BaseActivity {

    /**
     * Intent key under which chooseFarmerByWork stores the WorkItem and onCreate reads it back.
     */
    public static final String EXTRA_OBJ_WORK_ITEM = "extraObjWorkItem";

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.lisv_rootview)
    RecyclerView lisvRootview;
    /**
     * Built in onCreate with separate item layouts for record rows and header rows.
     */
    MyYannongListAdapter sectionAdapter;
    /**
     * Flat list of header and record sections in display order; loadData fills it and the tap
     * listener reads it by position.
     */
    private List<MyYannongsection> mData;
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_HEAD = 1;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.map)
    TextView map;
    @Bind(R.id.title_rllayout)
    RelativeLayout titleRllayout;


    /**
     * 根据当前工作项的选择下一步画面
     *
     * @param context
     * @param workItem
     */
    public static void chooseFarmerByWork(Context context, WorkItem workItem) {
        // Starting the screen through this method makes record taps go to WorkHelper instead of
        // opening the detail screen.
        Intent mIntnet = new Intent(context, MyManagerYannongListActivity.class);
        mIntnet.putExtra(EXTRA_OBJ_WORK_ITEM, workItem);
        context.startActivity(mIntnet);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yannongselect);
        // Binding must follow setContentView because the views only exist once the layout is
        // inflated; title.setText below would otherwise hit a null field.
        ButterKnife.bind(this);
        // Null when the activity was started without the extra. It is final so the anonymous tap
        // listener can capture it.
        final WorkItem mWorkItem = (WorkItem) getIntent().getSerializableExtra(EXTRA_OBJ_WORK_ITEM);
        title.setText("我管理的烟农");
        mData = new ArrayList<>();
        // One span with vertical orientation makes the staggered grid act as a plain single-column
        // list.
        lisvRootview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter gets the same list instance that loadData later clears and refills in place,
        // so mData is never reassigned after this line.
        sectionAdapter = new MyYannongListAdapter(R.layout.item_mymanageryannongcontent, R.layout.item_header, mData);
        lisvRootview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
            }

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                MyYannongsection mySection = mData.get(position);
                // Header sections carry only a group label and no record, so taps on them do
                // nothing.
                if (mySection.isHeader) {
                    return;
                }
                // With a WorkItem, the tapped record's t goes to WorkHelper; without one, only its
                // id is sent to the detail screen under the key "ynid".
                if (mWorkItem != null) {
                    //选择烟农
                    WorkHelper.openWorkItem(MyManagerYannongListActivity.this, mWorkItem,mySection.t);
                } else {
                    //烟农详情
                    Intent myyannongintent = new Intent(MyManagerYannongListActivity.this, YannongDetailinfoActivity.class);
                    myyannongintent.putExtra("ynid", mySection.t.getId());
                    startActivity(myyannongintent);
                }
            }
        });
        lisvRootview.setAdapter(sectionAdapter);
        // Tapping this header view opens AddTobaccoGrowerActivity.
        View headerView = getHeaderView(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyManagerYannongListActivity.this, AddTobaccoGrowerActivity.class));
            }
        });
        sectionAdapter.addHeaderView(headerView);
        loadData();
    }


    private View getHeaderView(int type, View.OnClickListener listener) {
        // The list's parent supplies the layout parameters, but attachToRoot is false so the
        // adapter can add the view itself.
        View view = getLayoutInflater().inflate(R.layout.head_view, (ViewGroup) lisvRootview.getParent(), false);
        view.setOnClickListener(listener);
        return view;

    }

    @OnClick({R.id.back, R.id.map})
    public void onClick(View view) {
        // Called through the debounced listeners the binder puts on back and map; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.map:
                startActivity(new Intent(this, YannongMapActivity.class));
                break;
        }
    }


    private void loadData() {
        // The dialog opened here is closed in both onResponse and onError.
        DialogHelper.showLoadingDialog(this, "请稍等...");
        AppLoginInfo mLoginInfo = getAppLoginInfo();
        OkHttpUtils.post(ApiInterface.GET_TOBACCO_GROWER_LIST)
                .tag(this)
                .params("yjyid", mLoginInfo.getYanjiyuan().getId() + "")
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONArray mJsonArray = jsonObject.getJSONArray("data");
                            List<AppLoginInfo.YannongBean> mListData = AppUtils.jsonToList(mJsonArray.toString(), AppLoginInfo.YannongBean[].class);
                            // A null or empty result leaves mData and the displayed list as they
                            // were.
                            if (mListData != null && mListData.size() > 0) {

                                // LinkedHashMap keeps keys in the order they are first seen, so
                                // groups appear in the order the response first lists them.
                                Map<String, List<MyYannongsection>> mMap = new LinkedHashMap<>();

                                for (int i = 0; i < mListData.size(); i++) {
                                    AppLoginInfo.YannongBean mYn = mListData.get(i);
                                    // Records whose getZycz() is null are skipped and never shown.
                                    if (mYn.getZycz() != null) {
                                        String mCz = mYn.getZycz().toString();
                                        // A header is added only when a key is first seen. For
                                        // example, zycz values A, B, A give: A header, first A
                                        // record, second A record, B header, B record.
                                        if (mMap.containsKey(mCz)) {
                                            mMap.get(mCz).add(new MyYannongsection(mYn));
                                        } else {
                                            mMap.put(mCz, new ArrayList<MyYannongsection>());
                                            mMap.get(mCz).add(new MyYannongsection(true, mCz));
                                            mMap.get(mCz).add(new MyYannongsection(mYn));
                                        }

                                    }

                                }

                                /*** 合并数据到mData */
                                mData.clear();
                                // mData was cleared just before, so each load replaces the list
                                // instead of appending a second copy of every group.
                                for (String key : mMap.keySet()) {
                                    mData.addAll(mMap.get(key));
                                }

                                // The whole list is reported as changed because rows were both
                                // removed and added.
                                sectionAdapter.notifyDataSetChanged();

                            }
                        } catch (Exception e) {
                            // Bad JSON or a missing "data" array ends here with mData untouched;
                            // the dialog is still closed below.
                            e.printStackTrace();
                        }
                        DialogHelper.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {

                        super.onError(isFromCache, call, response, e);
                        // Network or server failures also close the dialog, so it does not stay
                        // open.
                        DialogHelper.dismissLoadingDialog();
                    }

                });
    }

}
