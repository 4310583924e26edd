/*
 * Fills each view_binghai_list_item row from a QueryZhibaoshujuInfo.DataBean. It sets the title
 * and description text, plus a thumbnail loaded through Universal Image Loader with the shared
 * options.
 */
package com.ixvolio.xinyiyun.tobacco.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixvolio.xinyiyun.tobacco.Netback.QueryZhibaoshujuInfo;
import com.ixvolio.xinyiyun.tobacco.R;

import java.util.List;

public class BinghaiListItemAdapter extends BaseQuickAdapter<QueryZhibaoshujuInfo.DataBean> {
    /**
     * Shared by every row. Memory and disk caching let a row reuse an image when scrolled back
     * into view, and separate drawables replace the thumbnail for an empty URI or a failed load.
     */
    DisplayImageOptions  options = new DisplayImageOptions.Builder()
            .showImageOnLoading(null) // 设置图片在下载期间显示的图片
            .showImageForEmptyUri(R.mipmap.loaddingempty)// 设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.mipmap.loaddingfailed)  // 设置图片加载/解码过程中错误时候显示的图片
            .resetViewBeforeLoading(false)
            .delayBeforeLoading(0)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .build();

    public BinghaiListItemAdapter(List<QueryZhibaoshujuInfo.DataBean> data) {
        super(R.layout.view_binghai_list_item, data);
    }



    @Override
    protected void convert(BaseViewHolder baseViewHolder, QueryZhibaoshujuInfo.DataBean dataBean) {
        baseViewHolder.setText(R.id.text_name, dataBean.getBchbt());
        baseViewHolder.setText(R.id.text_sub_title, dataBean.getBhms());
        ImageView imageView = baseViewHolder.getView(R.id.img_icon);
        // The placeholder is set first so a recycled row does not show the previous row's image
        // while the new one loads.
        imageView.setImageResource(R.mipmap.loaddingpic);
        // Remark holds image URLs separated by '#', and only the first is shown. For
        // "a.jpg#b.jpg", urls[0] is "a.jpg"; with no '#' present, it is the whole remark.
        String[] urls = dataBean.getRemark().split("#");
        ImageLoader.getInstance().displayImage(urls[0],imageView,options);
    }
}
