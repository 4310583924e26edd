/*
 * Pest-and-disease report screen for a work sub-item: the user answers yes or no, fills four
 * details when the answer is yes, attaches photos and submits. init builds both labels from the
 * first two characters of the sub-item title, and onCheckedChange shows the detail block only
 * while yes is checked. commit validates location first, then the four fields when the answer is
 * yes, then the photo list. It then builds a parameter map and posts it as JSON with the photos
 * attached. A successful reply posts a RefreshEvent and closes the screen; any other outcome shows
 * a toast and the screen stays open.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.event.RefreshEvent;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 虫害
 */
public class InsectHamperActivity extends BaseWorkActivity {


    @Bind(R.id.text_confirm_label)
    TextView mTextConfirmLabel;
    @Bind(R.id.text_remark)
    TextView mTextRemark;
    @Bind(R.id.ll_detail)
    LinearLayout mLlDetail;
    @Bind(R.id.rdo_yes)
    RadioButton mRdoYes;
    @Bind(R.id.edit_des)
    EditText mEditDes;
    @Bind(R.id.edit_affected)
    EditText mEditAffected;
    @Bind(R.id.edit_plague)
    EditText mEditPlague;
    @Bind(R.id.edit_crop)
    EditText mEditCrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_insect_and_hamper);
        ButterKnife.bind(this);
        InitBase();
        init();
    }

    private void init() {
        // The title must have at least two characters, or substring throws. For example, a title
        // 虫害防治 gives the labels 虫害描述: and 有无虫害:.
        String mTitle = mWorkSubItem.title.substring(0, 2);
        mTextRemark.setText(mTitle + "描述:");
        mTextConfirmLabel.setText("有无" + mTitle + ":");
    }

    @OnCheckedChanged(R.id.rdo_yes)
    public void onCheckedChange(CompoundButton view, boolean isChecked) {
        mLlDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        // Location is checked first, so without it nothing else is validated or sent.
        if(mBDLocation==null){
            ToastUtils.showShort(this,"请获取定位信息");
            return;
        }
        String mDes = mEditDes.getText().toString();
        String mAffected = mEditAffected.getText().toString();
        String mPlague = mEditPlague.getText().toString();
        String mCrop = mEditCrop.getText().toString();
        // The fields are required only for a yes answer. The first empty one stops the submit, and
        // its hint text is shown as the message.
        if (mRdoYes.isChecked()) {
            if (TextUtils.isEmpty(mDes)) {
                ToastUtils.showShort(this, mEditDes.getHint());
                return;
            }
            if (TextUtils.isEmpty(mAffected)) {
                ToastUtils.showShort(this, mEditAffected.getHint());
                return;
            }
            if (TextUtils.isEmpty(mPlague)) {
                ToastUtils.showShort(this, mEditPlague.getHint());
                return;
            }
            if (TextUtils.isEmpty(mCrop)) {
                ToastUtils.showShort(this, mEditCrop.getHint());
                return;
            }
        }
        // The image list needs at least two entries; with one or none, the user is asked to upload
        // on-site photos.
        if (mListImg.size() <= 1) {
            ToastUtils.showShort(this, "请上传现场照片");
            return;
        }
        // Each value is turned into a string with +"", and the whole map is sent as one JSON
        // string under the params key, not as separate form fields.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("ynid", mYannong.getId() + "");
        mMap.put("dkid", mWorkSubItem.landId + "");
        mMap.put("yjyid", getAppLoginInfo().getYanjiyuan().getId() + "");
        mMap.put("dxid", mWorkItem.parentId + "");
        mMap.put("xxid", mWorkItem.id + "");
        mMap.put("zxxid", mWorkSubItem.id + "");
        mMap.put("sjcjlng", mBDLocation.getLongitude()+"");
        mMap.put("sjcjlat", mBDLocation.getLatitude()+"");
        // ywbh carries the answer as 1 for yes and 0 for no. The four detail keys are added only
        // for yes, so a "no" report leaves them out.
        mMap.put("ywbh", mRdoYes.isChecked() ? "1" : "0");

        if (mRdoYes.isChecked()) {
            mMap.put("bchms", mDes);
            mMap.put("szmj",mAffected);
            mMap.put("czmj",mPlague);
            mMap.put("jsmj",mCrop);
        }

        // Logs exactly the JSON text that goes out under params.
        Log.d("OkHttpUtils", new Gson().toJson(mMap));

        DialogHelper.showLoadingDialog(this,"加载数据中");
        // The request is tagged with this activity, and the photos travel as file parameters under
        // xczp beside the JSON text.
        OkHttpUtils.post(ApiInterface.SAVE_INSECT_HAMPER)
                .tag(this)
                .addFileParams("xczp", getListImage(mListImg))
                .params("params", new Gson().toJson(mMap))
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        // Dismissed first so the dialog closes on every path. An unparsable body
                        // is printed and toasted as a failed submit.
                        DialogHelper.dismissLoadingDialog();
                        try {
                            JSONObject mJson = new JSONObject(s);
                            // getBoolean and getString throw when their key is missing, which
                            // lands in the catch below and shows the generic failure toast.
                            if (mJson.getBoolean("success")) {
                                ToastUtils.showShort(InsectHamperActivity.this,"提交成功");
                                // The event is posted to the default EventBus before finish(), so
                                // any RefreshEvent subscriber learns that the report was saved.
                                EventBus.getDefault().post(new RefreshEvent());
                                finish();
                            } else {
                                ToastUtils.showShort(InsectHamperActivity.this, mJson.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(InsectHamperActivity.this, "提交失败");
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // On a network failure the dialog is dismissed after the toast, and the
                        // screen stays open with the entered data.
                        ToastUtils.showLong(InsectHamperActivity.this, "网络访问失败");
                        DialogHelper.dismissLoadingDialog();
                    }
                });

    }
}
