/*
 * Shows the signed-in user's profile screen and lets the user replace the portrait. Name, portrait
 * and a role label come from stored login info, and rows open other activities. Replacing the
 * portrait runs as a chain of activity results. Tapping the portrait opens a two-item sheet, the
 * camera or gallery result goes to a square crop, and the returned bitmap is saved, shown and
 * uploaded with the user id. A successful upload writes the new portrait URL back into the same
 * stored login info that InitView reads, and mPhotoPath is kept in the instance state across the
 * camera round trip.
 */
package com.ixvolio.xinyiyun.tobacco.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixvolio.xinyiyun.tobacco.base.ApiInterface;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.Netback.TouXiangUploadBackInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.AboutSystemActivity;
import com.ixvolio.xinyiyun.tobacco.activity.AppointMenuActivity;
import com.ixvolio.xinyiyun.tobacco.activity.CollectionActivity;
import com.ixvolio.xinyiyun.tobacco.activity.MyManagerYannongListActivity;
import com.ixvolio.xinyiyun.tobacco.activity.StatisticsActivity;
import com.ixvolio.xinyiyun.tobacco.activity.YannongDetailinfoActivity;
import com.ixvolio.xinyiyun.tobacco.activity.servicesituation.ServiceSituationActivity;
import com.ixvolio.xinyiyun.tobacco.activity.works.WorkTimeLineActivity;
import com.ixvolio.xinyiyun.tobacco.activity.works.WorkTypeActivity;
import com.ixvolio.xinyiyun.tobacco.utils.FileUtil;
import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;
import com.ixvolio.xinyiyun.tobacco.utils.ToastUtils;
import com.ixvolio.xinyiyun.tobacco.view.CircleImg;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @case 个人中心页面
 */

public class GerenFragment extends Fragment {

