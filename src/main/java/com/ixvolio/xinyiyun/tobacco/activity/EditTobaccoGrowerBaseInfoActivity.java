/*
 * Screen for correcting a tobacco grower's basic information: it inflates the layout, binds its
 * views, sets the title, and lets the user attach the front or back ID-card image from the camera
 * or the gallery. A tap on either image opens an action sheet and records the chosen side in
 * isPositive; for the camera it also stores the target file in mPhotoPath. onActivityResult reads
 * both back to pick the ImageView and the image source, and both values survive recreation through
 * the saved state. Two network helpers post to the API and fill spinner adapters: one with getYzmc
 * names, the other walking four address levels through a chain of requests.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.CursorLoader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryAddressInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.queryYanzhanListInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.utils.DialogHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 烟农基础信息纠错页面
 */

public class EditTobaccoGrowerBaseInfoActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.more)
    ImageButton more;
    @Bind(R.id.title_rllayout)
    RelativeLayout titleRllayout;
    @Bind(R.id.smoke_stand)
    Spinner mSpSmokeStand;
    @Bind(R.id.sp_bank)
    Spinner mSpBank;
    @Bind(R.id.city)
    Spinner city;
    @Bind(R.id.xian)
    Spinner xian;
    @Bind(R.id.zhen)
    Spinner zhen;
    @Bind(R.id.cun)
    Spinner cun;
    @Bind(R.id.sp_qualification)
    Spinner mSpQualification;
    @Bind(R.id.img_add_idcard_positive)
    ImageView mImgAddIdcardPositive;
    @Bind(R.id.img_add_idcard_reverse)
    ImageView mImgAddIdcardReverse;
    @Bind(R.id.activity_edit_base_info)
    LinearLayout activityEditBaseInfo;
    /**
     * Adapters behind the spinners; queryYanzhanList and queryAddress add names to them, so each
     * must be assigned before those responses arrive.
     */
    ArrayAdapter mSmokeStandAdapter;
    ArrayAdapter mBankAdapter;
    ArrayAdapter mQualification;
    /**
     * Entries from the last queryYanzhanList response; queryAddress rebuilds the
     * mSmokeStandAdapter contents from this list after each address level.
     */
    private List<queryYanzhanListInfo.DataBean> yanzhanlist = new ArrayList<>();

    ArrayAdapter cityadapter;
    ArrayAdapter xianadapter;
    ArrayAdapter zhenadapter;
    ArrayAdapter cunadapter;
    /**
     * One list per address level, replaced wholesale by each queryAddress response of that level;
     * names are added to the matching adapter in list order.
     */
    private List<QueryAddressInfo.DataBean> citylist = new ArrayList<>();
    private List<QueryAddressInfo.DataBean> xianlist = new ArrayList<>();
    private List<QueryAddressInfo.DataBean> zhenlist = new ArrayList<>();
    private List<QueryAddressInfo.DataBean> cunlist = new ArrayList<>();


    /**
     * setContentView must come before ButterKnife.bind, which looks the views up in the inflated
     * layout. The saved photo path and side are restored so that a result arriving after the
     * activity was recreated, while the camera or gallery was open, still finds them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tobacco_grower_base_info1);
        ButterKnife.bind(this);
        InitBase();
        init();
        if (savedInstanceState != null) {
            mPhotoPath = savedInstanceState.getString("mPhotoPath");
            isPositive = savedInstanceState.getBoolean("isPositive");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPhotoPath", mPhotoPath);
        outState.putBoolean("isPositive", isPositive);
    }

    /**
     * Passes each ID-card image's side to the sheet: true for img_add_idcard_positive, false for
     * img_add_idcard_reverse; any other id does nothing.
     */
    @OnClick({R.id.img_add_idcard_positive, R.id.img_add_idcard_reverse})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add_idcard_positive:
                showSheetDialog(true);
                break;
            case R.id.img_add_idcard_reverse:
                showSheetDialog(false);
                break;

        }


    }

    private void init() {
        SetLeftVisible(true);
        SetTitlename("基础信息纠错");
    }

    /**
     * Which image the pending pick is for; set in showSheetDialog and read in onActivityResult to
     * choose mImgAddIdcardPositive (true) or mImgAddIdcardReverse (false).
     */
    boolean isPositive;
    /**
     * Request codes sent with startActivityForResult and matched in onActivityResult; the camera
     * code is one above the album code, giving 10002.
     */
    public static final int REQUEST_CODE_CHOOSE_ALBUM = 10001;
    public static final int REQUEST_CODE_CAMEIA = REQUEST_CODE_CHOOSE_ALBUM + 1;
    /**
     * Computed once, when the class loads, from the external storage root; it ends in a separator
     * so a file name can be appended directly.
     */
    public static String IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + "com.ixvolio.xinyiyun.tobacco" + File.separator + "ImageCache" + File.separator;
    /**
     * The path the camera is asked to write to. onActivityResult reads it back, so it must be set
     * before the camera starts; it is kept in the saved state if the activity is recreated meanwhile.
     */
    String mPhotoPath;

    /**
     * Item positions match the labels array: 0 starts the camera and 1 the gallery picker, and the
     * sheet is dismissed before either launch.
     */
    private void showSheetDialog(boolean isPositive) {
        final ActionSheetDialog mActionSheetDialog = new ActionSheetDialog(this, new String[]{"拍照获取", "通过相册"}, null);
        mActionSheetDialog.title("选择图片获取方式").titleTextSize_SP(14.5f);
        mActionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mActionSheetDialog.dismiss();
                switch (position) {
                    case 0:
                        Intent mCametaIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Names the photo by the current time in milliseconds, e.g. IMAGE_DIR +
                        // "<millis>.png", and sets mPhotoPath before startActivityForResult so
                        // onActivityResult can find the file.
                        mPhotoPath = IMAGE_DIR + System.currentTimeMillis() + ".png";
                        Uri mPhotoUri = Uri.fromFile(new File(mPhotoPath));
                        // The camera app writes into this directory, so it is created first if it
                        // does not exist yet.
                        File mDirFile = new File(mPhotoPath).getParentFile();
                        if (!mDirFile.exists()) {
                            mDirFile.mkdirs();
                        }
                        mCametaIntent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 0);
                        // EXTRA_OUTPUT makes the camera save the full image at mPhotoUri instead
                        // of returning it in the result intent, which is why the result handler
                        // reads the file rather than data.
                        mCametaIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
                        startActivityForResult(mCametaIntent, REQUEST_CODE_CAMEIA);
                        break;
                    case 1:
                        Intent mPhotoIntent = new Intent(Intent.ACTION_PICK);
                        // Picks from the shared external images collection; the returned URI is
                        // resolved in onActivityResult.
                        mPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(mPhotoIntent, REQUEST_CODE_CHOOSE_ALBUM);
                        break;
                }
            }
        });
        mActionSheetDialog.show();
        // Stored after show() returns but still before any item click, because clicks arrive later
        // on the main thread, so the launched request sees the side the user tapped.
        this.isPositive = isPositive;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMEIA) {
            File mFile = new File(mPhotoPath);
            if (mFile.exists()) {
                // ImageLoader takes a URI, so the absolute path is prefixed with the file scheme.
                ImageLoader.getInstance().displayImage("file:///" + mFile.getAbsolutePath(), isPositive ? mImgAddIdcardPositive : mImgAddIdcardReverse);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_ALBUM) {
            if (data != null && data.getData() != null) {
                Uri mUri = data.getData();
                // A file URI can be shown as it is; any other scheme, such as a content URI from
                // the media store, is resolved to a file path through its DATA column.
                if (data.getScheme().contains("file")) {
                    ImageLoader.getInstance().displayImage(mUri.toString(), isPositive ? mImgAddIdcardPositive : mImgAddIdcardReverse);
                } else {
                    CursorLoader mCursorLoader = new CursorLoader(this, data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    // loadInBackground runs the query synchronously on the calling thread, here
                    // the main thread. When the cursor has no row nothing is displayed, but the
                    // cursor is closed either way.
                    Cursor mCursor = mCursorLoader.loadInBackground();
                    int mIndex = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (mCursor.moveToFirst()) {
                        ImageLoader.getInstance().displayImage("file:///" + mCursor.getString(mIndex), isPositive ? mImgAddIdcardPositive : mImgAddIdcardReverse);
                    }
                    mCursor.close();
                }
            }
        }
    }

    /**
     * Posts to the list endpoint and appends each entry's getYzmc name to mSmokeStandAdapter
     * without clearing it first; an empty list only shows a toast.
     */
    private void queryYanzhanList() {
        String url = ApiInterface.queryYanzhanList;
        OkHttpUtils.post(url).tag(this)//
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        // The loading dialog is dismissed on every response before parsing, so it
                        // closes even when parsing fails.
                        DialogHelper.dismissLoadingDialog();
                        try {
                            queryYanzhanListInfo info = JSON.parseObject(s, queryYanzhanListInfo.class);
                            yanzhanlist = info.getData();
                            if (yanzhanlist.size() < 1) {
                                ToastUtils.showLong(EditTobaccoGrowerBaseInfoActivity.this, "没有烟站数据");
                            } else {
                                for (int i = 0; i < yanzhanlist.size(); i++) {
                                    mSmokeStandAdapter.add(yanzhanlist.get(i).getYzmc());
                                }
                                mSmokeStandAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // Any exception here, from malformed JSON to a null data list, ends in
                            // this toast and a stack trace; the adapter keeps whatever was added
                            // before the failure.
                            ToastUtils.showLong(EditTobaccoGrowerBaseInfoActivity.this, "获取烟站列表失败");
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Loads one address level: addressType 1 to 4 fills the city, xian, zhen and cun adapters in
     * turn. Each of levels 1 to 3 immediately requests the next level, so one call with type 1
     * sets off a chain of four requests that stops at level 4.
     */
    private void queryAddress(String adCode, final int addressType) {
        final String url = ApiInterface.queryAddress;
        OkHttpUtils.post(url).tag(this)//
                .params("adCode", adCode)
                .params("addressType", addressType + "")
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                        DialogHelper.dismissLoadingDialog();
                        QueryAddressInfo info;
                        try {
                            info = JSON.parseObject(s, QueryAddressInfo.class);
                            switch (addressType) {
                                case 1:
                                    citylist = info.getData();
                                    for (int i = 0; i < citylist.size(); i++) {
                                        cityadapter.add(citylist.get(i).getAdName());
                                    }
                                    cityadapter.notifyDataSetChanged();
                                    // The next level is keyed by the second entry (index 1), using
                                    // the part of its adCode before the first '#': e.g. "A#B"
                                    // gives "A". A list with fewer than two entries throws here,
                                    // which the catch below turns into a toast, ending the chain.
                                    String[] citys = citylist.get(1).getAdCode().split("#");
                                    queryAddress(citys[0], 2);

                                    break;
                                case 2:
                                    xianlist = info.getData();
                                    for (int i = 0; i < xianlist.size(); i++) {
                                        xianadapter.add(xianlist.get(i).getAdName());
                                    }
                                    xianadapter.notifyDataSetChanged();
                                    String[] xians = xianlist.get(1).getAdCode().split("#");
                                    queryAddress(xians[0], 3);

                                    break;
                                case 3:
                                    zhenlist = info.getData();
                                    for (int i = 0; i < zhenlist.size(); i++) {
                                        zhenadapter.add(zhenlist.get(i).getAdName());
                                    }
                                    zhenadapter.notifyDataSetChanged();
                                    String[] zhens = zhenlist.get(1).getAdCode().split("#");
                                    queryAddress(zhens[0], 4);

                                    break;
                                case 4:
                                    cunlist = info.getData();
                                    for (int i = 0; i < cunlist.size(); i++) {
                                        cunadapter.add(cunlist.get(i).getAdName());
                                    }
                                    cunadapter.notifyDataSetChanged();

                                    break;
                            }
                            // After any level, including an addressType outside 1 to 4, the stand
                            // spinner is rebuilt from yanzhanlist: cleared and then refilled, so
                            // repeated responses do not duplicate names.
                            if (yanzhanlist.size() < 1) {
                                ToastUtils.showLong(EditTobaccoGrowerBaseInfoActivity.this, "没有烟站数据");
                            } else {
                                mSmokeStandAdapter.clear();
                                for (int i = 0; i < yanzhanlist.size(); i++) {
                                    mSmokeStandAdapter.add(yanzhanlist.get(i).getYzmc());
                                }
                                mSmokeStandAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            ToastUtils.showLong(EditTobaccoGrowerBaseInfoActivity.this, "获取烟站列表失败");
                            e.printStackTrace();
                        }

                    }

                });
    }


}
