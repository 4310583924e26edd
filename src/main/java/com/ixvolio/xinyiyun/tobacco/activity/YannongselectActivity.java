/*
 * Lists the tobacco growers linked to the logged-in user's yanjiyuan record, grouped under their
 * zycz value. onCreate builds a one-column RecyclerView around the shared mData list and adds a
 * header view. loadData then posts the id to the server, parses the "data" array and groups the
 * beans. It refills mData in place before telling the adapter to redraw. A loading dialog covers
 * the request and closes after the response is handled or the request fails.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.adapter.YannongListAdapter;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.MyYannongsection;
import com.ixvolio.xinyiyun.tobacco.utils.AppUtils;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class YannongselectActivity extends BaseActivity {

    @Bind(R.id.lisv_rootview)
    RecyclerView lisvRootview;

    public YannongselectActivity() {
    }

    private static final int TYPE_HEAD = 1;
    private static final int TYPE_CONTENT = 0;

    YannongListAdapter sectionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yannongselect);
        ButterKnife.bind(this);
        InitBase();
        SetTitlename("烟农信息");
        SetLeftVisible(true);

        // mData must exist before the adapter is built, because the adapter is handed this same
        // list and later updates change it rather than replace it.
        mData = new ArrayList<>();
        // One span in vertical orientation makes the staggered grid act as a plain one-column
        // list.
        lisvRootview.setLayoutManager(new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL));
        sectionAdapter = new YannongListAdapter(R.layout.item_content, R.layout.item_header, mData);
        lisvRootview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                MyYannongsection mMy = mData.get(position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
            }
        });
        lisvRootview.setAdapter(sectionAdapter);
        sectionAdapter.addHeaderView(getHeaderView(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }));
        //加载数据
        loadData();
    }

    private View getHeaderView(int groupPosition, final View.OnClickListener onClickListener) {
        // Inflating against the list's parent gives the header its layout params without attaching
        // it, and the adapter then adds it as a header.
        View view = getLayoutInflater().inflate(R.layout.head_view, (ViewGroup) lisvRootview.getParent(), false);
        view.setOnClickListener(onClickListener);
        return view;
    }

    private List<MyYannongsection> mData;
    private void loadData(){
        DialogHelper.showLoadingDialog(this, "请稍等...");
        AppLoginInfo mLoginInfo = getAppLoginInfo();

        // The id is sent as the yjyid form parameter and becomes a string by concatenation.
        // Tagging with the activity groups this request under it.
        OkHttpUtils.post(ApiInterface.GET_TOBACCO_GROWER_LIST).tag(this).params("yjyid",""+mLoginInfo.getYanjiyuan().getId()).execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache, String body, Request request, @Nullable Response response) {
                try {
                    // The body is expected to be a JSON object holding a "data" array. Anything
                    // else throws and ends up in the catch below.
                    JSONArray mJsonArray = new JSONObject(body).getJSONArray("data");
                    List<AppLoginInfo.YannongBean> mListData = AppUtils.jsonToList(mJsonArray.toString(), AppLoginInfo.YannongBean[].class);
                    // A null or empty list leaves mData and the screen unchanged.
                    if (mListData!=null &&mListData.size()>0){
                        //按zycz分组
                        Map<String,List<MyYannongsection>> mMap = new LinkedHashMap<>();
                        //遍历处理分组
                        for (int i=0 ;i<mListData.size(); i++){
                            AppLoginInfo.YannongBean mYn = mListData.get(i);
                            // Growers without a zycz value are left out of the list.
                            if (mYn.getZycz()!=null){
                                String mCz = mYn.getZycz().toString();
                                if (mMap.containsKey(mCz)){
                                    mMap.get(mCz).add(new MyYannongsection(mYn));
                                }else{
                                    // The first grower of a new group opens it with a header
                                    // section built from the zycz string, and then the grower
                                    // itself is added.
                                    mMap.put(mCz, new ArrayList<>());
                                    mMap.get(mCz).add(new MyYannongsection(true, mCz));
                                    mMap.get(mCz).add(new MyYannongsection(mYn));
                                }
                            }
                        }
                        //添加到list集合中
                        mData.clear();
                        for (String key : mMap.keySet()){
                            mData.addAll(mMap.get(key));
                        }
                        sectionAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showLong(YannongselectActivity.this, "获取烟农列表失败");
                }

                // This sits after the try/catch so the dialog closes whether parsing succeeded or
                // failed.
                DialogHelper.dismissLoadingDialog();
            }
            @Override public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                // On a failed request the dialog is closed and the list stays as it was.
                DialogHelper.dismissLoadingDialog();
            }
        });
    }
}
