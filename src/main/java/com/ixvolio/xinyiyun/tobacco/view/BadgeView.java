/*
 * A TextView styled in code as a red oval with white 10sp centred text, sized by screen density.
 */
package com.ixvolio.xinyiyun.tobacco.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A round red count badge; a count of 0 or less hides it.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.RED);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        // 3dp of side padding, for example 6px at density 2.
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setMinWidth((int) (16 * getResources().getDisplayMetrics().density));
        // Minimum height equals the 16dp minimum width, so a one-digit count stays a circle and
        // longer text stretches it wider.
        setMinHeight(getMinWidth());
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        // The text is updated even when the count hides the badge.
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
