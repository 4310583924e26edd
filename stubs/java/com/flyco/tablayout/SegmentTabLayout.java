// Stand-in for FlycoTabLayout's SegmentTabLayout: a row of segment tabs, the selected one filled.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {
    private OnTabSelectListener mListener;
    private int mCurrent;
    private final int mColor;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedValue tv = new TypedValue();
        mColor = context.getTheme().resolveAttribute(android.R.attr.colorPrimary, tv, true) && tv.type >= TypedValue.TYPE_FIRST_COLOR_INT
                ? tv.data : 0xFF3F51B5;
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(2, mColor);
        frame.setCornerRadius(8);
        setBackground(frame);
        setPadding(2, 2, 2, 2);
    }

    /**
     * An empty array leaves no tabs in this stub, unlike FlycoTabLayout, which throws
     * IllegalStateException for null or empty titles.
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == mCurrent) {
                        if (mListener != null) mListener.onTabReselect(index);
                    } else {
                        setCurrentTab(index);
                        if (mListener != null) mListener.onTabSelect(index);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int index) {
        mCurrent = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setBackgroundColor(i == index ? mColor : Color.TRANSPARENT);
            tab.setTextColor(i == index ? Color.WHITE : mColor);
        }
    }
}
