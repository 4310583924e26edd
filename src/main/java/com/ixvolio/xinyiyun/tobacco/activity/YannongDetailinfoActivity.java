/*
 * Shows details on two swipeable pages, "当前" and "历史", and each page is a YannongInfoFragment
 * built with its tab title. The ViewPager takes its pages from the inner adapter, which reads the
 * shared mTitles and mFragments. The segment tab bar and the pager drive each other: picking a tab
 * moves the pager, and swiping the pager selects the matching tab.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.fragment.YannongInfoFragment;

import java.util.ArrayList;

public class YannongDetailinfoActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.more)
    ImageButton more;
    @Bind(R.id.title_rllayout)
    RelativeLayout titleRllayout;
    @Bind(R.id.tl_1)
    SegmentTabLayout tl1;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.activity_yannongdetailinfo)
    LinearLayout activityYannongdetailinfo;

    /**
     * The tab labels, page titles and fragment list all come from this array, so its length fixes
     * the page count.
     */
    private String[] mTitles = {"当前", "历史"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yannongdetailinfo);
        ButterKnife.bind(this);
        InitBase();
        SetLeftVisible(true);
        SetTitlename("详细资料");

        // Fragments are built before the adapter is set, because getCount reads mFragments.size().
        for (String mTitle : mTitles) {
            mFragments.add(new YannongInfoFragment(mTitle));
        }

        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tl1.setTabData(mTitles);
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moves the pager to the page with the same index as the tapped tab.
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with a page reached by swiping.
                tl1.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setCurrentItem(0);
    }

    /**
     * Pages are served from the prebuilt list rather than created on demand, so index i maps to
     * mFragments[i] and mTitles[i].
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
