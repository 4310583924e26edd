// Stand-in for RollViewPager's RollPagerView: a looping ViewPager that turns by itself, with a page hint and tap reports.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends RelativeLayout {
    private final ViewPager mPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector mTap;
    private int mDelay;
    private HintView mHint;
    private OnItemClickListener mClick;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mPager.getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % adapter.getCount());
            }
            mHandler.postDelayed(this, mDelay);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int real = realCount();
                if (mHint != null && real > 0) mHint.setCurrent(position % real);
            }
        });
        mTap = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int real = realCount();
                if (mClick != null && real > 0) mClick.onItemClick(mPager.getCurrentItem() % real);
                return false;
            }
        });
    }

    private int realCount() {
        return mPager.getAdapter() instanceof LoopPagerAdapter ? ((LoopPagerAdapter) mPager.getAdapter()).getRealCount() : 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mTap.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setPlayDelay(int ms) {
        mDelay = ms;
        mHandler.removeCallbacks(mTurn);
        if (ms > 0 && isAttachedToWindow()) mHandler.postDelayed(mTurn, ms);
    }

    /**
     * The duration is ignored in this stub, unlike RollViewPager, where it sets how long the
     * pager's scroll between pages takes.
     */
    public void setAnimationDurtion(int ms) {
    }

    public void setAdapter(PagerAdapter adapter) {
        mPager.setAdapter(adapter);
        int real = realCount();
        if (real > 0) mPager.setCurrentItem(adapter.getCount() / 2 / real * real, false);
        if (mHint != null) mHint.initView(real, Gravity.CENTER);
    }

    public void setHintView(HintView hint) {
        if (mHint != null) removeView((View) mHint);
        mHint = hint;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView((View) hint, lp);
        hint.initView(realCount(), Gravity.CENTER);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClick = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlayDelay(mDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
