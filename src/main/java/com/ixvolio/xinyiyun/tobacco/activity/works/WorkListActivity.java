/*
 * Shows the tasks of one WorkType as two pages, with a segment tab strip kept in step with a
 * ViewPager. start puts the WorkType into the intent. onCreate binds the views, then init reads
 * the WorkType back, sets the title by type, builds one WorkFragment per tab and links tab
 * selection and page selection to each other.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.base.BaseActivity;
import com.ixvolio.xinyiyun.tobacco.category.WorkType;
import com.ixvolio.xinyiyun.tobacco.fragment.WorkFragment;

import java.util.ArrayList;
import java.util.List;

public class WorkListActivity extends BaseActivity {
    /**
     * init reads this with getSerializableExtra, so launching without it makes mWorkType null and
     * init fails on mWorkType.type.
     */
    public static final String EXTRA_OBJ_WORK_TYPE = "extraObjWorkType";

    @Bind(R.id.stl_tab)
    SegmentTabLayout mStlTab;
    @Bind(R.id.vp_work)
    ViewPager mVpWork;

    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Order matches mFragments: title 0 pairs with the fragment created with false, and title 1
     * with the one created with true.
     */
    final String[] mTitles = {"未处理", "已处理"};
    WorkType mWorkType;

    public static void start(Context ct, WorkType workType) {
        Intent mIntent = new Intent(ct, WorkListActivity.class);
        mIntent.putExtra(EXTRA_OBJ_WORK_TYPE, workType);
        ct.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_list);
        // Binding must follow setContentView so the views exist, and must come before init, which
        // uses both bound fields.
        ButterKnife.bind(this);
        InitBase();
        init();
    }

    private void init() {
        mWorkType = (WorkType) getIntent().getSerializableExtra(EXTRA_OBJ_WORK_TYPE);
        // Any type other than TYPE_PPOINT falls back to the second title.
        SetTitlename(mWorkType.type == WorkType.TYPE_PPOINT ? "烟农预约" : "临时任务");
        SetLeftVisible(true);
        // Fragments are added before the adapter is set, because getCount reads mFragments.size().
        mFragments.add(WorkFragment.newInstance(mWorkType, false));
        mFragments.add(WorkFragment.newInstance(mWorkType, true));
        mVpWork.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        mStlTab.setTabData(mTitles);
        mStlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager, and selecting a page (below) moves the tab, so
                // the two stay matched whether the user taps or swipes.
                mVpWork.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mVpWork.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mStlTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mVpWork.setCurrentItem(0);
    }

    /**
     * Serves the fragments built in init by index rather than creating new ones, so the page count
     * is always the size of mFragments, here 2.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
