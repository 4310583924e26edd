/*
 * Edits one grower record: it fills spinners from fixed lists and from server queries, takes two
 * photos from a picker dialog, then validates every field, builds JSON and posts it with both
 * image files. The address spinners form a four-level chain: queryAddress loads one level and then
 * requests the next level for that level's first entry. Selections on the first three levels
 * re-query the level below, and the area spinner drives the group spinner through queryCunzuList
 * in the same way. The lists and adapters are shared between these network callbacks and the
 * listeners, and isPositive ties the last photo button tapped to the slot the chosen file fills.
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

/**
 * The binder sets the annotated views in onCreate, so every bound field must stay non-private.
 */
public class EditTobaccoGrowerActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.smoke_stand)
    TextView mSpSmokeStand;
    @Bind(R.id.sp_smoke_area)
    Spinner mSpSmokeArea;
    @Bind(R.id.sp_smoke_country)
    Spinner mSpSmokeCountry;
    @Bind(R.id.xianxidizhi)
    EditText xxdzedt;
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
    @Bind(R.id.yhzh)
    EditText Yhzh;
    @Bind(R.id.sp_qualification)
    Spinner mSpQualification;
    @Bind(R.id.img_add_idcard_positive)
    ImageView mImgAddIdcardPositive;
    @Bind(R.id.img_add_idcard_reverse)
    ImageView mImgAddIdcardReverse;
    String mPhotoPath;
    ArrayAdapter mBankAdapter;
    ArrayAdapter mQualification;
    ArrayAdapter mSmokeAreaAdapter;
    ArrayAdapter mSmokeCountryAdapter;
    ChoosePhotoDialog mChoosePhotoDialog;
    BottomDialog dialog;
    /**
     * Picks the slot the next chosen image fills: true means mImgAddIdcardPositive and false the
     * reverse image. onClick sets it before showing the dialog, and the choose callback reads it.
     */
    boolean isPositive;


    private AppLoginInfo info;
    /**
     * Comes from the launching intent, or 100 when the extra is missing; it is sent as ynid on
     * save.
     */
    private int yannongId;
    /**
     * Taken from the stored login info's station and sent as yzid.
     */
    private int yzid;
    @Bind(R.id.city)
    Spinner city;
    @Bind(R.id.xian)
    Spinner xian;
    @Bind(R.id.zhen)
    Spinner zhen;
    @Bind(R.id.cun)
    Spinner cun;
    /**
     * Each list is replaced wholesale by its query response and indexed by spinner position, so
     * list order must match the order in which names were added to the adapter.
     */
    private List<QueryAddressInfo.DataBean> citylist = new ArrayList<>();
    private List<QueryAddressInfo.DataBean> xianlist = new ArrayList<>();
    private List<QueryAddressInfo.DataBean> zhenlist = new ArrayList<>();
    private List<QueryAddressInfo.DataBean> cunlist = new ArrayList<>();
    private List<QueryPianquListInfo.DataBean> pianqulist = new ArrayList<>();
    ArrayAdapter cityadapter;
    ArrayAdapter xianadapter;
    ArrayAdapter zhenadapter;
    ArrayAdapter cunadapter;
    private List<QueryCunzuListInfo.DataBean> cunzulist = new ArrayList<>();

    public static final int REQUEST_CODE_CHOOSE_ALBUM = 10001;
    public static final int REQUEST_CODE_CAMEIA = 10002;
    /**
     * Resolved once at class load from the external storage root, a package-named folder and
     * ImageCache, and it ends in a separator.
     */
    public static String IMAGE_DIR = Environment
            .getExternalStorageDirectory()
            + File.separator
            + "com.ixvolio.xinyiyun.tobacco"
            + File.separator
            + "ImageCache"
            + File.separator;
    /**
     * Empty until a photo is chosen; GetSubmitJson refuses to build the request while either path
     * is empty.
     */
    private String mImgAddIdcardPositivefile = "";
    private String mImgAddIdcardReversefile = "";
    /**
     * Output of GetSubmitJson; an empty value tells saveYannong that validation failed.
     */
    private String json = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tobacco_grower);
        // Binding must come before init, which dereferences the bound views straight away.
        ButterKnife.bind(this);
        init();
        // Read after init, which is harmless because the value is only used when saving.
        yannongId = getIntent().getIntExtra("yannongId", 100);
        // Restores the slot flag so a photo returned after the activity is recreated still goes to
        // the slot the user tapped.
        if (savedInstanceState != null) {
            isPositive = savedInstanceState.getBoolean("isPositive");
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isPositive", isPositive);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes album and camera results to the dialog, which reports the file path through the
        // callback set in init.
        if (mChoosePhotoDialog != null) {
            mChoosePhotoDialog.activityResult(requestCode, resultCode, data);
        }
    }

    private void init() {

        mBack.setVisibility(View.VISIBLE);
        mTitle.setText("修改烟农");

        // The stored login info supplies the station name shown here, yzid, and the station id for
        // the area query.
        info = PreferencesHelper.getObject("appLoginInfo", AppLoginInfo.class);

        mSpSmokeStand.setText(info.getYanzhan().getYzmc());
        yzid = info.getYanzhan().getId();


        // Ten fixed bank names; the selected text is sent unchanged as khyh.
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

        // Two choices; GetSubmitJson maps the second entry to zyynzz 0 and anything else to 1.
        mQualification = new ArrayAdapter<String>(this, R.layout.view_simple_spinner_item, R.id.text_name);
        mQualification.add("有");
        mQualification.add("无");
        mSpQualification.setAdapter(mQualification);

        // The address, area and group adapters start empty and are filled only by the network
        // callbacks.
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


        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The size guard skips selections made before the list has loaded. Only the part
                // before the first # is sent, so an entry code "111#22" queries "111" at level 2.
                if (citylist.size() > 0) {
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

        // Re-queries groups for the chosen area; queryCunzuList clears its adapter first, so the
        // old groups are replaced.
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


        // Both chains start here: the area list for the logged-in station, and level 1 of the
        // address chain for a fixed code.
        queryPianquList(info.getYanzhan().getId());
        queryAddress("530000000000", 1);

        // The callback shows the chosen file in the slot picked by isPositive and keeps its path
        // for upload.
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
     * All three ids share one handler; the two image taps differ only in the isPositive value set
     * before the dialog opens.
     */
    @OnClick({R.id.saveYannong, R.id.img_add_idcard_positive, R.id.img_add_idcard_reverse})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.saveYannong:
                saveYannong();
                break;
            case R.id.img_add_idcard_positive:
                isPositive = true;
                mChoosePhotoDialog.show();
                break;
            case R.id.img_add_idcard_reverse:
                isPositive = false;
                mChoosePhotoDialog.show();
                break;
        }
    }

    private void queryPianquList(int yzid) {
        OkHttpUtils.get(ApiInterface.queryPianquList)
                .tag(this)
                .params("yzid", yzid + "")
                .execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                // Area names are appended without clearing, and groups are then loaded for the
                // first area. An empty list makes get(0) throw, which lands in the catch and shows
                // the failure toast.
                try {
                    QueryPianquListInfo info = JSON.parseObject(s, QueryPianquListInfo.class);
                    pianqulist = info.getData();
                    for (int i = 0; i < pianqulist.size(); i++) {
                        mSmokeAreaAdapter.add(pianqulist.get(i).getPqmc());
                    }
                    mSmokeAreaAdapter.notifyDataSetChanged();

                    int pqid = pianqulist.get(0).getId();
                    queryCunzuList(pqid);

                } catch (Exception e) {
                    ToastUtils.showLong(EditTobaccoGrowerActivity.this, "获取片区列表失败");
                    e.printStackTrace();
                }

            }
        });
    }

    private void queryCunzuList(int pqid) {
        OkHttpUtils.get(ApiInterface.queryCunzuList)
                .tag(this)
                .params("pqid", pqid + "")
                .execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                try {
                    QueryCunzuListInfo info = JSON.parseObject(s, QueryCunzuListInfo.class);
                    // Clearing before refilling makes a newly chosen area's groups replace the
                    // previous area's groups.
                    cunzulist = info.getData();
                    mSmokeCountryAdapter.clear();
                    for (int i = 0; i < cunzulist.size(); i++) {
                        mSmokeCountryAdapter.add(cunzulist.get(i).getCzmc());
                    }
                    mSmokeCountryAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    ToastUtils.showLong(EditTobaccoGrowerActivity.this, "获取村组列表失败");
                    e.printStackTrace();
                }

            }
        });
    }

    // addressType: 1 city, 2 county, 3 town, 4 village; each level loads the next one for its first entry
    private void queryAddress(final String adCode, final int addressType) {
        OkHttpUtils.post(ApiInterface.queryAddress)
                .tag(this)
                .params("adCode", adCode)
                .params("addressType", addressType + "")
                .execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                DialogHelper.dismissLoadingDialog();
                try {
                    QueryAddressInfo info = JSON.parseObject(s, QueryAddressInfo.class);
                    // Each case stores its list and refills its adapter. Cases 1 to 3 then chain
                    // to the next level with the first entry's code, so one level-1 call fills all
                    // four spinners along their first entries. Level 4 ends the chain.
                    switch (addressType) {
                        case 1:
                            // Level 1 adds names without clearing its adapter; init is the only
                            // place that requests it.
                            citylist = info.getData();
                            for (int i = 0; i < citylist.size(); i++) {
                                cityadapter.add(citylist.get(i).getAdName());
                            }
                            cityadapter.notifyDataSetChanged();

                            String[] citys = citylist.get(0).getAdCode().split("#");
                            queryAddress(citys[0], 2);
                            break;
                        case 2:
                            xianlist = info.getData();
                            xianadapter.clear();
                            for (int i = 0; i < xianlist.size(); i++) {
                                xianadapter.add(xianlist.get(i).getAdName());
                            }
                            xianadapter.notifyDataSetChanged();
                            String[] xians = xianlist.get(0).getAdCode().split("#");
                            queryAddress(xians[0], 3);
                            break;
                        case 3:
                            zhenlist = info.getData();
                            zhenadapter.clear();
                            for (int i = 0; i < zhenlist.size(); i++) {
                                zhenadapter.add(zhenlist.get(i).getAdName());
                            }
                            zhenadapter.notifyDataSetChanged();
                            String[] zhens = zhenlist.get(0).getAdCode().split("#");
                            queryAddress(zhens[0], 4);
                            break;
                        case 4:
                            cunlist = info.getData();
                            cunadapter.clear();
                            for (int i = 0; i < cunlist.size(); i++) {
                                cunadapter.add(cunlist.get(i).getAdName());
                            }
                            cunadapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }

                } catch (Exception e) {
                    ToastUtils.showLong(EditTobaccoGrowerActivity.this, "获取地址列表失败");
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * GetSubmitJson shows its own toast when a check fails, so an empty json just returns here.
     */
    private void saveYannong() {
        GetSubmitJson();
        if (json.equals("")) {
            return;
        }
        System.out.print(json);
        DialogHelper.showLoadingDialog(this, "保存中");

        // The JSON string and both photo files go out in one post; GetSubmitJson has already
        // checked that both paths are non-empty.
        OkHttpUtils.post(ApiInterface.updateYannong)
                .tag(this)
                .params("params", json)
                .params("sfzzm", new File(mImgAddIdcardPositivefile))
                .params("sfzfm", new File(mImgAddIdcardReversefile))
                .execute(new StringCallback() {
            @Override
            public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                DialogHelper.dismissLoadingDialog();
                try {
                    BaseBackInfo baseBackInfo = JSONObject.parseObject(s, BaseBackInfo.class);

                    if (baseBackInfo.isSuccess()) {
                        ToastUtils.showLong(EditTobaccoGrowerActivity.this, "保存成功");
                        // The 500 ms delay lets the success toast appear before the screen closes,
                        // and result code 100 goes back to the launching activity.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                setResult(100);
                                finish();
                            }
                        }, 500);

                    } else {
                        ToastUtils.showLong(EditTobaccoGrowerActivity.this, baseBackInfo.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(EditTobaccoGrowerActivity.this, "更新失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The loading dialog is dismissed on both the response path and the error path, so
                // a failed request does not leave it showing.
                DialogHelper.dismissLoadingDialog();
                super.onError(isFromCache, call, response, e);
            }
        });
    }

    /**
     * Checks the fields in screen order and stops at the first problem with a toast, leaving json
     * empty; json is set only when every check passes.
     */
    private void GetSubmitJson() {
        // Reset first so that an earlier successful result cannot survive a later failed
        // validation.
        json = "";
        // Any address, area or group spinner still empty, for example before its network list
        // arrives, blocks saving.
        if (mSpSmokeArea.getSelectedItem() == null || mSpSmokeCountry.getSelectedItem() == null || city.getSelectedItem() == null
                || xian.getSelectedItem() == null || zhen.getSelectedItem() == null || cun.getSelectedItem() == null) {
            ToastUtils.showLong(this, "请选择种烟片区、村组和家庭住址");
            return;
        }
        String zypq = mSpSmokeArea.getSelectedItem().toString();
        String zycz = mSpSmokeCountry.getSelectedItem().toString();

        String zydz = xxdzedt.getText().toString().trim();
        if (zydz.isEmpty() || zydz.equals("")) {
            ToastUtils.showLong(this, "请填写种烟详细地址");
            return;
        }

        String ynxm = yannongName.getText().toString().trim();
        if (ynxm.isEmpty() || ynxm.equals("")) {
            ToastUtils.showLong(this, "请填写烟农姓名");
            return;
        }


        String lxdh = yannongPhone.getText().toString().trim();
        if (lxdh.isEmpty() || lxdh.equals("")) {
            ToastUtils.showLong(this, "请填写烟农联系电话");
            return;
        }
        // After the emptiness check, the phone number and the ID number are each format-checked by
        // a helper.
        if (!NumberUtil.isPhoneNum(lxdh)) {
            ToastUtils.showLong(this, "请输入正确的联系电话");
            return;
        }


        String hkch = hukoucehao.getText().toString().trim();
        if (hkch.isEmpty() || hkch.equals("")) {
            ToastUtils.showLong(this, "请填写户口册号");
            return;
        }

        String sfzh = Sfzh.getText().toString().trim();
        if (sfzh.isEmpty() || sfzh.equals("")) {
            ToastUtils.showLong(this, "请填写身份证号码");
            return;
        }
        if(IdCardUtils.validateCard(sfzh)==false)
        {
            ToastUtils.showLong(this, "请输入正确格式的身份证号码");
            return;
        }
        // The bank spinner always holds the fixed list, so its selection is read without a null
        // check.
        String khyh = mSpBank.getSelectedItem().toString();


        String yhzh = Yhzh.getText().toString().trim();
        if (yhzh.isEmpty() || yhzh.equals("")) {
            ToastUtils.showLong(this, "请填写银行账号");
            return;
        }

        // Full address text is the fixed prefix followed by the four selected names, so names A,
        // B, C and D give prefix plus "ABCD"; the parts are also sent separately below.
        String jtzz = "云南省" + city.getSelectedItem().toString() + xian.getSelectedItem().toString() + zhen.getSelectedItem().toString() + cun.getSelectedItem().toString();
        String ynzz = mSpQualification.getSelectedItem().toString();
        int zyynzz = 1;
        if (ynzz.equals("无")) {
            zyynzz = 0;
        }

        // The photos are checked last, so field errors are reported before a missing photo.
        if (mImgAddIdcardPositivefile.equals("")) {
            ToastUtils.showLong(this, "请上传身份证正面照片");
            return;
        }

        if (mImgAddIdcardReversefile.equals("")) {
            ToastUtils.showLong(this, "请上传身份证反面照片");
            return;
        }


        YannongSaveInfo params = new YannongSaveInfo();
        // id comes from the login info's getYanjiyuan record, while ynid is the value from the
        // intent.
        params.id = info.getYanjiyuan().getId();
        params.ynid = yannongId;
        params.yzid = yzid;
        params.zydz = zydz;
        params.zypq = zypq;
        params.zycz = zycz;
        params.ynxm = ynxm;
        params.lxdh = lxdh;
        params.hkch = hkch;
        params.sfzh = sfzh;
        params.khyh = khyh;
        params.yhzh = yhzh;
        params.jtzz = jtzz;
        params.jtdzs = "云南省";
        params.jtdzsi = city.getSelectedItem().toString();
        params.jtdzx = xian.getSelectedItem().toString();
        params.jtdzxi = zhen.getSelectedItem().toString();
        params.jtdzcun = cun.getSelectedItem().toString();
        params.zyynzz = zyynzz;
        // The paths go into the JSON as well as being uploaded as files by saveYannong.
        params.sfzzm = mImgAddIdcardPositivefile;
        params.sfzfm = mImgAddIdcardReversefile;
        // fastjson serializes the public fields of params into the string that saveYannong posts.
        json = JSONObject.toJSONString(params);

    }

}
