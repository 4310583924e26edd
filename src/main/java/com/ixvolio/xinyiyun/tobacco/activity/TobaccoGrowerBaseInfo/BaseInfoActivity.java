/*
 * Shows one record's base information fetched from the server and lets the user open an editor for
 * it. onCreate binds the views, reads the title extra and calls InitView. InitView posts a query
 * and, on success, fills the text fields and both ID-card images from the first returned record
 * and keeps that record's id. The correction button passes that id to EditTobaccoGrowerActivity. A
 * returning result whose code is 100 calls InitView again to reload.
 */
package com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.YannongBaseInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.EditTobaccoGrowerActivity;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class BaseInfoActivity extends BaseActivity {

    /**
     * Each view field below is filled by the generated binder during ButterKnife.bind and nulled
     * by its unbind. A field's type must match the view in the layout, or the cast in bind fails.
     */
    @Bind(R.id.yanzhanname)
    TextView yanzhanname;
    @Bind(R.id.zhongyandizhi)
    TextView zhongyandizhi;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.phonenum)
    TextView phonenum;
    @Bind(R.id.hukoucehao)
    TextView hukoucehao;
    @Bind(R.id.idcard)
    TextView idcard;
    @Bind(R.id.bank)
    TextView bank;
    @Bind(R.id.homezhuzhi)
    TextView homezhuzhi;
    @Bind(R.id.zizhi)
    TextView zizhi;
    @Bind(R.id.img_add_idcard_positive)
    ImageView imgAddIdcardPositive;
    @Bind(R.id.img_add_idcard_reverse)
    ImageView imgAddIdcardReverse;
    @Bind(R.id.jichuxinxijiucuo)
    Button jichuxinxijiucuo;
    @Bind(R.id.yhzh)
    TextView yhzh;
    @Bind(R.id.pianquname)
    TextView pianquname;
    @Bind(R.id.cunzuname)
    TextView cunzuname;
    /**
     * Id of the record last shown. It holds 0 until a load succeeds, and that value is what the
     * edit screen receives.
     */
    private int id;
    private AppLoginInfo info;

    /**
     * Value of the intent's title extra. InitView compares it with a literal, so it must be set
     * and non-null before InitView runs.
     */
    String mtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_info);
        ButterKnife.bind(this);
        mtitle = getIntent().getStringExtra("title");
        InitBase();
        SetTitlename("基础信息");
        SetLeftVisible(true);
        InitView();
    }

    private void InitView() {
        Map<String, String> map = new HashMap<>();
        map.put("ynid", String.valueOf(getYannongId()));
        map.put("xxlx", String.valueOf(4));
        // Only the exact title 当前 sends sjnf 0; any other title sends 1.
        if(mtitle.equals("当前")){
            map.put("sjnf", "0");
        }
        else{
            map.put("sjnf", "1");
        }
        DialogHelper.showLoadingDialog(BaseInfoActivity.this, "加载数据中");
        OkHttpUtils.post(ApiInterface.queryYangnongfushuList)
                .tag(this)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        // The dialog is closed first, so it goes away whether parsing then
                        // succeeds, finds no rows or throws.
                        DialogHelper.dismissLoadingDialog();
                        try {
                            YannongBaseInfo yannongbaseinfo = JSON.parseObject(s, YannongBaseInfo.class);
                            // A null data list would throw here and land in the catch, which shows
                            // the same failure toast as an empty list.
                            if (yannongbaseinfo.getData().isEmpty()) {
                                ToastUtils.showLong(BaseInfoActivity.this, "获取数据失败");
                            } else {
                                // Only the first entry is shown, even if several come back.
                                YannongBaseInfo.DataBean data = yannongbaseinfo.getData().get(0);
                                id = data.getId();
                                yanzhanname.setText(data.getYzid() + "");
                                pianquname.setText(data.getZypq());
                                cunzuname.setText(data.getZycz());
                                zhongyandizhi.setText(data.getZydz());
                                name.setText(data.getYnxm());
                                phonenum.setText(data.getLxdh());
                                hukoucehao.setText(data.getHkch());
                                idcard.setText(data.getSfzh());
                                bank.setText(data.getKhyh());
                                yhzh.setText(data.getYhzh());
                                homezhuzhi.setText(data.getJtzz());
                                // Only a value of exactly 1 shows 有; 0 or any other number shows
                                // 无.
                                if (data.getZyynzz() == 1) {
                                    zizhi.setText("有");
                                } else {
                                    zizhi.setText("无");
                                }
                                ImageLoader.getInstance().displayImage(data.getSfzzm(), imgAddIdcardPositive);
                                ImageLoader.getInstance().displayImage(data.getSfzfm(), imgAddIdcardReverse);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong(BaseInfoActivity.this, "获取数据失败");
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtils.showLong(BaseInfoActivity.this, "网络访问失败");
                        DialogHelper.dismissLoadingDialog();
                    }
                });
    }

    @OnClick({R.id.img_add_idcard_positive, R.id.img_add_idcard_reverse, R.id.jichuxinxijiucuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jichuxinxijiucuo:
                // Request code 100 is sent here, but onActivityResult tests the result code
                // against 100. The edit screen must therefore return 100 as its result code for
                // this screen to reload.
                startActivityForResult(new Intent(this, EditTobaccoGrowerActivity.class)
                        .putExtra("yannongId", id), 100);
                break;
            // Clicks on the two ID-card images reach this switch and are ignored.
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancelled edit, leaves the shown data as it was.
        if (resultCode == 100) {
            InitView();
        }
    }

    @OnClick(R.id.yhzh)
    public void onClick() {
    }


}
