/*
 * Lets the user get an image from the camera or the gallery through an action sheet, then passes
 * the path of a compressed copy to a callback. Choosing an item dismisses the sheet and starts the
 * matching activity for a result. The host must pass its onActivityResult arguments to
 * activityResult, which finds the file, compresses it at quality 90 and calls the callback. show
 * skips the sheet and goes straight to one source when onlyCameia or onlyAlbum is set; the camera
 * wins if both are set.
 */
package com.ixvolio.xinyiyun.tobacco.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.ixvolio.xinyiyun.tobacco.utils.PreferencesHelper;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;

public class ChoosePhotoDialog extends ActionSheetDialog {

    /**
     * activityResult matches on these request codes, so the host must forward results that carry
     * them.
     */
    public static final int REQUEST_CODE_CHOOSE_ALBUM = 10001;
    public static final int REQUEST_CODE_CAMEIA = 10002;
    /**
     * Folder for camera shots under the external storage root, worked out once when the class
     * loads.
     */
    public static String IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + "com.ixvolio.xinyiyun.tobacco" + File.separator + "ImageCache" + File.separator;

    /**
     * Path of the latest camera shot; in a new instance it stays null until openCameia runs.
     */
    private String mPhotoPath;

    Context mContext;
    Compressor mCompressor;

    OnChooseCallback mCallback;

    /**
     * Both are false by default, which shows the sheet; the chained setters below change them.
     */
    boolean isOnlyCameia ,isOnlyAlbum ;

    public ChoosePhotoDialog(Context context, ArrayList<DialogMenuItem> baseItems, View animateView) {
        super(context, baseItems, animateView);
        init(context);
    }

    public ChoosePhotoDialog(Context context, String[] items, View animateView) {
        super(context, items, animateView);
        init(context);
    }

    public ChoosePhotoDialog(Context context, BaseAdapter adapter, View animateView) {
        super(context, adapter, animateView);
        init(context);
    }

    public static ChoosePhotoDialog create(Context context) {
        return new ChoosePhotoDialog(context, new String[]{"拍照获取", "通过相册"}, null);
    }
    /**
     * Passing true makes show open the camera straight away instead of the sheet.
     */
    public static ChoosePhotoDialog create(Context context ,boolean onlyCameia) {
        return new ChoosePhotoDialog(context, new String[]{"拍照获取", "通过相册"}, null).onlyCameia(onlyCameia);
    }

    private void init(Context context) {

        mContext = context;

        title("选择图片获取方式");
        titleTextSize_SP(14.5f);

        // Item positions map by index to camera then album, matching the labels from create; any
        // position past 1 only dismisses the sheet.
        setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                switch (position) {
                    case 0: //拍照获取
                        openCameia();
                        break;
                    case 1: //通过相册
                        openAlbum();
                        break;
                }
            }
        });

        mCompressor = new Compressor.Builder(mContext)
                .setQuality(90)
                .build();
    }

    public ChoosePhotoDialog onlyCameia(boolean isOnlyCameia) {
        this.isOnlyCameia = isOnlyCameia;
        return  this;
    }
    public ChoosePhotoDialog onlyAlbum(boolean isOnlyAlbum) {
        this.isOnlyAlbum = isOnlyAlbum;
        return  this;
    }

    /**
     * The context given to the constructor must be an Activity, because the request is started
     * from it by a cast.
     */
    private ChoosePhotoDialog openCameia() {
        Intent mCametaIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The millisecond timestamp names each capture. The path is kept, in the preferences too,
        // so activityResult can find the file the camera wrote even in a dialog made after the host
        // was recreated.
        mPhotoPath = IMAGE_DIR + System.currentTimeMillis() + ".jpg";
        PreferencesHelper.putObject("photoPath", mPhotoPath);

        Uri mPhotoUri = Uri.fromFile(new File(mPhotoPath));

        // Creates the cache folder if it is missing, so the camera app has somewhere to write the
        // shot.
        File mDirFile = new File(mPhotoPath).getParentFile();
        if (!mDirFile.exists()) {
            mDirFile.mkdirs();
        }

        mCametaIntent.putExtra("orientation", 0);
        mCametaIntent.putExtra(MediaStore.EXTRA_OUTPUT,mPhotoUri);

        ((Activity) mContext).startActivityForResult(mCametaIntent, REQUEST_CODE_CAMEIA);
        return this;
    }

    private ChoosePhotoDialog openAlbum() {
        Intent mPhotoIntent = new Intent(Intent.ACTION_PICK);
        mPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ((Activity) mContext).startActivityForResult(mPhotoIntent, REQUEST_CODE_CHOOSE_ALBUM);
        return this;
    }



    /**
     * Works from the request code alone. A camera result counts only if the expected file exists,
     * and an album result only if the intent carries a URI. Other codes do nothing, and every path
     * returns this for chaining.
     */
    public ChoosePhotoDialog activityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_CODE_CAMEIA){
            // An instance made after the host was recreated has no path in memory, so it reads the
            // one that openCameia saved.
            if (mPhotoPath == null) {
                mPhotoPath = PreferencesHelper.getObject("photoPath", String.class);
            }
            File mFile = new File(mPhotoPath);
            if(mFile.exists()) {
                if(mCallback != null){
                    mCallback.onCallBack(compressor(mFile.getAbsolutePath()));
                }
            }
        }else  if(requestCode == REQUEST_CODE_CHOOSE_ALBUM){
            if (data != null && data.getData() != null) {

                Uri mUri = data.getData();

                // A file URI already gives a filesystem path. Any other URI, such as a content
                // one, is turned into a path through the media store's DATA column.
                if (data.getScheme().contains("file")) {
                    if(mCallback != null){
                        mCallback.onCallBack(compressor(mUri.getPath()));
                    }
                } else {
                    // loadInBackground is called directly here, so the query runs on the calling
                    // thread.
                    Cursor mCursor = new CursorLoader(getContext(), data.getData(),  new String[] {MediaStore.Images.Media.DATA},
                            null, null, null).loadInBackground();

                    try {
                        int mIndex = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                        // An empty cursor, or no callback, skips the callback.
                        if (mCursor.moveToFirst() && mCallback != null) {
                            mCallback.onCallBack(compressor(mCursor.getString(mIndex)));
                        }
                    } finally {
                        // The cursor is closed even when the column lookup throws.
                        mCursor.close();
                    }
                }
            }
        }
        return this;
    }

    /**
     * Returns the absolute path of the file the compressor writes, not the path of the source
     * image.
     */
    private String compressor(String path) {
        return mCompressor.compressToFile(new File(path)).getAbsolutePath();
    }

    @Override
    public  void show(){
        if(isOnlyCameia) {
            openCameia();
        }else if(isOnlyAlbum) {
            openAlbum();
        }else {
            super.show();
        }
    }

    public ChoosePhotoDialog chooseCallback(OnChooseCallback callback) {
        mCallback = callback;
        return this;
    }

    public interface OnChooseCallback{
        void onCallBack(String path);
    }
}
