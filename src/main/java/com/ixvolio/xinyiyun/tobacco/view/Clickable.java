/*
 * A text span that draws in a fixed color, underlined only when asked for, and passes clicks to an
 * optional listener.
 */
package com.ixvolio.xinyiyun.tobacco.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class Clickable extends ClickableSpan {
    private final View.OnClickListener mListener;
    int mColor ;
    /**
     * Stays false unless the three-argument constructor sets it, so the two-argument form draws no
     * underline.
     */
    boolean isLine ;

    public Clickable(View.OnClickListener l, int color) {
        mListener = l;
        mColor = color;
    }
    public Clickable(View.OnClickListener l, int color, boolean underLine) {
        mListener = l;
        mColor = color;
        isLine = underLine;
    }



    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(isLine);
    }

    /*
     * 重写父类点击事件
     */
    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onClick(v);
        }
    }

}
