/*
 * Builds a horizontal bar in code. addSpaceItem rebuilds every tab cell (an icon-over-text
 * TextView with a hidden BadgeView) and slots the round mCentre button into the middle. paintTabs
 * colours the selected tab with the theme accent, and taps go through select to the
 * SpaceOnClickListener. mCurrent ties together selection, colouring and saved state: restore it
 * with initWithSaveInstanceState before adding items, then set the listener.
 */
package com.ixvolio.xinyiyun.tobacco.view.spacenavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.view.BadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom bar: tabs (icon over name, each with a badge) split by a round centre button.
 */
public class SpaceNavigationView extends LinearLayout {

    /**
     * Bundle key under which onSaveInstanceState stores mCurrent and initWithSaveInstanceState
     * reads it back.
     */
    private static final String KEY_INDEX = "spaceCurrentItem";
    private final List<SpaceItem> mItems = new ArrayList<>();
    /**
     * mTabs and mBadges are rebuilt together with the views and share their indexes with mItems.
     */
    private final List<TextView> mTabs = new ArrayList<>();
    private final List<BadgeView> mBadges = new ArrayList<>();
    private final ImageView mCentre;
    private final int mActiveColor;
    private SpaceOnClickListener mListener;
    /**
     * Index of the selected tab; it is 0 unless restored or changed by a tap.
     */
    private int mCurrent;

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.colorAccent});
        // Uses the theme's colorAccent, or blue when the theme lacks it, for the selected tab text
        // and the centre button.
        mActiveColor = a.getColor(0, Color.BLUE);
        a.recycle();
        mCentre = new ImageView(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(mActiveColor);
        mCentre.setBackground(bg);
        mCentre.setScaleType(ImageView.ScaleType.CENTER);
        mCentre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onCentreButtonClick(v);
            }
        });
    }

    public void initWithSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) mCurrent = savedInstanceState.getInt(KEY_INDEX, 0);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_INDEX, mCurrent);
    }

    public void addSpaceItem(SpaceItem item) {
        mItems.add(item);
        // Every call discards all views and badges and rebuilds them from mItems, so any badge
        // counts shown earlier are lost.
        removeAllViews();
        mTabs.clear();
        mBadges.clear();
        // The density is cast to int, so pixels per dp are truncated: 2.75 gives 2.
        int dp = (int) getResources().getDisplayMetrics().density;
        for (int i = 0; i < mItems.size(); i++) {
            // The centre goes before tab (n + 1) / 2: 4 items give 0, 1, centre, 2, 3, and 3 items
            // give 0, 1, centre, 2. A single item never reaches index 1, so no centre is added.
            if (i == (mItems.size() + 1) / 2) addCentre(dp);
            FrameLayout cell = new FrameLayout(getContext());
            TextView tab = new TextView(getContext());
            tab.setText(mItems.get(i).itemName);
            tab.setTextSize(12);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 4 * dp, 0, 4 * dp);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, mItems.get(i).itemIcon, 0, 0);
            // Copied into a final local so each listener keeps its own tab's index.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            cell.addView(tab, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            BadgeView badge = new BadgeView(getContext());
            badge.setVisibility(GONE);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The badge is top-centred, then shifted right of the tab's centre by 16dp.
            lp.leftMargin = 16 * dp;
            cell.addView(badge, lp);
            // Zero width with weight 1 gives every tab cell an equal share of the width left after
            // the centre button.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mTabs.add(tab);
            mBadges.add(badge);
        }
        paintTabs();
    }

    private void addCentre(int dp) {
        LayoutParams lp = new LayoutParams(48 * dp, 48 * dp);
        lp.leftMargin = lp.rightMargin = 8 * dp;
        addView(mCentre, lp);
    }

    private void select(int index) {
        // Tapping the selected tab again only reports a reselect; mCurrent and the colours stay
        // unchanged.
        if (index == mCurrent) {
            if (mListener != null) mListener.onItemReselected(index, mItems.get(index).itemName);
            return;
        }
        mCurrent = index;
        paintTabs();
        if (mListener != null) mListener.onItemClick(index, mItems.get(index).itemName);
    }

    private void paintTabs() {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setTextColor(i == mCurrent ? mActiveColor : Color.GRAY);
        }
    }

    // badges always show the full count
    public void shouldShowFullBadgeText(boolean showFull) {
    }

    // the centre icon is never tinted
    public void setCentreButtonIconColorFilterEnabled(boolean enabled) {
    }

    public void setCentreButtonIcon(int iconRes) {
        mCentre.setImageResource(iconRes);
    }

    public void setSpaceBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        mListener = listener;
        // A restored non-zero selection is reported at once; tab 0, the default, is not reported.
        if (mCurrent != 0 && mCurrent < mItems.size()) listener.onItemClick(mCurrent, mItems.get(mCurrent).itemName);
    }

    public void showBadgeAtIndex(int index, int count, int color) {
        // index must be below the number of items. The cast relies on BadgeView's own
        // GradientDrawable background, and each badge has its own, so only this badge changes
        // colour.
        BadgeView badge = mBadges.get(index);
        badge.setBadgeCount(count);
        ((GradientDrawable) badge.getBackground()).setColor(color);
    }

    public void hideBadgeAtIndex(int index) {
        // A count of 0 makes setBadgeCount hide the badge.
        mBadges.get(index).setBadgeCount(0);
    }
}
