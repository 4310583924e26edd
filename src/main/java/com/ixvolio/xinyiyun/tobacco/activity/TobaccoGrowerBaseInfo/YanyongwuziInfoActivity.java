/*
 * Shows supply records for one grower in a RecyclerView topped by a header of summary TextViews.
 * onCreate binds views, reads the "title" extra into mtitle and starts a POST request. It then
 * installs four initial rows and attaches an inflated header to the adapter. The request callback
 * writes the header TextViews and refills mData in place, so both must be assigned by onCreate.
 * The loading dialog opened before the request is closed on every response path and on error.
 */
package com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.adapter.YanYongWuziListAdapter;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.YongFeiInfo;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

//烟用物资
public class YanyongwuziInfoActivity extends BaseActivity {

    /**
     * ButterKnife.bind fills this field by assigning it directly from the binder, so it cannot be
     * private.
     */
    @Bind(R.id.lisv_yanyongwuzilist)
    // @Bind协助我们减少view.findViewById,
    RecyclerView recyclerView;
    /**
     * The callback clears and refills this same list and then notifies the adapter, rather than
     * building a new adapter.
     */
    private List<YongFeiInfo.DataEntity> mData;
    /**
     * Looked up inside the header view in onCreate and overwritten by the request callback.
     */
    TextView yuqiangongyingliang,yujiaofeiyong,yanmiaogongyingdian,lingqumoxiaxiaomiao,lingqumoxiaxiaomiaotime,lingquchangguimiao,
    lingquchangguimiaotime,shijiaofeiyong;
    /**
     * Compared in getYanyongwuzi: "当前" sends sjnf "0", and any other value sends "1".
     */
    String mtitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yanyongwuzilist);
        ButterKnife.bind(this);// 使用ButterKnife需要加这行代码
        InitBase();
        SetTitlename("烟用物资");
        SetLeftVisible(true);
        // Must be read before getYanyongwuzi runs, because that method compares it to choose sjnf.
        mtitle=getIntent().getStringExtra("title");

        // The response arrives later and replaces the rows below with the server data.
        getYanyongwuzi();
        //设置recyclerView的布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // One DataEntity object is added four times, so all four initial rows show identical
        // values.
        mData = new ArrayList<>();
        YongFeiInfo.DataEntity dataEntity=new YongFeiInfo.DataEntity();
        dataEntity.setWzlx("基肥");
        dataEntity.setYqgyl(5000);
        dataEntity.setZsmjgyl("4200");
        dataEntity.setSjgyl("5200");
        dataEntity.setSjjf(46002.50);
        mData.add(dataEntity);
        mData.add(dataEntity);
        mData.add(dataEntity);
        mData.add(dataEntity);
        YanYongWuziListAdapter yanYongWuziListAdapter = new YanYongWuziListAdapter(mData);

        recyclerView.setAdapter(yanYongWuziListAdapter);

        /**
         * 设置HeaderView
         */
        View headview = getHeaderView();

        // Looked up on headview, not on the activity, because the header lives outside the content
        // layout.
        yuqiangongyingliang=(TextView)headview.findViewById(R.id.yuqiangongyingliang);
        yujiaofeiyong=(TextView)headview.findViewById(R.id.yujiaofeiyong);
        yanmiaogongyingdian=(TextView)headview.findViewById(R.id.yanmiaogongyingdian);
        lingqumoxiaxiaomiao=(TextView)headview.findViewById(R.id.lingqumoxiaxiaomiao);
        lingqumoxiaxiaomiaotime=(TextView)headview.findViewById(R.id.lingqumoxiaxiaomiaotime);
        lingquchangguimiao=(TextView)headview.findViewById(R.id.lingquchangguimiao);
        lingquchangguimiaotime=(TextView)headview.findViewById(R.id.lingquchangguimiaotime);
        shijiaofeiyong=(TextView)headview.findViewById(R.id.shijiaofeiyong);

        // The header belongs only to this adapter.
        yanYongWuziListAdapter.addHeaderView(headview);
    }
    // 获取headerView
    private View getHeaderView() {
        // Passing the parent gives correct layout params, and false leaves attaching the view to
        // the adapter.
        View view = getLayoutInflater().inflate(R.layout.wuzi_head_view,
                (ViewGroup) recyclerView.getParent(), false);

        return view;
    }

    private void getYanyongwuzi()
    {
        // Request parameters: ynid from getYannongId, xxlx fixed at 3, and sjnf chosen by mtitle.
        int  yid = getYannongId();
        Map<String,String> map = new HashMap<String,String>();
        map.put("ynid", String.valueOf(yid));
        map.put("xxlx", String.valueOf(3));
        if(mtitle.equals("当前")) {
            map.put("sjnf","0");
        }else{
            map.put("sjnf","1");
        }
        // Every outcome below dismisses this dialog: the data branch, the empty-data branch and
        // onError.
        DialogHelper.showLoadingDialog(this,"请稍后...");
        OkHttpUtils.post(ApiInterface.queryYangnongfushuList).tag(this).params(map).execute(new StringCallback()
        {
            @Override
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                YongFeiInfo yongFeiInfo = JSON.parseObject(s, YongFeiInfo.class);
                if (yongFeiInfo.getData()!=null){
                    // Each pass overwrites the same header fields, so with three entries the
                    // header ends up showing the third entry's values.
                    for (int i=0;i<yongFeiInfo.getData().size();i++)
                    {
                        yuqiangongyingliang.setText(yongFeiInfo.getData().get(i).getYqgyl()+"株");
                        yujiaofeiyong.setText(yongFeiInfo.getData().get(i).getYjfy()+"元");
                        yanmiaogongyingdian.setText(yongFeiInfo.getData().get(i).getYmgyd());
                        lingqumoxiaxiaomiao.setText(yongFeiInfo.getData().get(i).getMxxm()+"株");
                        lingqumoxiaxiaomiaotime.setText(yongFeiInfo.getData().get(i).getMxxmlqsj());
                        lingquchangguimiao.setText(yongFeiInfo.getData().get(i).getCgm()+"株");
                        lingquchangguimiaotime.setText(yongFeiInfo.getData().get(i).getCgmlqsj());
                        shijiaofeiyong.setText(yongFeiInfo.getData().get(i).getSjjf()+"元");
                    }
                    //绑定到Activity中自定义的条目布局文件中
                    mData.clear();
                    // The list rows then show every returned entry, replacing the four initial
                    // rows.
                    mData.addAll(yongFeiInfo.getData());
                    recyclerView.getAdapter().notifyDataSetChanged();
                    DialogHelper.dismissLoadingDialog();
                }
                else{
                    // With null data the initial rows and header texts are left unchanged.
                    ToastUtils.showLong(YanyongwuziInfoActivity.this,"当前DATA为空");
                    DialogHelper.dismissLoadingDialog();
                }
            }
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The base handling runs first, then the failure toast and the dialog dismissal.
                super.onError(isFromCache, call, response, e);
                ToastUtils.showLong(YanyongwuziInfoActivity.this,"网络访问失败");
                DialogHelper.dismissLoadingDialog();
            }
        });

    }
}
