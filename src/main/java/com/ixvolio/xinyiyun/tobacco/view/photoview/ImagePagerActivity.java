/*
 * Pages through the image URLs passed in the launching Intent. Each page is a new PhotoView filled
 * by the ImageLoader singleton, which TobaccoApplication initialises, and the pager opens at the
 * requested index.
 */
package com.ixvolio.xinyiyun.tobacco.view.photoview;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixvolio.xinyiyun.tobacco.R;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片浏览：逐页显示 image_urls，从 image_index 开始
 */
public class ImagePagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        // Declared final so the anonymous adapter can read it.
        final String[] mUrls = getIntent().getStringArrayExtra("image_urls");
        ViewPager mVpPager = (ViewPager) findViewById(R.id.vp_image_pager);
        mVpPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing extra gives an empty pager rather than a crash.
                return mUrls != null ? mUrls.length : 0;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Views are not reused: each page that comes into range creates a PhotoView, and
                // destroyItem removes it.
                PhotoView photoView = new PhotoView(container.getContext());
                ImageLoader.getInstance().displayImage(mUrls[position], photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so an identity check is
                // enough.
                return view == object;
            }
        });
        // ViewPager clamps an out-of-range index to the nearest valid page.
        mVpPager.setCurrentItem(getIntent().getIntExtra("image_index", 0));
    }
}
