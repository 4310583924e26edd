/*
 * Gives subclass screens a photo picker. setChoosePhoto turns a RecyclerView into a three-column
 * grid whose list ends with an empty-string entry drawn as an add tile. Tapping that tile stores
 * its ChoosePhotoDialog in mTargetDialog and shows it, and onActivityResult forwards results to
 * that dialog. The dialog's callback inserts the chosen path before the tile. ImageAdapter's
 * isShowAdd flag, kept in step with the shared list, caps the grid at three photos.
 */
package com.ixvolio.xinyiyun.tobacco.activity.appoint;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.view.ChoosePhotoDialog;
import com.ixvolio.xinyiyun.tobacco.view.photoview.ImagePagerActivity;
import com.ixvolio.xinyiyun.tobacco.view.recycler.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseAppointActivity extends BaseActivity {

    /**
     * Set only when an add tile is tapped, so activity results reach the dialog that was last
     * shown.
     */
    ChoosePhotoDialog mTargetDialog;

    /**
     * Does nothing for null; each call creates its own list, dialog and adapter.
     */
    public void setChoosePhoto(RecyclerView recyclerView) {
        if (recyclerView != null) {
            final List<String> mListImage = new ArrayList<>();
            mListImage.add("");       // 默认添加一个
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));    // 三列网格
            recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                    .sizeResId(R.dimen.dp_5)
                    .colorResId(R.color.space_transparent)
                    .build());
            final ChoosePhotoDialog mChoosePhotoDialog = ChoosePhotoDialog.create(this, true);
            final ImageAdapter mImageAdapter = new ImageAdapter(mListImage, mChoosePhotoDialog);
            recyclerView.setAdapter(mImageAdapter);
            // Zero durations make the full-list refreshes below redraw cells without animation.
            recyclerView.getItemAnimator().setMoveDuration(0);
            recyclerView.getItemAnimator().setChangeDuration(0);
            recyclerView.getItemAnimator().setAddDuration(0);
            recyclerView.getItemAnimator().setRemoveDuration(0);
            mChoosePhotoDialog.chooseCallback(new ChoosePhotoDialog.OnChooseCallback() {
                @Override
                public void onCallBack(String filePath) {
                    // Inserts before the last entry, which is the add tile: [""] becomes [p1, ""],
                    // then [p1, p2, ""].
                    mListImage.add(mListImage.size() - 1, filePath);
                    // A third photo gives [p1, p2, p3, ""]; dropping the tile and clearing
                    // isShowAdd leaves three photos and no tile.
                    if (mListImage.size() == 4) {
                        mListImage.remove(mListImage.size() - 1);
                        mImageAdapter.isShowAdd = false;
                    }
                    mImageAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mTargetDialog != null) {
            mTargetDialog.activityResult(requestCode, resultCode, data);
        }
    }

    public class ImageAdapter extends BaseQuickAdapter<String> {

        public ChoosePhotoDialog mChoosePhotoDialog;
        /**
         * True while the list's last entry is the add tile.
         */
        public boolean isShowAdd = true;

        public ImageAdapter(List<String> data, ChoosePhotoDialog choosePhotoDialog) {
            super(R.layout.view_work_submit_image_list_item, data);
            mChoosePhotoDialog = choosePhotoDialog;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final String imagePath) {
            ImageView mImagePhoto = baseViewHolder.getView(R.id.img_photo);
            ImageView mImageClose = baseViewHolder.getView(R.id.img_close);
            // Captured at bind time; the click handlers rely on notifyDataSetChanged rebinding
            // every cell after each list change.
            final int mPosition = baseViewHolder.getAdapterPosition();
            if (mPosition == getData().size() - 1 && isShowAdd) {
                mImagePhoto.setImageResource(R.mipmap.icon_add_picture);
                mImageClose.setVisibility(View.GONE);
            } else {
                mImageClose.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("file:///" + imagePath, mImagePhoto);
            }
            mImagePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPosition == getData().size() - 1 && isShowAdd) {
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
                        Intent intent = new Intent(BaseAppointActivity.this, ImagePagerActivity.class);
                        intent.putExtra("image_urls", mImgs);
                        intent.putExtra("image_index", mPosition);
                        startActivity(intent);
                    }
                }
            });
            mImageClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing index 1 from [p1, p2, p3] gives [p1, p3]; because the tile was
                    // hidden, "" is appended to give [p1, p3, ""].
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
}
