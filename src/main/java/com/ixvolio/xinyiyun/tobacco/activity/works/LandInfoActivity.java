/*
 * Shows a form for recording one plot of land and sends it to the server. Its inputs are spinners
 * with fixed option lists, three text fields, radio buttons and two photo lists. onCreate binds
 * the views, runs the base setup and then fills the spinners. Switching between the cropland and
 * land radio buttons swaps the options in the property spinner. commit checks the inputs in a
 * fixed order. It then sends a multipart request that uses the location, the photo list and the
 * work items kept by BaseWorkActivity. On success it posts a RefreshEvent and closes the screen.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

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
import com.ixvolio.xinyiyun.tobacco.view.ExSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LandInfoActivity extends BaseWorkActivity {

    @Bind(R.id.rcl_land_picture)
    RecyclerView mRclLandPicture;

    @Bind(R.id.sp_land_property)
    ExSpinner mSpLandProperty;
    @Bind(R.id.sp_land_arable)
    ExSpinner mSpLandArable;
    @Bind(R.id.sp_land_crop)
    ExSpinner mSpLandCrop;
    @Bind(R.id.sp_soil)
    ExSpinner mSpSoil;
    @Bind(R.id.sp_degree)
    ExSpinner mSpDegree;
    @Bind(R.id.edit_address)
    EditText mEditAddress;
    @Bind(R.id.edit_size)
    EditText mEditSize;
    @Bind(R.id.rdo_cropland)
    RadioButton mRdoCropland;
    @Bind(R.id.rdo_mountain)
    RadioButton mRdoMountain;
    @Bind(R.id.rdo_sun)
    RadioButton mRdoSun;
    @Bind(R.id.edit_name)
    EditText mEditName;

    /**
     * The property spinner starts with the first list, and onCheckedChanged swaps between the two
     * lists.
     */
    final String[] CROPLAND_PORPERTY = {"灌溉水田", "望天田"};
    final String[] LAND_PORPERTY = {"水浇地", "旱地", "菜地"};

    /**
     * Kept as a field so onCheckedChanged can refill the property spinner without building a new
     * adapter.
     */
    ArrayAdapter mArrayProperty;

    /**
     * Holds the soil photos picked through the recycler. This list is separate from the base
     * class's mListImg, which holds the site photos.
     */
    List<String> mListSoilImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_info);
        // The views must be bound before init, which sets adapters on them.
        ButterKnife.bind(this);
        InitBase();
        init();
    }

    private void init() {

        // setChoosePhoto sets up picking on the recycler and returns the list it fills, so later
        // picks show up in this list.
        mListSoilImg = setChoosePhoto(mRclLandPicture);

        // The options are copied into a new ArrayList because ArrayAdapter changes the list it is
        // given. Calling clear or addAll on the fixed-size list from Arrays.asList would throw
        // UnsupportedOperationException.
        mArrayProperty = new ArrayAdapter(this, R.layout.view_simple_spinner_item, R.id.text_name, new ArrayList<String>(Arrays.asList(CROPLAND_PORPERTY)));
        mSpLandProperty.setAdapter(mArrayProperty);

        mSpLandArable.setAdapter(new ArrayAdapter(this, R.layout.view_simple_spinner_item, R.id.text_name, new ArrayList<String>(Arrays.asList("自由耕地", "租赁耕地"))));

        mSpLandCrop.setAdapter(new ArrayAdapter(this, R.layout.view_simple_spinner_item, R.id.text_name, new ArrayList<String>(Arrays.asList("冬闲地", "冬闲田", "小春作物", "绿肥种植"))));

        mSpSoil.setAdapter(new ArrayAdapter(this, R.layout.view_simple_spinner_item, R.id.text_name, new ArrayList<String>(Arrays.asList("红壤", "黑壤", "黄壤", "紫壤", "水稻田", "其他"))));

        mSpDegree.setAdapter(new ArrayAdapter(this, R.layout.view_simple_spinner_item, R.id.text_name, new ArrayList<String>(Arrays.asList("不适宜", "适宜小型机械化耕作", "适宜大型机械化耕作"))));

    }

    @OnCheckedChanged({R.id.rdo_cropland, R.id.rdo_land})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the event for the newly checked button acts. The event for the button being
        // unchecked has isChecked false and is ignored, so each switch clears and refills the list
        // exactly once.
        switch (buttonView.getId()) {
            case R.id.rdo_cropland:
                if (isChecked) {
                    mArrayProperty.clear();
                    mArrayProperty.addAll(CROPLAND_PORPERTY);
                    mArrayProperty.notifyDataSetChanged();
                }
                break;
            case R.id.rdo_land:
                if (isChecked) {
                    mArrayProperty.clear();
                    mArrayProperty.addAll(LAND_PORPERTY);
                    mArrayProperty.notifyDataSetChanged();
                }
                break;
        }
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        // The checks run in this order: name, address, size, location, soil photos, then site
        // photos. The first one that fails shows a toast and stops the submit. For the text
        // fields, the field's hint is used as the message.
        String mName = mEditName.getText().toString();
        if (TextUtils.isEmpty(mName)) {
            ToastUtils.showShort(this, mEditName.getHint());
            return;
        }
        String mAddress = mEditAddress.getText().toString();
        if (TextUtils.isEmpty(mAddress)) {
            ToastUtils.showShort(this, mEditAddress.getHint());
            return;
        }
        String mSize = mEditSize.getText().toString();
        if (TextUtils.isEmpty(mSize)) {
            ToastUtils.showShort(this, mEditSize.getHint());
            return;
        }

        if (mBDLocation == null) {
            ToastUtils.showShort(this, "请获取定位信息");
            return;
        }

        // A list needs at least two entries to pass. A list with exactly one entry is rejected the
        // same as an empty one.
        if (mListSoilImg.size() <= 1) {
            ToastUtils.showShort(this, "请上传土壤照片");
            return;
        }

        if (mListImg.size() <= 1) {
            ToastUtils.showShort(this, "请上传现场照片");
            return;
        }

        // All form values go into a single map. The map is then sent as one JSON string in the
        // "params" field, next to the two file lists.
        Map<String, String> mMap = new HashMap<>();

        mMap.put("ynid", mYannong.getId() + "");
        mMap.put("dkid", mWorkSubItem.landId + "");
        mMap.put("dkmc", mName);
        mMap.put("dkzl", mAddress);
        mMap.put("ytlx", mRdoCropland.isChecked() ? "1" : "2"); //1耕地，2地
        mMap.put("dkmj", mSize);
        // The displayed option text is sent, not its index. This works because every spinner
        // adapter is set up with at least one entry.
        mMap.put("dksx", mSpLandProperty.getSelectedItem().toString());
        mMap.put("dkgs", mSpLandArable.getSelectedItem().toString());
        mMap.put("cklx", mSpLandCrop.getSelectedItem().toString());
        // An unchecked radio button is sent as "2", so every choice that is not the checked one
        // becomes "2".
        mMap.put("dkdx", mRdoMountain.isChecked() ? "1" : "2");
        mMap.put("dkxyx", mRdoSun.isChecked() ? "1" : "2");
        // Adding "" turns the double into its decimal string, for example 102.5 becomes "102.5".
        mMap.put("dklng", mBDLocation.getLongitude() + "");
        mMap.put("dllat", mBDLocation.getLatitude() + "");
        mMap.put("dkjxhcd", mSpDegree.getSelectedItem().toString());
        mMap.put("dktrlx", mSpSoil.getSelectedItem().toString());
        mMap.put("dxid", mWorkItem.id + "");
        mMap.put("xxid", mWorkSubItem.id + "");
        mMap.put("yjyid", getAppLoginInfo().getYanjiyuan().getId() + "");

        Log.d("OkHttpUtils", new Gson().toJson(mMap));

        // The loading dialog opens before the request, and both onResponse and onError close it.
        DialogHelper.showLoadingDialog(this, "加载数据中");
        // tag(this) links the request to this activity so it can be found or cancelled by that
        // tag.
        OkHttpUtils.post(ApiInterface.SAVE_LAND_INFO)
                .tag(this)
                .addFileParams("trzp", getListImage(mListSoilImg))
                .addFileParams("xczp", getListImage(mListImg))
                .params("params", new Gson().toJson(mMap))
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        // The dialog is closed before parsing so it also goes away when the body
                        // is not JSON. A JSONException, or a missing "success" or "msg" key, falls
                        // to the catch block and shows the generic failure toast.
                        DialogHelper.dismissLoadingDialog();
                        try {
                            JSONObject mJson = new JSONObject(s);
                            if (mJson.getBoolean("success")) {
                                ToastUtils.showShort(LandInfoActivity.this, "提交成功");
                                // Subscribers to RefreshEvent reload their data, and finish then
                                // closes this screen.
                                EventBus.getDefault().post(new RefreshEvent());
                                finish();
                            } else {
                                // When success is false, the server's own "msg" text is shown.
                                ToastUtils.showShort(LandInfoActivity.this, mJson.getString("msg"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(LandInfoActivity.this, "提交失败");
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The superclass handler runs first, then the user sees a network-failure
                        // toast and the dialog closes.
                        super.onError(isFromCache, call, response, e);
                        ToastUtils.showLong(LandInfoActivity.this, "网络访问失败");
                        DialogHelper.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Clears focus from the three text fields of this form.
     */
    @Override
    public void clearFocus() {
        mEditAddress.clearFocus();
        mEditName.clearFocus();
        mEditSize.clearFocus();
    }
}
