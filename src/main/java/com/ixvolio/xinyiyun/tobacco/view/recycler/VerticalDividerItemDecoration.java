/*
 * Reserves mSize pixels at the right of each item and fills that strip with the paint colour; it
 * can only be created through its Builder.
 */
package com.ixvolio.xinyiyun.tobacco.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line of the given size and colour right of every item.
 */
public class VerticalDividerItemDecoration extends DividerItemDecoration {

    private VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mSize, 0);
    }

    @Override
    void drawDivider(Canvas c, Rect bounds) {
        // Fills the rightmost mSize pixels of the decorated bounds; for example, right 300 and
        // size 1 cover x 299 to 300.
        c.drawRect(bounds.right - mSize, bounds.top, bounds.right, bounds.bottom, mPaint);
    }

    public static class Builder extends DividerItemDecoration.Builder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
