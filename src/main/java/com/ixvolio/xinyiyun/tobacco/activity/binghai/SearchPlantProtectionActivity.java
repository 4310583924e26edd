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

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 植保搜索：取全部植保数据，列出标题含输入文字的条目
 */
public class SearchPlantProtectionActivity extends BaseActivity {
    List<QueryZhibaoshujuInfo.DataBean> mListAll = new ArrayList<>();
    List<QueryZhibaoshujuInfo.DataBean> mListInfos = new ArrayList<>();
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
                BinghaiDetailActivity.start(SearchPlantProtectionActivity.this, "" + mListInfos.get(i).getId(), "");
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
                filter();
            }
        });
        queryZhibaoshuju();
    }

    private void filter() {
        String mKey = mEditSearch.getText().toString();
        mListInfos.clear();
        for (QueryZhibaoshujuInfo.DataBean mInfo : mListAll) {
            if (mInfo.getBchbt().contains(mKey)) {
                mListInfos.add(mInfo);
            }
        }
        mbinghailistitemAdapter.notifyDataSetChanged();
    }

    //获取植保数据列表
    private void queryZhibaoshuju() {
        OkHttpUtils.post(ApiInterface.queryZhibaoshuju)
                .tag(this)
                .params("ssszzq", "")
                .params("bchlx", "")
                .params("ssbw", "")
                .execute(new StringCallback() {
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        try {
                            QueryZhibaoshujuInfo queryinfo = JSON.parseObject(s, QueryZhibaoshujuInfo.class);
                            mListAll = queryinfo.getData();
                            filter();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }
}
