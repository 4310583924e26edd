/*
 * Base for one-line dividers. The Builder resolves a colour and a pixel size from resources, and
 * the constructor copies them into mPaint and mSize. onDraw walks the laid-out children and passes
 * each one's decorated bounds to the subclass's drawDivider, which paints inside the space its
 * getItemOffsets reserved.
 */
package com.ixvolio.xinyiyun.tobacco.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line of the given size and colour beside every item; the subclasses pick the side.
 */
public abstract class DividerItemDecoration extends RecyclerView.ItemDecoration {

    final Paint mPaint = new Paint();
    final int mSize;
    private final Rect mBounds = new Rect();

    DividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.color);
        // Unset values stay 0: a size of 0 reserves and draws nothing, and a colour of 0 is fully
        // transparent.
        mSize = builder.size;
    }

    /** Draws the line of one item, whose bounds include its margins and translation. */
    abstract void drawDivider(Canvas c, Rect bounds);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // These bounds include the offsets from getItemOffsets, which is where the line is
            // drawn. mBounds is reused so no Rect is allocated per child per frame.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            // Adding the translation keeps the line attached to items that animations move.
            mBounds.offset(Math.round(child.getTranslationX()), Math.round(child.getTranslationY()));
            drawDivider(c, mBounds);
        }
    }

    public abstract static class Builder {
        private final Context context;
        private int color;
        private int size;

        Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorResId) {
            color = ContextCompat.getColor(context, colorResId);
            return this;
        }

        /**
         * getDimensionPixelSize rounds to whole pixels, and a non-zero size never becomes 0.
         */
        public Builder sizeResId(int sizeResId) {
            size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        public abstract DividerItemDecoration build();
    }
}
