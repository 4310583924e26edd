/*
 * Shows one grower's planting details. onCreate binds the title-bar views, sets up a RecyclerView
 * with a PlantDikuaiAdapter, inflates a header layout and keeps its text views in fields, and then
 * calls getZhongZhiInfo. That method posts the grower id and a year flag to queryYangnongfushuList
 * while a loading dialog is shown, parses the reply with fastjson into ZhongZhiInfo, and writes
 * the values into the header views. A button in the header opens
 * EditTobaccoGrowerPlantInfoActivity. The header views must be looked up before the request is
 * sent, because the response callback writes into them.
 */
package com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.EditTobaccoGrowerPlantInfoActivity;
import com.ixvolio.xinyiyun.tobacco.adapter.PlantDikuaiAdapter;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.DikuaiInfo;
import com.ixvolio.xinyiyun.tobacco.category.ZhongZhiInfo;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;
import com.ixvolio.xinyiyun.tobacco.view.recycler.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/*
种植信息
* */
public class PlantInfoActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate from the activity_plant_info layout.
     */
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.more)
    ImageButton more;
    @Bind(R.id.title_rllayout)
    RelativeLayout titleRllayout;
    @Bind(R.id.dikuai_list)
    RecyclerView Dikuaicycleview;
    private PlantDikuaiAdapter plantDikuaiAdapter;
    /**
     * The adapter is handed this list; onCreate clears it and adds three new DikuaiInfo objects
     * before the adapter is created.
     */
    List<DikuaiInfo> mListInfos = new ArrayList<>();

    TextView weijihao;
    TextView hetongbianhao;
    TextView shenzhongmianji;
    TextView shentianyan;
    TextView shendiyan;
    TextView yuqiangmianji;
    TextView yutianyan;
    TextView yudiyan;
    TextView hetongmianji;
    TextView hetianyan;
    TextView hediyan;
    TextView hetongshougouliang;
    TextView zhilingxing;
    TextView chukoubeihuo;
    TextView ziyougengdi;
    TextView zulingengdi;
    TextView dikuaixinxi;

    /**
     * Holds the "title" intent extra; getZhongZhiInfo compares it with "当前" to choose the sjnf
     * parameter.
     */
    String mtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_info);
        // Binding has to happen before the RecyclerView setup below, because that setup uses
        // Dikuaicycleview.
        ButterKnife.bind(this);
        InitBase();
        SetLeftVisible(true);
        SetTitlename("种植信息");
        mtitle = getIntent().getStringExtra("title");
        mListInfos.clear();
        mListInfos.add(new DikuaiInfo());
        mListInfos.add(new DikuaiInfo());
        mListInfos.add(new DikuaiInfo());
        plantDikuaiAdapter = new PlantDikuaiAdapter(mListInfos, this);
        Dikuaicycleview.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a white divider whose height is the dp_0_5 dimension.
        Dikuaicycleview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_0_5).colorResId(R.color.white).build());
        Dikuaicycleview.setAdapter(plantDikuaiAdapter);
        // The header's own click listener does nothing, so only the button inside the header
        // reacts to taps; getHeaderView does not use the type argument 0.
        View headerView = getHeaderView(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        plantDikuaiAdapter.addHeaderView(headerView);
        weijihao = (TextView) headerView.findViewById(R.id.weijihao);
        hetongbianhao = (TextView) headerView.findViewById(R.id.hetongbianhao);
        shenzhongmianji = (TextView) headerView.findViewById(R.id.shenzhongmianji);
        shentianyan = (TextView) headerView.findViewById(R.id.shentianyan);
        shendiyan = (TextView) headerView.findViewById(R.id.shendiyan);
        yuqiangmianji = (TextView) headerView.findViewById(R.id.yuqiangmianji);
        yutianyan = (TextView) headerView.findViewById(R.id.yutianyan);
        yudiyan = (TextView) headerView.findViewById(R.id.yudiyan);
        hetongmianji = (TextView) headerView.findViewById(R.id.hetongmianji);
        hetianyan = (TextView) headerView.findViewById(R.id.hetianyan);
        hediyan = (TextView) headerView.findViewById(R.id.hediyan);
        hetongshougouliang = (TextView) headerView.findViewById(R.id.hetongshougouliang);
        zhilingxing = (TextView) headerView.findViewById(R.id.zhilingxing);
        chukoubeihuo = (TextView) headerView.findViewById(R.id.chukoubeihuo);
        ziyougengdi = (TextView) headerView.findViewById(R.id.ziyougengdi);
        zulingengdi = (TextView) headerView.findViewById(R.id.zulingengdi);
        dikuaixinxi = (TextView) headerView.findViewById(R.id.dikuaixinxi);
        // The request is sent last, after every header TextView has been assigned, because the
        // response handler writes into them.
        getZhongZhiInfo();
    }


    /**
     * Inflates against Dikuaicycleview's parent so the header gets matching layout params without
     * being attached (false); adding it to the list is left to the adapter's addHeaderView.
     */
    private View getHeaderView(int type, View.OnClickListener listener) {
        View header = getLayoutInflater().inflate(R.layout.activity_plant_info_header, (ViewGroup) Dikuaicycleview.getParent(), false);
        // The plantitemjiucuo button opens the edit screen without passing any extras.
        Button jiucuobtn = (Button) header.findViewById(R.id.plantitemjiucuo);
        jiucuobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PlantInfoActivity.this, EditTobaccoGrowerPlantInfoActivity.class));
            }
        });
        header.setOnClickListener(listener);
        return header;
    }


    //获取种植信息
    private void getZhongZhiInfo() {
        AppLoginInfo appLoginInfo = getAppLoginInfo();
        appLoginInfo.getYannong();
        Map<String, String> map = new HashMap<String, String>();
        // ynid comes from getYannongId, and xxlx is always sent as "1".
        map.put("ynid", String.valueOf(getYannongId()));
        map.put("xxlx", String.valueOf(1));
        // For example, a title of "当前" sends sjnf=0, and any other title sends sjnf=1.
        if (mtitle.equals("当前")) {
            map.put("sjnf", "0");
        } else {
            map.put("sjnf", "1");
        }
        // The dialog is dismissed in the data-present branch, in the data-null branch and in
        // onError.
        DialogHelper.showLoadingDialog(this, "请稍后...");
        OkHttpUtils.post(ApiInterface.queryYangnongfushuList)
                .tag(PlantInfoActivity.this)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        // The raw response string is parsed directly into ZhongZhiInfo, and
                        // getData gives the list of records.
                        ZhongZhiInfo zhongZhiInfo = JSON.parseObject(s, ZhongZhiInfo.class);
                        if (null != zhongZhiInfo.getData()) {

                            // Every pass writes to the same header views, so with several records
                            // the last record's values remain; with an empty list nothing is
                            // written, but the dialog still closes.
                            for (int i = 0; i < zhongZhiInfo.getData().size(); i++) {
                                weijihao.setText(zhongZhiInfo.getData().get(i).getWjh());
                                hetongbianhao.setText(zhongZhiInfo.getData().get(i).getHtbh());
                                // Area values get the 亩 suffix, purchase quantities get kg and the
                                // plot count gets 块; each value is joined to its unit with string
                                // concatenation, exactly as returned.
                                shenzhongmianji.setText(zhongZhiInfo.getData().get(i).getSzmj() + "亩");
                                shentianyan.setText(zhongZhiInfo.getData().get(i).getSzty() + "亩");
                                shendiyan.setText(zhongZhiInfo.getData().get(i).getSzdy() + "亩");
                                yuqiangmianji.setText(zhongZhiInfo.getData().get(i).getYqmj() + "亩");
                                yutianyan.setText(zhongZhiInfo.getData().get(i).getYqty() + "亩");
                                yudiyan.setText(zhongZhiInfo.getData().get(i).getYqdy() + "亩");
                                hetongmianji.setText(zhongZhiInfo.getData().get(i).getHtmj() + "亩");
                                hetianyan.setText(zhongZhiInfo.getData().get(i).getHtty() + "亩");
                                hediyan.setText(zhongZhiInfo.getData().get(i).getHtdy() + "亩");
                                hetongshougouliang.setText(zhongZhiInfo.getData().get(i).getHtsgl() + "kg");
                                zhilingxing.setText(zhongZhiInfo.getData().get(i).getZlxsgl() + "kg");
                                chukoubeihuo.setText(zhongZhiInfo.getData().get(i).getCkbhsgl() + "kg");
                                ziyougengdi.setText(zhongZhiInfo.getData().get(i).getZygd() + "亩");
                                zulingengdi.setText(zhongZhiInfo.getData().get(i).getZltd() + "亩");
                                dikuaixinxi.setText(zhongZhiInfo.getData().get(i).getDksl() + "块");
                            }
                            DialogHelper.dismissLoadingDialog();
                        } else {
                            // When data is null, only a toast is shown, and the header keeps the
                            // text the layout gave it.
                            ToastUtils.showLong(PlantInfoActivity.this, "当前DATA为空");
                            DialogHelper.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // super.onError runs first; then the user sees a toast and the loading
                        // dialog closes.
                        super.onError(isFromCache, call, response, e);
                        ToastUtils.showLong(PlantInfoActivity.this, "网络访问失败");
                        DialogHelper.dismissLoadingDialog();
                    }
                });
    }


}
