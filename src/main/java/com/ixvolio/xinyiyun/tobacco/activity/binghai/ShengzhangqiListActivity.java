/*
 * Shows plant-protection entries filtered by growth stage, position and type, all taken from the
 * intent that start builds. onCreate binds the views and runs InitView. InitView reads the three
 * extras, titles the screen, sets up the list and posts the query. The query sends the three
 * values as ssszzq, ssbw and bchlx. The response replaces the list and installs a new adapter.
 * Tapping an item opens BinghaiDetailActivity with that entry's id and the type.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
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

public class ShengzhangqiListActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.more)
    ImageButton more;
    @Bind(R.id.title_rllayout)
    RelativeLayout titleRllayout;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.activity_shengzhangqi_list)
    LinearLayout activityShengzhangqiList;

    /**
     * No adapter is set until the response arrives, so the list shows nothing before then.
     */
    List<QueryZhibaoshujuInfo.DataBean> mListInfos = new ArrayList<>();
    public static final String EXTRA_CHONGHAI_TYPE="0";
    BinghaiListItemAdapter mbinghailistitemAdapter;
    private String type;
    private String weizhi;
    private String shengzhangqi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shengzhangqi_list);
        ButterKnife.bind(this);
        InitView();

    }

    //静态传值，第一个是当前的上下文，其余依次是生长期、部位和类型。
    public static void start(Context ct, String shengzhengqi, String buwei, String type) {
        // Keys must match the ones InitView reads. The parameters come in stage, position, type
        // order, but the extras are put with type first.
        Intent mIntent = new Intent(ct, ShengzhangqiListActivity.class);
        mIntent.putExtra("extraObjType", type);
        mIntent.putExtra("extraObjWeizhi", buwei);
        mIntent.putExtra("extraObjShengzhangqi", shengzhengqi);
        ct.startActivity(mIntent);
    }

    private void InitView() {
        InitBase();
        type = this.getIntent().getStringExtra("extraObjType");
        weizhi = this.getIntent().getStringExtra("extraObjWeizhi");
        shengzhangqi = this.getIntent().getStringExtra("extraObjShengzhangqi");
        SetLeftVisible(true);
        // Precondition: weizhi must not be null. A given position wins over the stage for the
        // title; for example, weizhi "" with shengzhangqi X gives the title X.
        if (weizhi.isEmpty()) {
            SetTitlename(shengzhangqi);
        } else {
            SetTitlename(weizhi);
        }
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_0_5).colorResId(R.color.c_e5e5e5).build());  //设置分割线
        // Reads mListInfos at tap time, so it indexes the list from the latest response, which is
        // the one the adapter shows.
        recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                BinghaiDetailActivity.start(ShengzhangqiListActivity.this, "" + mListInfos.get(i).getId(),type);
            }
        });
        // Called last so that type, weizhi and shengzhangqi are all set before they become request
        // parameters.
        queryZhibaoshuju();
    }


    /**
     * The view binder wires this to the more button. It does nothing.
     */
    @OnClick(R.id.more)
    public void onClick() {
    }

    //获取植保数据列表
    private void queryZhibaoshuju() {
        // Same endpoint and parameters as BinghaiquanbuFragment, here with stage and position
        // taken from the intent.
        PostRequest request = OkHttpUtils.post(ApiInterface.queryZhibaoshuju)
                .tag(this)
                .params("ssszzq", shengzhangqi)
                .params("bchlx", type)
                .params("ssbw", weizhi);
        request.execute(new StringCallback() {
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                try {
                    // A parse failure only prints the stack trace. No toast is shown, and the list
                    // stays empty.
                    QueryZhibaoshujuInfo queryinfo = JSON.parseObject(s, QueryZhibaoshujuInfo.class);
                    mListInfos = queryinfo.getData();
                    // A new adapter is needed because mListInfos now refers to a new list.
                    mbinghailistitemAdapter = new BinghaiListItemAdapter(mListInfos);
                    System.out.print(mListInfos);
                    recycleview.setAdapter(mbinghailistitemAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure gets only the base handling and leaves the list as it was.
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
            }
        });
    }
}
