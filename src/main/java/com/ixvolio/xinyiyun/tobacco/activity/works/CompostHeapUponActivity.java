/*
 * Form for a work sub-item with a yes/no completion choice. ButterKnife binds the fields, the
 * parent's InitBase sets up the photo grid and location, and rdo_yes shows or hides the count and
 * area rows. onClick validates the input, location and photos, then posts the form as one JSON
 * params string with the photos as file parts. A loading dialog shows until the response or error
 * arrives, and on success the screen closes half a second later.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.Netback.BaseBackInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CompostHeapUponActivity extends BaseWorkActivity {


    @Bind(R.id.ll_heap_upon_count)
    LinearLayout mLlHeapUponCount;
    @Bind(R.id.ll_cover_area)
    LinearLayout mLlCoverArea;
    @Bind(R.id.rdo_yes)
    RadioButton rdoYes;
    @Bind(R.id.rdo_no)
    RadioButton rdoNo;
    @Bind(R.id.heap_upon_count)
    EditText heapUponCount;
    @Bind(R.id.cover_area)
    EditText coverArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compost_heap_upon);
        // Binding runs before InitBase so the injected fields and listeners exist before any
        // handler can fire.
        ButterKnife.bind(this);
        InitBase();
    }

    /**
     * Runs when rdo_yes is checked and when it is unchecked; the count and area rows are visible
     * only while yes is selected.
     */
    @OnCheckedChanged(R.id.rdo_yes)
    public void onCheckedChange(CompoundButton view, boolean isChecked) {
        mLlHeapUponCount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mLlCoverArea.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        String mheapUponCount = heapUponCount.getText().toString();
        // Count and area are required only when yes is checked; with no selected, empty fields
        // pass.
        if (TextUtils.isEmpty(mheapUponCount) && rdoYes.isChecked()) {
            ToastUtils.showShort(this, "请输入堆捂数量");
            return;
        }
        String mcoverArea = coverArea.getText().toString();
        if (TextUtils.isEmpty(mcoverArea) && rdoYes.isChecked()) {
            ToastUtils.showShort(this, "请输入可覆盖大田面积");
            return;
        }
        // mBDLocation is set only by a successful fix in the parent, so submission is blocked
        // until one arrives.
        if (mBDLocation == null) {
            ToastUtils.showShort(this, "请获取定位信息");
            return;
        }
        // The grid list keeps its add slot until three photos are chosen, so a size of one means
        // only the slot is present.
        if (mListImg.size() <= 1) {
            ToastUtils.showShort(this, "请上传现场照片");
            return;
        }
        Map<String, String> mMap = new HashMap<>();
        // All values are strings, because the map is serialized into the single params field
        // below.
        mMap.put("ynid", mYannong.getId() + "");
        mMap.put("sfwc", rdoYes.isChecked() ? "1" : "0");
        mMap.put("dxid", mWorkItem.id + "");
        mMap.put("xxid", mWorkSubItem.id + "");
        mMap.put("yjyid", getAppLoginInfo().getYanjiyuan().getId() + "");
        // Coordinates come from the last successful fix kept by the parent.
        mMap.put("dklng", mBDLocation.getLongitude() + "");
        mMap.put("dllat", mBDLocation.getLatitude() + "");
        // dwsl and mj are sent only for yes, matching the validation above.
        if (rdoYes.isChecked()) {
            mMap.put("dwsl", mheapUponCount);
            mMap.put("mj", mcoverArea);
        }
        Log.d("OkHttpUtils", new Gson().toJson(mMap));
        DialogHelper.showLoadingDialog(this, "提交中");
        // Photos go as multipart file parts under xczp; getListImage drops empty paths such as the
        // add slot.
        OkHttpUtils.post(ApiInterface.saveYouJifeiDuiWu)
                .tag(this)
                .addFileParams("xczp", getListImage(mListImg))
                .params("params", new Gson().toJson(mMap))
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        DialogHelper.dismissLoadingDialog();
                        try {
                            // A parse failure or any other exception shows a generic failure
                            // toast; the loading dialog was already dismissed above.
                            BaseBackInfo baseBackInfo = JSONObject.parseObject(s, BaseBackInfo.class);
                            if (baseBackInfo.isSuccess()) {
                                ToastUtils.showLong(CompostHeapUponActivity.this, "保存成功");
                                // finish runs 500 ms later, after the success toast has been
                                // shown.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 500);
                            } else {
                                ToastUtils.showLong(CompostHeapUponActivity.this, baseBackInfo.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showLong(CompostHeapUponActivity.this, "保存失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // An error only shows a toast and dismisses the dialog, leaving the form
                        // open so it can be submitted again.
                        super.onError(isFromCache, call, response, e);
                        ToastUtils.showLong(CompostHeapUponActivity.this, "网络访问失败");
                        DialogHelper.dismissLoadingDialog();
                    }
                });

    }
}