    @Bind(R.id.title_rllayout)
    RelativeLayout titleRllayout;
    @Bind(R.id.touxiang)
    CircleImg touxiang;
    @Bind(R.id.login_user_name)
    TextView loginUserName;
    @Bind(R.id.zhiwei)
    TextView zhiwei;
    @Bind(R.id.erweima)
    ImageView erweima;
    @Bind(R.id.richanggongzuo)
    RelativeLayout richanggongzuo;
    @Bind(R.id.linshidaiban)
    RelativeLayout linshidaiban;
    @Bind(R.id.myyannong)
    RelativeLayout myyannong;
    @Bind(R.id.gengduo)
    ImageView gengduo;
    @Bind(R.id.tongjichaxun)
    RelativeLayout tongjichaxun;
    @Bind(R.id.myquestions)
    RelativeLayout myquestions;
    @Bind(R.id.myshoucang)
    RelativeLayout myshoucang;
    @Bind(R.id.myjifen)
    RelativeLayout myjifen;
    @Bind(R.id.guanyuxitong)
    RelativeLayout guanyuxitong;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.more)
    ImageButton more;
    /**
     * Root view cached across onCreateView calls so the layout is inflated only once per fragment
     * instance.
     */
    private View gerenView;
    @Bind(R.id.yanjiyuanll)
    LinearLayout yanjiyuanll;
    @Bind(R.id.wodezhiyanxinxi)
    RelativeLayout wodezhiyanxinxi;
    @Bind(R.id.wodeyuyue)
    RelativeLayout wodeyuyue;
    @Bind(R.id.fuwuqingkuang)
    RelativeLayout fuwuqingkuang;
    @Bind(R.id.farmer)
    LinearLayout farmer;

    /**
     * Three distinct request codes let onActivityResult tell the gallery, camera and crop results
     * apart.
     */
    public static final int REQUEST_CODE_CHOOSE_ALBUM = 10001;
    public static final int REQUEST_CODE_CAMEIA = 10002;
    public static final int REQUEST_CODE_ZOOM = 10003;
    /**
     * Camera photos are written under this folder on external storage; the value is computed once,
     * when the class loads.
     */
    public static String IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + "com.ixvolio.xinyiyun.tobacco" + File.separator + "ImageCache" + File.separator;
    /**
     * Full path of the pending camera photo, set just before the camera starts and read back when
     * its result arrives.
     */
    String mPhotoPath;
    private AppLoginInfo info;
    private String urlpath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls reuse the cached tree, so visibility changes made by an earlier InitView are
        // still in place.
        if (gerenView == null)
            gerenView = inflater.inflate(R.layout.fragment_geren, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        gerenView.forceLayout();
        // A view can have only one parent, so the cached tree is detached from its previous
        // container; returning it while still attached would make the framework's addView throw.
        ViewGroup parent = (ViewGroup) gerenView.getParent();
        if (parent != null)
            parent.removeView(gerenView);
        // Rebinding is needed on every call because onDestroyView unbinds and nulls the fields,
        // and InitView writes through them.
        ButterKnife.bind(this, gerenView);
        InitView();
        // Restores the camera path when the fragment is recreated while the camera activity was in
        // front, so the camera branch of onActivityResult can still find the photo file.
        if (savedInstanceState != null) {
            mPhotoPath = savedInstanceState.getString("mPhotoPath");
        }
        return gerenView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPhotoPath", mPhotoPath);
    }

    /**
     * Fills the header from the login info stored under "appLoginInfo" and uses the user flag to
     * pick the label and visible sections: 2 hides the yanjiyuanll block, 3 hides the farmer
     * block, 4 keeps both with a combined label, and any other value leaves both untouched.
     */
    private void InitView() {
        title.setText("个人中心");
        info = PreferencesHelper.getObject("appLoginInfo", AppLoginInfo.class);
        loginUserName.setText(info.getUser().getUsername());
        ImageLoader.getInstance().displayImage(info.getUser().getUsertx(), touxiang);
        int flag = info.getUser().getUserflag();
        switch (flag) {
            case 2:
                yanjiyuanll.setVisibility(View.GONE);
                zhiwei.setText("烟农");
                break;
            case 3:
                farmer.setVisibility(View.GONE);
                zhiwei.setText("烟技员");
                break;
            case 4:
                zhiwei.setText("烟技员&烟农");
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Receives clicks from the listed ids through the generated binder; the switch sends the
     * portrait to the sheet dialog and maps the other ids to an activity to start.
     */
    @OnClick({
            R.id.touxiang,
            R.id.wodezhiyanxinxi,
            R.id.richanggongzuo,
            R.id.linshidaiban,
            R.id.myyannong,
            R.id.tongjichaxun,
            R.id.myquestions,
            R.id.myshoucang,
            R.id.myjifen,
            R.id.guanyuxitong,
            R.id.wodeyuyue,
            R.id.fuwuqingkuang
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.touxiang:
                showSheetDialog(); //弹出上传头像照片选取方式Dialog
                break;
            case R.id.wodezhiyanxinxi:  //跳转到烟农详情界面
                startActivity(new Intent(getActivity(), YannongDetailinfoActivity.class));
                break;
            case R.id.richanggongzuo:
                startActivity(new Intent(getActivity(), WorkTimeLineActivity.class));
                break;
            case R.id.linshidaiban:
                startActivity(new Intent(getActivity(), WorkTypeActivity.class));
                break;
            case R.id.myyannong:
                startActivity(new Intent(getActivity(), MyManagerYannongListActivity.class));
                break;
            case R.id.tongjichaxun:
                startActivity(new Intent(getActivity(), StatisticsActivity.class));
                break;
            case R.id.wodeyuyue:
                startActivity(new Intent(getActivity(), AppointMenuActivity.class));
                break;
            case R.id.fuwuqingkuang:
                startActivity(new Intent(getActivity(), ServiceSituationActivity.class));
                break;
            case R.id.myshoucang:
                startActivity(new Intent(getActivity(), CollectionActivity.class));
                break;
            case R.id.guanyuxitong:
                startActivity(new Intent(getActivity(), AboutSystemActivity.class));
                break;
        }
    }

    /**
     * description:上传头像图片的选择方式对话框
     * func:弹窗
     *
     * @params
     * 返回结果是根据请求的方式的不同而返回不同的结果
     */
    private void showSheetDialog() {
        // Item order matters: the click handler treats position 0 as the camera and position 1 as
        // the gallery.
        final String[] stringItems = new String[]{"拍照获取", "通过相册"};
        final ActionSheetDialog mActionSheetDialog = new ActionSheetDialog(getActivity(), stringItems, null);
        mActionSheetDialog.title("选择图片获取方式")
                .titleTextSize_SP(14.5f);
        mActionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                mActionSheetDialog.dismiss();
                switch (position) {
                    case 0:

                        Intent mCametaIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The name uses the current time in milliseconds so each shot gets its own
                        // file, for example 5000 ms gives IMAGE_DIR + "5000.png".
                        mPhotoPath = IMAGE_DIR + System.currentTimeMillis() + ".png"; // 照片全路径
                        Uri mPhotoUri = Uri.fromFile(new File(mPhotoPath));
                        File mDirFile = new File(mPhotoPath).getParentFile();
                        // 文件夹不存在则自动创建文件夹
                        if (!mDirFile.exists()) {
                            mDirFile.mkdirs();
                        }
                        // 添加可以旋转图片注释
                        mCametaIntent.putExtra("orientation", 0);
                        // 添加照片路径注释
                        mCametaIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
                        // 跳转到相机
                        startActivityForResult(mCametaIntent, REQUEST_CODE_CAMEIA);
                        break;
                    case 1:
                        // ACTION_PICK on the external images collection returns the chosen item's
                        // content URI as the result intent's data.
                        Intent mPhotoIntent = new Intent(Intent.ACTION_PICK);
                        mPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(mPhotoIntent, REQUEST_CODE_CHOOSE_ALBUM);
                        break;
                }
            }
        });
        mActionSheetDialog.show();
    }

    /**
     * Each branch decides by what output it finds rather than by resultCode: the camera branch
     * checks whether the photo file was written, the gallery branch checks for a data URI, and the
     * crop branch checks for a result intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 照相后返回
        if (requestCode == REQUEST_CODE_CAMEIA) {
            File mFile = new File(mPhotoPath);
            if (mFile.exists()) {
                startPhotoZoom(Uri.fromFile(mFile));
            }
            /**
             *
             * 点击相册中的图片后返回
             *
             */
        } else if (requestCode == REQUEST_CODE_CHOOSE_ALBUM) {
            if (data != null) {
                if (data.getData() != null) {
                    startPhotoZoom(data.getData());
                }
            }

        } else if (requestCode == REQUEST_CODE_ZOOM) {
            if (data != null) {
                setPicToView(data);
            }
        }
    }

    /**
     * Asks a crop activity for a 1:1 crop of 150 by 150 pixels. With return-data set, the bitmap
     * comes back in the result extras under "data" instead of in a file, and it arrives under
     * REQUEST_CODE_ZOOM.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", true);
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CODE_ZOOM);
    }

    /**
     * Last step of the portrait chain. It takes the cropped bitmap from the extras, saves it
     * through FileUtil, shows it, and uploads the saved file.
     */
    private void setPicToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            Drawable drawable = new BitmapDrawable(null, photo);
            urlpath = FileUtil.saveFile(getActivity(), "tempuserhead.jpg", photo);
            // The new portrait is shown before the upload starts, so it appears even if the upload
            // later fails.
            touxiang.setImageDrawable(drawable);
            File file = new File(urlpath);
            // Without a saved file there is nothing to send, so the method stops after a toast.
            if (!file.exists()) {
                Toast.makeText(getActivity(), "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
                return;
            }

            // POSTs the file as "portrait" and the user id, turned into text by concatenation, as
            // "userid"; tag(this) labels the request with this fragment.
            OkHttpUtils.post(ApiInterface.uploadImage)
                    .tag(this)
                    .params("portrait", file)
                    .params("userid", info.getUser().getUserid() + "")
                    .execute(new StringCallback() {

                        @Override
                        public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                            // On success the server's portrait URL replaces the stored one and
                            // info is saved again under "appLoginInfo", so the next InitView loads
                            // the uploaded image.
                            TouXiangUploadBackInfo backInfo = JSON.parseObject(s, TouXiangUploadBackInfo.class);
                            if (backInfo.isSuccess()) {
                                ToastUtils.showLong(getActivity(), "上传头像成功");
                                info.getUser().setUsertx(backInfo.getPortraiturl());
                                PreferencesHelper.putObject("appLoginInfo", info);
                            } else {
                                ToastUtils.showLong(getActivity(), backInfo.getMsg());
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                            // A failed request only shows a toast; the stored login info is left
                            // unchanged.
                            super.onError(isFromCache, call, response, e);
                            ToastUtils.showLong(getActivity(), "上传头像失败");
                        }
                    });
        }

    }
}
