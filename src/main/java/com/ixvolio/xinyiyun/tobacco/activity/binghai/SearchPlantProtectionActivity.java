/*
 * Loads every disease record (type "1") and every pest record (type "2") through two separate
 * requests and stores each list under its type in mListAll. Each response, and each edit to the
 * search box, runs filter. filter rebuilds mListInfos and the index-aligned mTypes from mListAll,
 * keeping rows whose title contains the typed text. A tap on row i opens the detail screen with
 * that row's id and mTypes.get(i).
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryZhibaoshujuInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.adapter.BinghaiListItemAdapter;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.view.recycler.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 植保搜索：分别取病害、虫害的全部植保数据，列出标题含输入文字的条目，各带其类型打开详情
 */
public class SearchPlantProtectionActivity extends BaseActivity {
    /** 按类型（1 病害，2 虫害）取回的全部条目 */
    Map<String, List<QueryZhibaoshujuInfo.DataBean>> mListAll = new TreeMap<>();
    /**
     * This is the same list object the adapter holds; filter clears and refills it in place, so
     * reassigning the field would leave the adapter showing a stale list.
     */
    List<QueryZhibaoshujuInfo.DataBean> mListInfos = new ArrayList<>();
    /** mListInfos 各行的类型 */
    List<String> mTypes = new ArrayList<>();
    BinghaiListItemAdapter mbinghailistitemAdapter;
    EditText mEditSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_plant_protection);
        InitBase();
        SetTitlename("搜索");
        SetLeftVisible(true);
        mEditSearch = (EditText) findViewById(R.id.edit_search_plant);
        RecyclerView mRclSearch = (RecyclerView) findViewById(R.id.rcl_search_plant);
        mbinghailistitemAdapter = new BinghaiListItemAdapter(mListInfos);
        mRclSearch.setLayoutManager(new LinearLayoutManager(this));
        mRclSearch.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_0_5).colorResId(R.color.c_e5e5e5).build());  //设置分割线
        mRclSearch.setAdapter(mbinghailistitemAdapter);
        mRclSearch.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // mTypes.get(i) lines up with mListInfos.get(i) because filter adds to both lists
                // together; the id is passed as a string.
                BinghaiDetailActivity.start(SearchPlantProtectionActivity.this, "" + mListInfos.get(i).getId(), mTypes.get(i));
            }
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every edit; an empty key matches every title because contains("")
                // is true, so clearing the box lists everything loaded.
                filter();
            }
        });
        // The two requests run independently; whichever answers first is shown alone until the
        // other arrives and filter runs again.
        queryZhibaoshuju("1");
        queryZhibaoshuju("2");
    }

    private void filter() {
        String mKey = mEditSearch.getText().toString();
        mListInfos.clear();
        mTypes.clear();
        // TreeMap iterates keys in sorted order, so type "1" rows always come before type "2"
        // rows. For example, with 2 disease rows, 3 pest rows and an empty key, mTypes becomes
        // ["1","1","2","2","2"] whichever response came first.
        for (String mType : mListAll.keySet()) {
            for (QueryZhibaoshujuInfo.DataBean mInfo : mListAll.get(mType)) {
                // A case-sensitive substring test on the title only; the description is not
                // searched.
                if (mInfo.getBchbt().contains(mKey)) {
                    mListInfos.add(mInfo);
                    mTypes.add(mType);
                }
            }
        }
        mbinghailistitemAdapter.notifyDataSetChanged();
    }

    //获取一类（1 病害，2 虫害）植保数据列表
    private void queryZhibaoshuju(final String type) {
        // Sends ssszzq and ssbw empty, so only bchlx narrows the result; tag(this) links the
        // request to this activity.
        OkHttpUtils.post(ApiInterface.queryZhibaoshuju)
                .tag(this)
                .params("ssszzq", "")
                .params("bchlx", type)
                .params("ssbw", "")
                .execute(new StringCallback() {
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        try {
                            QueryZhibaoshujuInfo queryinfo = JSON.parseObject(s, QueryZhibaoshujuInfo.class);
                            // put replaces any earlier list for the same type, so a repeated
                            // response doesn't duplicate rows.
                            mListAll.put(type, queryinfo.getData());
                            filter();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Leaves the error to the library's default handling; there is no retry, so a
                    // failed type stays missing until the activity is recreated.
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }
}
