/*
 * Renders work-item detail rows of three kinds, chosen by WorkDetail.type: plain text in black, a
 * phone number in blue that dials on tap, and a horizontal strip of pictures that opens the image
 * gallery on tap. Every row shows its label first. The constructor maps each type to its layout.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.activity.ImageGrallyActivity;
import com.ixvolio.xinyiyun.tobacco.activity.works.WorkDetailActivity;
import com.ixvolio.xinyiyun.tobacco.category.WorkDetail;
import com.ixvolio.xinyiyun.tobacco.utils.AppUtils;
import com.ixvolio.xinyiyun.tobacco.view.recycler.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ： 工作事项详情adapter
 */
public class WorkDetailAdapter extends BaseMultiItemQuickAdapter<WorkDetail> {
    private WorkDetailActivity context;

    public WorkDetailAdapter(List<WorkDetail> data,WorkDetailActivity context) {
        super(data);
        // Layouts are keyed by type, and convert picks the content by the same type field.
        addItemType(WorkDetail.TYPE_TEXT, R.layout.view_work_detail_text_list_item);
        addItemType(WorkDetail.TYPE_IMAGE, R.layout.view_work_detail_image_list_item);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,final WorkDetail workDetail) {

        baseViewHolder.setText(R.id.text_label, workDetail.label);

        // Text rows reset the colour and clear the click listener because a recycled view may last
        // have been a phone row.
        if (workDetail.type == WorkDetail.TYPE_TEXT) {
            TextView mTextContent = baseViewHolder.getView(R.id.text_content);
            mTextContent.setText(workDetail.content);
            mTextContent.setTextColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.black));
            mTextContent.setOnClickListener(null);
        } else if (workDetail.type == WorkDetail.TYPE_PHONE) {
            TextView mTextContent = baseViewHolder.getView(R.id.text_content);
            mTextContent.setTextColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.c_3369C7));
            mTextContent.setText(workDetail.content);
            // Dials the content string of the bound workDetail, read at the moment of the tap.
            mTextContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.callPhone(baseViewHolder.itemView.getContext(),workDetail.content);
                }
            });
        } else if (workDetail.type == WorkDetail.TYPE_IMAGE) {
            RecyclerView mRclPicture = baseViewHolder.getView(R.id.rcl_picture);
            // A new layout manager and adapter are set on every bind, so the strip's contents
            // always come from the current bind.
            mRclPicture.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A recycled row keeps the divider it got on its first bind.
            if (mRclPicture.getItemDecorationCount() == 0) {
                mRclPicture.addItemDecoration(new VerticalDividerItemDecoration.Builder(baseViewHolder.itemView.getContext()).sizeResId(R.dimen.dp_5).colorResId(R.color.space_transparent).build());
            }
            // Three entries give the inner adapter positions 0 to 2, matching the three drawables
            // in mRes. The strings themselves are not displayed.
            List<String> mList = new ArrayList<>();
            mList.add("");
            mList.add("");
            mList.add("");
            mRclPicture.setAdapter(new ImageAdapter(mList));

        }

    }

    /**
     * Inner adapter that takes each image from mRes by adapter position, not from the string item.
     */
    private class ImageAdapter extends BaseQuickAdapter<String> {
        int[] mRes = new int[] { R.mipmap.img1, R.mipmap.img2, R.mipmap.img3 };

        public ImageAdapter(List<String> data) {
            super(R.layout.view_image_list_item, data);
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, String s) {

            ImageView mImgView = baseViewHolder.getView(R.id.img_photo);

            // The position is captured at bind so a click opens the gallery at this image. For
            // example, position 1 shows img2 and opens the gallery at index 1.
            final int mPosition = baseViewHolder.getAdapterPosition();

            mImgView.setImageResource(mRes[mPosition]);
            mImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 开启图片浏览
                    ImageGrallyActivity.start(baseViewHolder.itemView.getContext(), mRes, mPosition);

                }
            });
        }
    }
}
