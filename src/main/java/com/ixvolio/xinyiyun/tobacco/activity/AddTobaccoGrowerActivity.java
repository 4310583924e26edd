/*
 * Screen for registering a tobacco grower. It validates the typed fields and dropdown choices,
 * then uploads them with two ID card photos. On start it reads the stored login info to get the
 * station, fills the bank and qualification dropdowns with fixed entries, and starts the network
 * chains. One chain loads the areas and then the groups of the first area. The other walks four
 * address levels, each response asking for the next level of its first entry. Selection listeners
 * repeat the same queries when the user picks another entry. Saving first builds a JSON string in
 * GetSubmitJson; an empty string means validation failed, and only a non-empty one is posted along
 * with both image files.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.BottomDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.BaseBackInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryAddressInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryCunzuListInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryPianquListInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.YannongSaveInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.IdCardUtils;
import com.ixvolio.xinyiyun.tobacco.utils.NumberUtil;
import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;
import com.ixvolio.xinyiyun.tobacco.view.ChoosePhotoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AddTobaccoGrowerActivity extends BaseActivity {
    public static final int REQUEST_CODE_CAMEIA = 10002;
    public static final int REQUEST_CODE_CHOOSE_ALBUM = 10001;
    /**
     * External storage root, then a folder named after the package, then ImageCache, ending in a
     * separator so a file name can be appended directly.
     */
    public static String IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator
            + "com.ixvolio.xinyiyun.tobacco" + File.separator + "ImageCache" + File.separator;

    /**
     * A plain TextView, not a dropdown: it only shows the station name taken from the login info.
     */
    @Bind(R.id.smoke_stand)
    TextView mSpSmokeStand;
    @Bind(R.id.sp_smoke_area)
    Spinner mSpSmokeArea;
    @Bind(R.id.sp_smoke_country)
    Spinner mSpSmokeCountry;
    @Bind(R.id.xianxidizhi)
    EditText xxdzedt;
    /**
     * Filled from the area and group responses, in the same order as pianqulist and cunzulist, so
     * a spinner position is also an index into those lists.
     */
    ArrayAdapter mSmokeAreaAdapter = null;
    ArrayAdapter mSmokeCountryAdapter = null;
    @Bind(R.id.ynxm)
    EditText yannongName;
    @Bind(R.id.lxdh)
    EditText yannongPhone;
    @Bind(R.id.hkch)
    EditText hukoucehao;
    @Bind(R.id.sfzh)
    EditText Sfzh;
    @Bind(R.id.sp_bank)
    Spinner mSpBank;
    ArrayAdapter mBankAdapter = null;
    @Bind(R.id.yhzh)
    EditText Yhzh;
    @Bind(R.id.sp_qualification)
    Spinner mSpQualification;
    ArrayAdapter mQualification = null;
    @Bind(R.id.city)
    Spinner city;
    @Bind(R.id.xian)
    Spinner xian;
    @Bind(R.id.zhen)
    Spinner zhen;
    @Bind(R.id.cun)
    Spinner cun;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.img_add_idcard_positive)
    ImageView mImgAddIdcardPositive;
    @Bind(R.id.img_add_idcard_reverse)
    ImageView mImgAddIdcardReverse;

    /**
     * Login object read in init. It supplies the station name and id, and in GetSubmitJson the id
     * of a second login member sent as params.id.
     */
    private AppLoginInfo info;
    private int yzid;
    ArrayAdapter cityadapter;
    ArrayAdapter xianadapter;
    ArrayAdapter zhenadapter;
    ArrayAdapter cunadapter;
    /**
     * Each address list keeps the same order as its adapter, so the position a listener receives
     * indexes the matching list. They start empty, which the listeners test before reacting.
     */
    private List<QueryAddressInfo.DataBean> citylist = new ArrayList<>();
    private List<QueryAddressInfo.DataBean> xianlist = new ArrayList<>();
    private List<QueryAddressInfo.DataBean> zhenlist = new ArrayList<>();
    private List<QueryAddressInfo.DataBean> cunlist = new ArrayList<>();

    private List<QueryPianquListInfo.DataBean> pianqulist = new ArrayList<>();
    private List<QueryCunzuListInfo.DataBean> cunzulist = new ArrayList<>();

    BottomDialog dialog;

    /**
     * An empty path means no photo has been chosen yet for that side. GetSubmitJson refuses to
     * build the JSON while either one is empty.
     */
    private String mImgAddIdcardPositivefile = "";
    private String mImgAddIdcardReversefile = "";

    // 记录图片上传类型
    boolean isPositive;
    /**
     * Created once in init. Its callback writes to one of the two image views and paths, depending
     * on isPositive.
     */
    ChoosePhotoDialog mChoosePhotoDialog;
    String mPhotoPath;

    /**
     * Output of GetSubmitJson. It is reset to empty at every call and set only when all checks
     * pass.
     */
    private String json = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, and bind before init, because init
        // uses the bound views straight away.
        setContentView(R.layout.activity_add_tobacco_grower);
        ButterKnife.bind(this);
        init();
        // Restored after init. The chooser callback reads isPositive only when a photo arrives, so
        // a result that comes back after the activity is recreated still goes to the side the user
        // tapped.
        if (savedInstanceState != null) {
            isPositive = savedInstanceState.getBoolean("isPositive");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isPositive", isPositive);
    }

    /**
     * Sets up the header, reads the login info, attaches every adapter and listener, then starts
     * the area chain and the address chain. Finally it builds the photo dialog.
     */
    private void init() {
        mBack.setVisibility(View.VISIBLE);
        mTitle.setText(getString(R.string.add_tobacco_grower));

        // Every later use of info assumes this lookup returned a stored object.
        this.info = PreferencesHelper.getObject("appLoginInfo", AppLoginInfo.class);

        mSpSmokeStand.setText(info.getYanzhan().getYzmc());
        yzid = info.getYanzhan().getId();

        // The bank entries are fixed and added here, so the bank spinner always has a selection.
        // GetSubmitJson therefore reads it without a null check.
        mBankAdapter = new ArrayAdapter<String>(this, R.layout.view_simple_spinner_item, R.id.text_name);
        mBankAdapter.add("云南省农村信用社");
        mBankAdapter.add("中国工商银行");
        mBankAdapter.add("中国农业银行");
        mBankAdapter.add("中国建设银行");
        mBankAdapter.add("中国银行");
        mBankAdapter.add("中国民生银行");
        mBankAdapter.add("光大银行");
        mBankAdapter.add("中信银行");
        mBankAdapter.add("中国交通银行");
        mBankAdapter.add("中国邮政储蓄银行");
        mSpBank.setAdapter(mBankAdapter);

        // Order matters: GetSubmitJson maps the second entry to a qualification value of 0 and
        // anything else to 1.
        mQualification = new ArrayAdapter<String>(this, R.layout.view_simple_spinner_item, R.id.text_name);
        mQualification.add("有");
        mQualification.add("无");
        mSpQualification.setAdapter(mQualification);

        cityadapter = new ArrayAdapter<String>(this, R.layout.view_simple_spinner_item, R.id.text_name);
        xianadapter = new ArrayAdapter<String>(this, R.layout.view_simple_spinner_item, R.id.text_name);
        zhenadapter = new ArrayAdapter<String>(this, R.layout.view_simple_spinner_item, R.id.text_name);
        cunadapter = new ArrayAdapter<String>(this, R.layout.view_simple_spinner_item, R.id.text_name);

        mSmokeAreaAdapter = new ArrayAdapter<String>(this, R.layout.view_simple_spinner_item, R.id.text_name);
        mSmokeCountryAdapter = new ArrayAdapter<String>(this, R.layout.view_simple_spinner_item, R.id.text_name);

        city.setAdapter(cityadapter);
        xian.setAdapter(xianadapter);
        zhen.setAdapter(zhenadapter);
        cun.setAdapter(cunadapter);

        mSpSmokeArea.setAdapter(mSmokeAreaAdapter);
        mSpSmokeCountry.setAdapter(mSmokeCountryAdapter);

        // Picking a city reloads the counties for that city. The county response then cascades
        // down to town and village again.
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (citylist.size() > 0) {
                    // The first '#' separated part of the stored code is the one sent for the next
                    // level. For example "X#Y" sends "X", and a code without '#' is sent whole.
                    String[] adCodes = citylist.get(position).getAdCode().split("#");
                    queryAddress(adCodes[0], 2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        xian.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (xianlist.size() > 0) {
                    String[] adCodes = xianlist.get(position).getAdCode().split("#");
                    queryAddress(adCodes[0], 3);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        zhen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (zhenlist.size() > 0) {
                    String[] adCodes = zhenlist.get(position).getAdCode().split("#");
                    queryAddress(adCodes[0], 4);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Picking another area reloads its village groups by the area's id. queryCunzuList clears
        // the group spinner before refilling it.
        mSpSmokeArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (pianqulist.size() > 0) {
                    int Id = pianqulist.get(position).getId();
                    queryCunzuList(Id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The area list and the top address level load in parallel. Each callback then fetches its
        // dependent list for the first entry.
        queryPianquList(info.getYanzhan().getId());
        // 获取云南的地址信息
        queryAddress("530000000000", 1);
        /**创建上传图片的Dialog*/
        mChoosePhotoDialog = ChoosePhotoDialog.create(this);

        mChoosePhotoDialog.chooseCallback(new ChoosePhotoDialog.OnChooseCallback() {
            @Override
            public void onCallBack(String filePath) {
                ImageLoader.getInstance().displayImage("file:///" + filePath, isPositive ? mImgAddIdcardPositive : mImgAddIdcardReverse);
                if (isPositive) {
                    mImgAddIdcardPositivefile = filePath;
                } else {
                    mImgAddIdcardReversefile = filePath;
                }
            }
        });
    }

    /**
     * Single handler for the three views bound with listeners; any other id is ignored.
     */
    @OnClick({R.id.img_add_idcard_positive, R.id.img_add_idcard_reverse, R.id.saveYannong})
    public void onClick(View v) {
        switch (v.getId()) { // Get the source's id
            case R.id.saveYannong:
                //按钮
                saveYannong();
                break;
            case R.id.img_add_idcard_positive:
                // The flag has to be set before the dialog opens, because the dialog's callback
                // reads it to choose the target view and path.
                isPositive = true;
                mChoosePhotoDialog.show();
                break;
            case R.id.img_add_idcard_reverse:
                isPositive = false;
                mChoosePhotoDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Passes every result, whatever its request code, on to the photo dialog when the dialog
     * exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mChoosePhotoDialog != null) {
            mChoosePhotoDialog.activityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获取片区列表
     */
    private void queryPianquList(int yzid) {
        // Loads the areas of the given station. It appends their names to the area adapter and
        // then loads the groups of the first area. If the response cannot be parsed or the list is
        // empty, get(0) or the parse throws inside the try and only the failure toast appears.
        OkHttpUtils
                .get(ApiInterface.queryPianquList)
                .tag(this)
                .params("yzid", "" + yzid)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s1, Request request, @Nullable Response response) {
                        try {
                            QueryPianquListInfo info = JSON.parseObject(s1, QueryPianquListInfo.class);
                            pianqulist = info.getData();
                            for (int i = 0; i < pianqulist.size(); i++) {
                                // The area adapter is never cleared here, so each call adds to
                                // what is already shown.
                                mSmokeAreaAdapter.add(pianqulist.get(i).getPqmc());
                            }
                            mSmokeAreaAdapter.notifyDataSetChanged();
                            int pqid = pianqulist.get(0).getId();
                            queryCunzuList(pqid);
                        } catch (Exception e) {
                            ToastUtils.showLong(AddTobaccoGrowerActivity.this, "获取片区列表失败");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取村组列表
     */
    private void queryCunzuList(int pqid) {
        // Replaces the group dropdown with the groups of one area. It runs after the area list
        // loads and again on every area selection.
        OkHttpUtils
                .get(ApiInterface.queryCunzuList)
                .tag(this)
                .params("pqid", "" + pqid)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s1, Request request, @Nullable Response response) {
                        try {
                            QueryCunzuListInfo info = JSON.parseObject(s1, QueryCunzuListInfo.class);
                            cunzulist = info.getData();
                            // Cleared first, so a new area's groups replace the old ones rather
                            // than piling up.
                            mSmokeCountryAdapter.clear();
                            for (int i = 0; i < cunzulist.size(); i++) {
                                mSmokeCountryAdapter.add(cunzulist.get(i).getCzmc());
                            }
                            mSmokeCountryAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            ToastUtils.showLong(AddTobaccoGrowerActivity.this, "获取村组列表失败");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取地址列表
     */
    private void queryAddress(String adCode, final int addressType) {
        // Loads one level of the address tree: 1 is city, 2 county, 3 town, 4 village. Levels 1 to
        // 3 fill their list and adapter, then call this method again one level down with the first
        // entry's code. Level 4 ends the chain. For example, level 1 fills the cities and asks for
        // level 2 of the first city. That fills the counties and asks for level 3, and so on down
        // to level 4.
        OkHttpUtils
                .post(ApiInterface.queryAddress)
                .tag(this)
                .params("adCode", adCode)
                .params("addressType", "" + addressType)
                .execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache, String s1, Request request, @Nullable Response response) {
                // Closes any loading dialog on every response, even though this method never opens
                // one.
                DialogHelper.dismissLoadingDialog();
                try {
                    QueryAddressInfo info = JSON.parseObject(s1, QueryAddressInfo.class);
                    switch (addressType) {
                        case 1:
                            // Unlike levels 2 to 4, the city adapter is not cleared, because this
                            // level is loaded only once from init.
                            citylist = info.getData();
                            for (int i = 0; i < citylist.size(); i++) {
                                cityadapter.add(citylist.get(i).getAdName());
                            }
                            cityadapter.notifyDataSetChanged();

                            String cityss[] = citylist.get(0).getAdCode().split("#");
                            queryAddress(cityss[0], 2);
                            break;
                        case 2:
                            xianlist = info.getData();
                            xianadapter.clear();
                            for (int i = 0; i < xianlist.size(); i++) {
                                xianadapter.add(xianlist.get(i).getAdName());
                            }
                            xianadapter.notifyDataSetChanged();

                            // An empty county list makes get(0) throw. The catch below then shows
                            // the address failure toast and the chain stops at this level.
                            String xiancodess[] = xianlist.get(0).getAdCode().split("#");
                            queryAddress(xiancodess[0], 3);
                            break;
                        case 3:
                            zhenlist = info.getData();
                            zhenadapter.clear();
                            for (int i = 0; i < zhenlist.size(); i++) {
                                zhenadapter.add(zhenlist.get(i).getAdName());
                            }
                            zhenadapter.notifyDataSetChanged();

                            String zhenss[] = zhenlist.get(0).getAdCode().split("#");
                            queryAddress(zhenss[0], 4);
                            break;
                        // Last level: it fills the villages and triggers no further query.
                        case 4:
                            cunlist = info.getData();
                            cunadapter.clear();
                            for (int i = 0; i < cunlist.size(); i++) {
                                cunadapter.add(cunlist.get(i).getAdName());
                            }
                            cunadapter.notifyDataSetChanged();
                            break;
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(AddTobaccoGrowerActivity.this, "获取地址列表失败");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 烟农保存
     */
    private void saveYannong() {
        // Builds and checks the payload first. GetSubmitJson has already shown the toast for the
        // first failing field when it leaves json empty.
        GetSubmitJson();
        // 校验未通过时不提交
        if (json.equals("")) {
            return;
        }
        System.out.print(json);

        DialogHelper.showLoadingDialog(this, "保存中");
        // Posts a multipart request: the JSON under "params" and the two ID card images as files
        // under "sfzzm" and "sfzfm". GetSubmitJson has already confirmed that both paths are set.
        OkHttpUtils
                .post(ApiInterface.saveYannong)
                .tag(this)
                .params("params", json)
                .params("sfzzm", new File(mImgAddIdcardPositivefile))
                .params("sfzfm", new File(mImgAddIdcardReversefile))
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s1, Request request, @Nullable Response response) {
                        DialogHelper.dismissLoadingDialog();
                        try {
                            BaseBackInfo baseBackInfo = JSONObject.parseObject(s1, BaseBackInfo.class);
                            // Only a reported success closes the screen. A failure shows the
                            // server's message and leaves the form as it was, so the user can
                            // retry.
                            if (baseBackInfo.isSuccess()) {
                                ToastUtils.showLong(AddTobaccoGrowerActivity.this, "保存成功");
                                // Closes the screen half a second after the success toast.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 500);
                            } else {
                                ToastUtils.showLong(AddTobaccoGrowerActivity.this, baseBackInfo.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showLong(AddTobaccoGrowerActivity.this, "保存失败");
                            e.printStackTrace();
                        }
                    }

                    // Transport errors close the loading dialog too, so the dialog is dismissed on
                    // both the response and the error path.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        DialogHelper.dismissLoadingDialog();
                        ToastUtils.showLong(AddTobaccoGrowerActivity.this, "网络访问错误");
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }

    /**
     * 生成要提交的json
     */
    private void GetSubmitJson() {
        // Reset first, so any early return below leaves json empty and saveYannong aborts.
        json = "";

        // A dropdown whose adapter is still empty, because its request has not returned or failed,
        // has no selected item. That check must come before any toString on a selection.
        if (mSpSmokeArea.getSelectedItem() == null || mSpSmokeCountry.getSelectedItem() == null || city.getSelectedItem() == null
                || xian.getSelectedItem() == null || zhen.getSelectedItem() == null || cun.getSelectedItem() == null) {
            ToastUtils.showLong(this, "请选择种烟片区、村组和家庭住址");
            return;
        }
        String zypq = mSpSmokeArea.getSelectedItem().toString();
        String zycz = mSpSmokeCountry.getSelectedItem().toString();
        String zydz = xxdzedt.getText().toString().trim();
        // The checks run in form order and stop at the first problem, showing one toast per
        // attempt.
        if (zydz.isEmpty() || zydz.equals("")) {
            ToastUtils.showLong(this, "请填写种烟详细地址");
        } else {
            String ynxm = yannongName.getText().toString().trim();
            if (ynxm.isEmpty() || ynxm.equals("")) {
                ToastUtils.showLong(this, "请填写烟农姓名");
            } else {
                String lxdh = yannongPhone.getText().toString().trim();
                if (lxdh.isEmpty() || lxdh.equals("")) {
                    ToastUtils.showLong(this, "请填写烟农联系电话");
                } else {
                    // The phone number is first checked for being empty, then for format by
                    // NumberUtil.
                    if (!NumberUtil.isPhoneNum(lxdh)) {
                        ToastUtils.showLong(this, "请输入正确的联系电话");
                    } else {
                        String hkch = hukoucehao.getText().toString().trim();
                        if (hkch.isEmpty() || hkch.equals("")) {
                            ToastUtils.showLong(this, "请填写户口册号");
                        } else {
                            String sfzh = Sfzh.getText().toString().trim();
                            if (sfzh.isEmpty() || sfzh.equals("")) {
                                ToastUtils.showLong(this, "请填写身份证号码");
                            } else {
                                // The ID number goes through IdCardUtils.validateCard before the
                                // bank fields are read.
                                if (!IdCardUtils.validateCard(sfzh)) {
                                    ToastUtils.showLong(this, "请输入正确格式的身份证号码");
                                } else {
                                    String khyh = mSpBank.getSelectedItem().toString();
                                    String yhzh = Yhzh.getText().toString().trim();
                                    if (yhzh.isEmpty() || yhzh.equals("")) {
                                        ToastUtils.showLong(this, "请填写银行账号");
                                    } else {
                                        // The home address is the province text followed by the
                                        // city, county, town and village names, with no
                                        // separators. For example, names A, B, C and D give the
                                        // province text followed by "ABCD". The same parts are
                                        // also sent one by one below.
                                        String jtzz = "云南省" + city.getSelectedItem().toString() + xian.getSelectedItem().toString() + zhen.getSelectedItem().toString() + cun.getSelectedItem().toString();
                                        String ynzz = mSpQualification.getSelectedItem().toString();
                                        // Defaults to 1 and becomes 0 only when the second
                                        // qualification entry is selected.
                                        int zyynzz = 1;
                                        if (ynzz.equals("无")) {
                                            zyynzz = 0;
                                        }
                                        //获取图片
                                        if (mImgAddIdcardPositivefile.equals("")) {
                                            ToastUtils.showLong(this, "请上传身份证正面照片");
                                        } else {
                                            if (mImgAddIdcardReversefile.equals("")) {
                                                ToastUtils.showLong(this, "请上传身份证反面照片");
                                            } else {
                                                YannongSaveInfo params = new YannongSaveInfo();
                                                // The submitted id comes from a different member of
                                                // the login info than the station id in yzid.
                                                params.id = info.getYanjiyuan().getId();
                                                params.yzid = yzid;
                                                params.zydz = zydz;//烟农详细地址
                                                params.zypq = zypq;//种烟片区
                                                params.zycz = zycz;//种烟村组
                                                params.ynxm = ynxm;//烟农姓名
                                                params.lxdh = lxdh;//联系电话
                                                params.hkch = hkch;//户口册号
                                                params.sfzh = sfzh;//身份证号
                                                params.khyh = khyh;//开户银行
                                                params.yhzh = yhzh;//银行账号
                                                params.jtzz = jtzz;//家庭住址
                                                params.jtdzs = "云南省";//家庭地址省
                                                params.jtdzsi = city.getSelectedItem().toString();//家庭地址市
                                                params.jtdzx = xian.getSelectedItem().toString();//家庭地址县
                                                params.jtdzxi = zhen.getSelectedItem().toString();//家庭地址乡
                                                params.jtdzcun = cun.getSelectedItem().toString();//家庭地址村
                                                params.zyynzz = zyynzz;//种烟资质
                                                params.sfzzm = mImgAddIdcardPositivefile;//身份证正面图片路径
                                                params.sfzfm = mImgAddIdcardReversefile;//身份证反面图片路径

                                                // Serialises the filled object with fastjson. Only
                                                // this non-empty string lets saveYannong go on to
                                                // post.
                                                json = JSONObject.toJSONString(params);
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }

                }
            }
        }
    }
}
