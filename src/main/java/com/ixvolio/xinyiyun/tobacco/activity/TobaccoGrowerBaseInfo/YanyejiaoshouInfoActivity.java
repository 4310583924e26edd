/*
 * Fetches one record for the id from getYannongId and shows its values in the bound TextViews.
 * onCreate sets the layout, binds the views through the generated ViewBinder, reads a title extra
 * from the intent and then posts a request carrying the id, a fixed xxlx of 2 and an sjnf flag
 * derived from that extra. The JSON reply is parsed into JiaoShouInfo and written to the labels
 * with unit suffixes. A loading dialog stays up from just before the post until the callback
 * handles a reply or an error.
 */
package com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.JiaoShouInfo;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

//烟叶交售
public class YanyejiaoshouInfoActivity extends BaseActivity {


    /**
     * These fields are package-private because the generated ViewBinder in the same package
     * assigns them directly; they stay null until ButterKnife.bind runs.
     */
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.more)
    ImageButton more;
    @Bind(R.id.title_rllayout)
    RelativeLayout titleRllayout;
    @Bind(R.id.jiaoyizongliang)
    TextView jiaoyizongliang;
    @Bind(R.id.jiaoyizonge)
    TextView jiaoyizonge;
    @Bind(R.id.zhilingxing)
    TextView zhilingxing;
    @Bind(R.id.chukoubeihuo)
    TextView chukoubeihuo;
    @Bind(R.id.muchanliang)
    TextView muchanliang;
    @Bind(R.id.muchanzhi)
    TextView muchanzhi;
    @Bind(R.id.wanchengbili)
    TextView wanchengbili;
    @Bind(R.id.shangdengyan)
    TextView shangdengyan;
    @Bind(R.id.shangdengyanjine)
    TextView shangdengyanjine;
    @Bind(R.id.shangdengyanjunjia)
    TextView shangdengyanjunjia;
    @Bind(R.id.zhongdengyan)
    TextView zhongdengyan;
    @Bind(R.id.zhongdengyanjine)
    TextView zhongdengyanjine;
    @Bind(R.id.zhongdengyanjunjia)
    TextView zhongdengyanjunjia;
    @Bind(R.id.xiadengyan)
    TextView xiadengyan;
    @Bind(R.id.xiadengyanjine)
    TextView xiadengyanjine;
    @Bind(R.id.xiadengyanjunjia)
    TextView xiadengyanjunjia;
    @Bind(R.id.hongkaofuwufei)
    TextView hongkaofuwufei;
    @Bind(R.id.qita)
    TextView qita;
    @Bind(R.id.activity_yanyejiaoshou_info)
    LinearLayout activityYanyejiaoshouInfo;

    /**
     * Holds the intent's title extra, which decides sjnf; it must be set before getJiaoshouInfo
     * runs, and the extra must be present, because a null value fails at equals.
     */
    String mtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, since the binder searches this
        // activity's view tree and throws for any id it cannot find.
        setContentView(R.layout.activity_yanyejiaoshou_info);
        ButterKnife.bind(this);
        InitBase();
        SetTitlename("烟叶交售信息");
        SetLeftVisible(true);
        mtitle = getIntent().getStringExtra("title");
        getJiaoshouInfo();
    }

    /**
     * Builds the form parameters and posts them to queryYangnongfushuList; the reply arrives
     * asynchronously in the callback, so this method returns before any label changes.
     */
    private void getJiaoshouInfo() {
        AppLoginInfo appLoginInfo = getAppLoginInfo();
        appLoginInfo.getYannong();
        Map<String, String> map = new HashMap<>();
        map.put("ynid",String.valueOf(getYannongId()));
        map.put("xxlx",String.valueOf(2));
        // Only the exact string 当前 gives sjnf 0; any other title gives 1.
        if(mtitle.equals("当前"))
        {
            map.put("sjnf","0");
        }else
        {
            map.put("sjnf","1");
        }

        // Each of the three callback branches below dismisses this dialog: after the data loop, in
        // the null-data branch and in onError.
        DialogHelper.showLoadingDialog(this,"请稍后...");
        OkHttpUtils.post(ApiInterface.queryYangnongfushuList)
                .tag(this)
                .params(map)
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(boolean isFromCache, final String s, Request request, @Nullable Response response) {

                        // The whole body is parsed at once, and isFromCache is ignored, so a
                        // cached reply is shown exactly like a fresh one.
                        JiaoShouInfo jiaoShouInfo = JSON.parseObject(s, JiaoShouInfo.class);
                        if (String.valueOf(jiaoShouInfo.getTotal())!=null)
                        {
                            jiaoyizongliang.setText(jiaoShouInfo.getTotal()+"kg");
                        }
                        // When the data list is missing, a toast is shown instead of filling the
                        // labels.
                        if(jiaoShouInfo.getData() != null)
                        {
                            // Each pass overwrites the same labels, so the last element wins: with
                            // three entries the screen shows the third entry's values. With an
                            // empty list none of these labels change, but the dialog is still
                            // dismissed.
                            for(int i = 0;i<jiaoShouInfo.getData().size();i++)
                            {
                                // Amounts get the 元 suffix, weights kg and the ratio %. Values are
                                // concatenated as they are, so a null getter result appears as the
                                // text null followed by the unit.
                                jiaoyizonge.setText(jiaoShouInfo.getData().get(i).getJsze()+"元");
                                zhilingxing.setText(jiaoShouInfo.getData().get(i).getJszlx()+"kg");
                                chukoubeihuo.setText(jiaoShouInfo.getData().get(i).getJsckzh()+"kg");
                                muchanliang.setText(jiaoShouInfo.getData().get(i).getJsmcl()+"kg");
                                muchanzhi.setText(jiaoShouInfo.getData().get(i).getJsmcz()+"元");
                                wanchengbili.setText(jiaoShouInfo.getData().get(i).getJswcbl()+"%");
                                shangdengyan.setText(jiaoShouInfo.getData().get(i).getJssdyzl()+"kg");
                                shangdengyanjine.setText(jiaoShouInfo.getData().get(i).getJssdyje()+"元");
                                shangdengyanjunjia.setText(jiaoShouInfo.getData().get(i).getJssdyjj()+"元");
                                zhongdengyan.setText(jiaoShouInfo.getData().get(i).getJszdyzl()+"kg");
                                zhongdengyanjine.setText(jiaoShouInfo.getData().get(i).getJszdyje()+"元");
                                zhongdengyanjunjia.setText(jiaoShouInfo.getData().get(i).getJszdyjj()+"元");
                                xiadengyan.setText(jiaoShouInfo.getData().get(i).getJsxdyzl()+"kg");
                                xiadengyanjine.setText(jiaoShouInfo.getData().get(i).getJsxdyje()+"元");
                                xiadengyanjunjia.setText(jiaoShouInfo.getData().get(i).getJsxdyjj()+"元");
                                hongkaofuwufei.setText(jiaoShouInfo.getData().get(i).getHkfwf()+"元");
                                qita.setText(jiaoShouInfo.getData().get(i).getQtje()+"元");
                            }
                            DialogHelper.dismissLoadingDialog();
                        }else
                        {
                            ToastUtils.showLong(YanyejiaoshouInfoActivity.this,"当前DATA为空");
                            DialogHelper.dismissLoadingDialog();
                        }
                    }
                    // On a network or HTTP failure this runs the superclass handling, shows a
                    // toast and closes the dialog opened before the post; no labels change.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        ToastUtils.showLong(YanyejiaoshouInfoActivity.this,"网络访问失败");
                        DialogHelper.dismissLoadingDialog();
                    }
                });

    }
}
