/*
 * Requests the logged-in technician's appointments once, in onCreate. When the response arrives it
 * sets a new YuyueListItemAdapter on the parsed rows. A tap sends that row's text fields to
 * YuyueDetailActivity. Nothing reloads the list later, so it reflects the state at the moment the
 * screen opened.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryYuyuexinxiInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.adapter.YuyueListItemAdapter;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.view.recycler.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 烟技员收到的预约列表，点击进入预约详情
 */
public class YuyueListActivity extends BaseActivity {
    /**
     * Replaced wholesale when the response arrives; the click handler reads the field at tap time,
     * so it sees the new list.
     */
    List<QueryYuyuexinxiInfo.DataBean> mListInfos = new ArrayList<>();
    RecyclerView mRclYuyue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuyue_list);
        InitBase();
        SetTitlename("预约信息");
        SetLeftVisible(true);
        mRclYuyue = (RecyclerView) findViewById(R.id.rcl_yuyue_list);
        mRclYuyue.setLayoutManager(new LinearLayoutManager(this));
        mRclYuyue.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_0_5).colorResId(R.color.c_e5e5e5).build());  //设置分割线
        // The listener is attached before any adapter exists; rows can only be tapped once the
        // response has installed one.
        mRclYuyue.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                QueryYuyuexinxiInfo.DataBean mInfo = mListInfos.get(i);
                // Passes five text fields; the row's id is not sent to the detail screen.
                YuyueDetailActivity.start(YuyueListActivity.this, mInfo.getYylx(), mInfo.getYyrxm(), mInfo.getYyrq(), mInfo.getYybt(), mInfo.getRemark());
            }
        });
        queryYuyuexinxi();
    }

    private void queryYuyuexinxi() {
        // useType "2" with ryid taken from the login info's yanjiyuan bean; that bean must be
        // present when this runs.
        OkHttpUtils.post(ApiInterface.queryYuyuexinxi).tag(this).params("useType", "2")
                .params("ryid", getAppLoginInfo().getYanjiyuan().getId() + "").execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                try {
                    QueryYuyuexinxiInfo queryinfo = JSON.parseObject(s, QueryYuyuexinxiInfo.class);
                    // Uses the parsed list as is and builds a fresh adapter on it instead of
                    // notifying an existing one.
                    mListInfos = queryinfo.getData();
                    mRclYuyue.setAdapter(new YuyueListItemAdapter(mListInfos));
                } catch (Exception e) {
                    // On a parse failure the field keeps its empty list and no adapter is set, so
                    // the screen stays blank.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Only the library's default handling runs; nothing is retried.
                super.onError(isFromCache, call, response, e);
            }
        });
    }
}
