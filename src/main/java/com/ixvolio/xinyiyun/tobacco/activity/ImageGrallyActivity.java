/*
 * Shows a full-screen, swipeable gallery of zoomable images. Callers open it through the static
 * start overloads, passing either drawable resource ids or local file paths, plus a starting
 * index. After view binding, init reads these extras back, picks one image source for the inner
 * PagerAdapter and moves the pager to the index. The adapter creates one PhotoView per page and
 * loads it from the resource or the file. It removes that view again when the pager discards the
 * page.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixvolio.xinyiyun.tobacco.R;

import uk.co.senab.photoview.PhotoView;

public class ImageGrallyActivity extends AppCompatActivity{
    /**
     * These keys are shared by the start methods, which write the extras, and by init, which reads
     * them, so both sides must use the same names.
     */
    public static final String EXTRA_STRING_ARRAY_IMAGE = "extraArrayImage";
    public static final String EXTRA_INT_ARRAY_RES = "extraArrayRes";
    public static final String EXTRA_INT_INDEX = "extraIntIndex";

    @Bind(R.id.vp_grally) ViewPager mVpGrally;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grally);
        // Binding must happen before init, because init uses mVpGrally.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        int[] mRes = this.getIntent().getIntArrayExtra(EXTRA_INT_ARRAY_RES);
        String[] mImgs = this.getIntent().getStringArrayExtra(EXTRA_STRING_ARRAY_IMAGE);
        // Resource ids take precedence, so when both extras are present only the ids are shown. If
        // neither is present, the adapter gets null and shows zero pages.
        if (mRes != null) {
            mVpGrally.setAdapter(new PagerAdapter(mRes));
        }else{
            mVpGrally.setAdapter(new PagerAdapter(mImgs));
        }
        // Starts on the passed index, or on the first page when the extra is absent.
        mVpGrally.setCurrentItem(this.getIntent().getIntExtra(EXTRA_INT_INDEX, 0));
    }

    public static void start(Context context, String[] imageList){
        start(context, imageList, 0);
    }

    public static void start(Context context, String[] imageList, int index){
        Intent mIntnet = new Intent(context, ImageGrallyActivity.class);
        mIntnet.putExtra(EXTRA_STRING_ARRAY_IMAGE, imageList);
        mIntnet.putExtra(EXTRA_INT_INDEX, index);
        context.startActivity(mIntnet);
    }

    public static void start(Context context, int[] resIds){
        start(context, resIds, 0);
    }

    public static void start(Context context, int[] resIds ,int index){
        Intent mIntnet = new Intent(context, ImageGrallyActivity.class);
        mIntnet.putExtra(EXTRA_INT_ARRAY_RES, resIds);
        mIntnet.putExtra(EXTRA_INT_INDEX, index);
        context.startActivity(mIntnet);
    }

    public class PagerAdapter extends android.support.v4.view.PagerAdapter{
        private String[] mImages;
        private int[] mRes;

        public PagerAdapter(String[] imageLists) {
            mImages = imageLists;
        }

        public PagerAdapter(int[] resIds) {
            mRes = resIds;
        }

        /**
         * The page count uses the same precedence as init: ids first, then paths, otherwise 0.
         */
        @Override public int getCount() {
            return mRes != null ? mRes.length : mImages != null ? mImages.length : 0;
        }

        @Override public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            if (mRes != null) {
                photoView.setImageResource(mRes[position]);
            }
            if (mImages != null) {
                // Paths are turned into file URIs for the image loader, which fills the view
                // asynchronously.
                ImageLoader.getInstance().displayImage("file:///" + mImages[position], photoView);
            }
            // The view is added to the container before it is returned, because destroyItem and
            // isViewFromObject treat the returned object as that same view.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
