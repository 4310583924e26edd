/*
 * Shows one plant-protection section as three swipeable pages under a segment tab bar. The
 * activity reads a type string from its intent and picks the title from it: 病害 for "1" and 虫害 for
 * "2". It passes the same type to three fragments through one Bundle. A FragmentPagerAdapter over
 * mFragments feeds the ViewPager, and two listeners keep the tab bar and the pager on the same
 * index in both directions. start is the entry point that puts the type extra.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;

public class BinghaiActivity extends BaseActivity {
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
    @Bind(R.id.activity_binghai)
    LinearLayout activityBinghai;

    /**
     * Tab labels in page order. Index i must match the fragment at index i of mFragments, because
     * the tab bar and getPageTitle both look them up by position.
     */
    private String[] mTitles = {"生长期", "部位", "全部"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binghai);
        ButterKnife.bind(this);
        InitBase();
        SetLeftVisible(true);
        // Any value other than "1" or "2" matches no case, so no title is set here.
        type = this.getIntent().getStringExtra("extraObjType");
        switch (type){
            case "1":
                SetTitlename("病害");
                break;
            case "2":
                SetTitlename("虫害");
                break;
        }
        // The three fragments share this one Bundle as their arguments, so every page receives the
        // same type.
        Bundle data=new Bundle();
        data.putString("extraObjType",type);
        ShengzhangqiFragment shengzhangqiFragment=new ShengzhangqiFragment();
        BuweiFragment buweiFragment=new BuweiFragment();
        BinghaiquanbuFragment  binghaiquanbuFragment=new BinghaiquanbuFragment();
        shengzhangqiFragment.setArguments(data);
        buweiFragment.setArguments(data);
        binghaiquanbuFragment.setArguments(data);

        // The order of these adds fixes the page order, and it must follow mTitles: 生长期, 部位, 全部.
        mFragments.add(shengzhangqiFragment);
        mFragments.add(buweiFragment);
        mFragments.add(binghaiquanbuFragment);

        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 2 keeps every page alive once it is created, so swiping
        // back to a page does not rebuild its fragment view.
        vp.setOffscreenPageLimit(2);
        tl1.setTabData(mTitles);
        // A tap on a tab moves the pager to that position. Reselecting the current tab does
        // nothing.
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Links the other way: a swipe updates the tab bar, so both always show the same index.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tl1.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setCurrentItem(0);
    }
    /**
     * Reads pages and titles straight from the activity's lists, so mFragments must be filled
     * before setAdapter is called.
     */
    private class MyPagerAdapter  extends FragmentPagerAdapter {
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

    //静态传值，第一个是当前的上下文，第二个是类型。
    public static void start(Context ct,String type) {
        // Puts only the type extra, under the key that onCreate reads back.
        Intent mIntent = new Intent(ct, BinghaiActivity.class);
        mIntent.putExtra("extraObjType", type);
        ct.startActivity(mIntent);
    }
}
