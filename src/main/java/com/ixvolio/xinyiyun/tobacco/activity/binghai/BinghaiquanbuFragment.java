/*
 * Lists all plant-protection entries of one type, with no growth-stage or position filter.
 * onCreateView binds the views, reads the type from the arguments, installs an empty adapter and a
 * divider, then posts the query. The response replaces both the list and the adapter. Tapping an
 * item opens BinghaiDetailActivity with that entry's id and the type. The request is tagged with
 * the fragment, so onDestroyView can cancel it before the views are unbound.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.request.PostRequest;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryZhibaoshujuInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.adapter.BinghaiListItemAdapter;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;
import com.ixvolio.xinyiyun.tobacco.view.recycler.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class BinghaiquanbuFragment extends Fragment {
    @Bind(R.id.rcl_binghaishengzhangqi)
    RecyclerView rclBinghaishengzhangqi;
    /**
     * Replaced as a whole by each response. The click listener reads this field at tap time, so it
     * indexes the same list that the current adapter shows.
     */
    List<QueryZhibaoshujuInfo.DataBean> mListInfos = new ArrayList<>();
    private String type;

    /**
     * Returns a fragment with no arguments. BinghaiActivity builds its instance with the
     * constructor and setArguments instead.
     */
    public static BinghaiquanbuFragment newInstance() {
        BinghaiquanbuFragment fragment = new BinghaiquanbuFragment();
        return fragment;
    }

    BinghaiListItemAdapter mbinghailistitemAdapter;

    //fragment中的数据设置
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_binghaishengzhangqi, null);
        ButterKnife.bind(this, mView);
        // Falls back to an empty string when the key is absent. The value is sent as bchlx and
        // passed on to the detail screen.
        type=getArguments().getString("extraObjType","");
        // Starts with the empty list, so the RecyclerView has an adapter before the response
        // arrives.
        mbinghailistitemAdapter = new BinghaiListItemAdapter(mListInfos);
        rclBinghaishengzhangqi.setLayoutManager(new LinearLayoutManager(getActivity()));
        rclBinghaishengzhangqi.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.dp_0_5).colorResId(R.color.c_e5e5e5).build());  //设置分割线
        rclBinghaishengzhangqi.setAdapter(mbinghailistitemAdapter);
        rclBinghaishengzhangqi.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i is the adapter position. Concatenating with "" turns the id into the String
                // that start expects.
                BinghaiDetailActivity.start(getActivity(), "" + mListInfos.get(i).getId(),type);
            }
        });
        // Sent only after binding, because the callback writes to rclBinghaishengzhangqi.
        queryZhibaoshuju();
       return mView;
    }

    /**
     * Drops the pending list answer and releases the bound views when the view is destroyed; both happen
     * again in onCreateView.
     */
    public void onDestroyView() {
        super.onDestroyView();
        OkHttpUtils.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }
//获取植保数据列表
    private void queryZhibaoshuju() {
        // Sends ssszzq and ssbw as empty strings and the type as bchlx. ShengzhangqiListActivity
        // calls the same endpoint with these three parameters filled in.
        PostRequest request = OkHttpUtils.post(ApiInterface.queryZhibaoshuju)
                .tag(this)
                .params("ssszzq", "")
                .params("bchlx", type)
                .params("ssbw", "");
        request.execute(new StringCallback() {
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                try {
                    // A parse failure, or a null parse result that makes getData throw, lands in
                    // the catch and shows a long toast.
                    QueryZhibaoshujuInfo queryinfo = JSON.parseObject(s, QueryZhibaoshujuInfo.class);
                    mListInfos = queryinfo.getData();
                    // Builds a new adapter instead of refilling the old one, because mListInfos
                    // now refers to a new list that the old adapter does not hold.
                    mbinghailistitemAdapter=new BinghaiListItemAdapter(mListInfos);
                    System.out.print(mListInfos);
                    rclBinghaishengzhangqi.setAdapter(mbinghailistitemAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong(getActivity(), "获取数据失败");
                }
            }
            // A network failure gets only the base handling. Unlike a parse failure, it shows no
            // toast.
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
            }
        });
    }

}
