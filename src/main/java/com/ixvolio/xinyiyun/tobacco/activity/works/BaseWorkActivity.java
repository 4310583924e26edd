/*
 * Shared base for the work-report screens. onCreate reads the work item, sub-item, Yannong bean
 * and position from the launching Intent. InitBase, which subclasses call after setContentView,
 * sets the title and wires whichever of the photo grid, locate button and location text the layout
 * contains. The photo grid keeps a list of local file paths with a trailing empty add slot; a
 * photo-picking dialog adds to it, ImageAdapter shows it, and getListImage turns it into files for
 * upload. Baidu location callbacks fill mBDLocation for subclasses to check, and activity results
 * go to the picking dialog that opened last.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixvolio.xinyiyun.tobacco.Netback.AppLoginInfo;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.WorkItem;
import com.ixvolio.xinyiyun.tobacco.category.WorkSubItem;
import com.ixvolio.xinyiyun.tobacco.utils.LocationUtil;
import com.ixvolio.xinyiyun.tobacco.view.ChoosePhotoDialog;
import com.ixvolio.xinyiyun.tobacco.view.photoview.ImagePagerActivity;
import com.ixvolio.xinyiyun.tobacco.view.recycler.ExGridLayoutManager;
import com.ixvolio.xinyiyun.tobacco.view.recycler.VerticalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseWorkActivity extends BaseActivity implements BDLocationListener {
    WorkSubItem mWorkSubItem;
    WorkItem mWorkItem;
    AppLoginInfo.YannongBean mYannong;
    int mPoisition;
    /**
     * Paths shown in the photo grid; set only when the layout has rcl_img, so it stays null
     * otherwise, and subclasses read its size to tell whether any photo was chosen.
     */
    List<String> mListImg;
    /**
     * Dialog opened last from an add slot; onActivityResult forwards results to it, so it must be
     * set before the dialog launches its picker.
     */
    ChoosePhotoDialog mTargetDialog;
    LocationUtil mLocationUtil;
    /**
     * Last successful fix; null until onReceiveLocation gets a GPS, network or offline result.
     */
    BDLocation mBDLocation;
    RecyclerView mRclImg;
    Button mBtnGetLocation;
    TextView mTextLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read here, before subclasses call InitBase, which dereferences
        // mWorkSubItem for the title; a missing extraObjWorkSubItem leaves it null and fails
        // there.
        mWorkSubItem = (WorkSubItem) getIntent().getSerializableExtra("extraObjWorkSubItem");
        mYannong = (AppLoginInfo.YannongBean) getIntent().getSerializableExtra("extraObjYannong");
        mWorkItem = (WorkItem) getIntent().getSerializableExtra("extraObjWorkItem");
        // Defaults to 0 when the extra is absent.
        mPoisition = getIntent().getIntExtra("extraIntWorkSubItemPosition", 0);
    }

    /**
     * Must run after setContentView because it looks up views by id; each feature is set up only
     * when its view exists in the subclass layout.
     */
    @Override
    public void InitBase() {
        super.InitBase();
        SetTitlename(mWorkSubItem.title);
        SetLeftVisible(true);
        mRclImg = (RecyclerView) findViewById(R.id.rcl_img);
        mBtnGetLocation = (Button) findViewById(R.id.btn_get_location);
        mTextLocation = (TextView) findViewById(R.id.text_location);


        if (mRclImg != null) {
            mListImg = setChoosePhoto(mRclImg);
        }
        if (mBtnGetLocation != null) {
            // Locating starts as soon as the screen opens; the button only restarts it, and
            // onReceiveLocation re-enables the button after a failed attempt.
            mLocationUtil = new LocationUtil(this, this);
            mLocationUtil.startLocate();
            mBtnGetLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mLocationUtil.startLocate();
                }
            });
        }

    }


    @Override
    public void onReceiveLocation(final BDLocation bdLocation) {
        // Only GPS, network and offline fixes count as success; any other type leaves mBDLocation
        // unchanged, so an earlier fix stays usable for submission.
        if (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation
                || bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {
            // Once a fix is held, the button stays disabled, so the user cannot start locating
            // again.
            mBtnGetLocation.setEnabled(false);
            mTextLocation.setText("经度:" + bdLocation.getLongitude() + "  纬度:" + bdLocation.getLatitude() + "\n地址:" + bdLocation.getAddrStr());
            mBDLocation = bdLocation;
        } else {
            mBtnGetLocation.setEnabled(true);
            mTextLocation.setText("定位失败,点击获取定位重新开始定位");
        }
    }


    /**
     * Builds the photo grid on recyclerView and returns the same list that the adapter and the
     * dialog callback mutate, so callers see later picks through the returned reference; with a
     * null view it returns an empty list with no add slot.
     */
    public List<String> setChoosePhoto(RecyclerView recyclerView) {
        final List<String> mListImage = new ArrayList<>();
        if (recyclerView != null) {
            // the trailing empty entry is the "add picture" slot
            mListImage.add("");
            recyclerView.setLayoutManager(new ExGridLayoutManager(this, 3));
            recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_5)
                    .colorResId(R.color.space_transparent).build());
            // One dialog per grid; the adapter shows it when the add cell is tapped.
            final ChoosePhotoDialog mChoosePhotoDialog = ChoosePhotoDialog.create(this, true);
            final ImageAdapter mImageAdapter = new ImageAdapter(mListImage, mChoosePhotoDialog);
            recyclerView.setAdapter(mImageAdapter);
            // All item animations get zero duration, so the adds and removes below redraw at once.
            recyclerView.getItemAnimator().setMoveDuration(0);
            recyclerView.getItemAnimator().setChangeDuration(0);
            recyclerView.getItemAnimator().setAddDuration(0);
            recyclerView.getItemAnimator().setRemoveDuration(0);
            mChoosePhotoDialog.chooseCallback(new ChoosePhotoDialog.OnChooseCallback() {
                @Override
                public void onCallBack(String filePath) {
                    // Insert before the last entry so the add slot stays at the end; e.g. [""]
                    // becomes [a, ""], then [a, b, ""].
                    mListImage.add(mListImage.size() - 1, filePath);
                    // at most three photos: drop the "add" slot once full
                    if (mListImage.size() == 4) {
                        // With a third photo the list reads [a, b, c, ""]; removing the last entry
                        // leaves three paths, and isShowAdd false tells the adapter the final cell
                        // is a photo.
                        mListImage.remove(mListImage.size() - 1);
                        mImageAdapter.isShowAdd = false;
                    }
                    mImageAdapter.notifyDataSetChanged();
                }
            });

        }
        return mListImage;
    }

    /**
     * Converts paths to File objects for upload, skipping empty strings such as the add slot; a
     * list holding only the slot yields an empty result.
     */
    public List<File> getListImage(List<String> list) {
        List<File> mList = new ArrayList<>();
        for (String path : list) {
            if (!TextUtils.isEmpty(path)) {
                mList.add(new File(path));
            }
        }
        return mList;
    }


    /**
     * Binds the path list to grid cells; the last cell is the add button only while isShowAdd is
     * true, otherwise every cell is a photo with a close icon.
     */
    public class ImageAdapter extends BaseQuickAdapter<String> {
        public ChoosePhotoDialog mChoosePhotoDialog;
        /**
         * Shared with the dialog callback in setChoosePhoto, which clears it when the grid fills;
         * the close handler sets it back.
         */
        public boolean isShowAdd = true;

        public ImageAdapter(List<String> data, ChoosePhotoDialog choosePhotoDialog) {
            super(R.layout.view_work_submit_image_list_item, data);
            this.mChoosePhotoDialog = choosePhotoDialog;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            ImageView mImagePhoto = baseViewHolder.getView(R.id.img_photo);
            ImageView mImageClose = baseViewHolder.getView(R.id.img_close);
            final int mPosition = baseViewHolder.getAdapterPosition();
            // Position, not an empty string, decides the add cell, because the final entry is a
            // real path once the grid holds three photos.
            if (mPosition == getData().size() - 1 && isShowAdd) {
                mImagePhoto.setImageResource(R.mipmap.icon_add_picture);
                mImageClose.setVisibility(View.GONE);
            } else {
                mImageClose.setVisibility(View.VISIBLE);
                // Entries are local file paths, so they are loaded through a file URI prefix.
                ImageLoader.getInstance().displayImage("file:///" + s, mImagePhoto);
            }
            mImagePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPosition == getData().size() - 1 && isShowAdd) {
                        // Recorded so onActivityResult can route the picker result back to this
                        // dialog.
                        mTargetDialog = mChoosePhotoDialog;
                        mChoosePhotoDialog.show();
                    } else {
                        String[] mImgs = getData().toArray(new String[0]);
                        for (int i = 0; i < mImgs.length; i++) {
                            mImgs[i] = "file:///" + mImgs[i];
                        }
                        if (isShowAdd) {
                            mImgs = Arrays.copyOf(mImgs, mImgs.length - 1);
                        }
                        Intent intent = new Intent(BaseWorkActivity.this, ImagePagerActivity.class);
                        intent.putExtra("image_urls", mImgs);
                        intent.putExtra("image_index", mPosition);
                        startActivity(intent);

                    }
                    // Called after each tap on a photo cell; empty in this class, so subclasses
                    // may override it.
                    clearFocus();
                }
            });

            mImageClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing from a full grid turns [a, b, c] into [a, b], then an empty slot is
                    // appended to give [a, b, ""], so the add cell returns.
                    getData().remove(mPosition);
                    if (!isShowAdd) {
                        add(getData().size(), "");
                    }
                    isShowAdd = true;
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Results go to the superclass and then to the dialog that opened last; before any add-cell
     * tap, only the superclass sees them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mTargetDialog != null)
            mTargetDialog.activityResult(requestCode, resultCode, data);
    }

    public void clearFocus() {

    }

}
