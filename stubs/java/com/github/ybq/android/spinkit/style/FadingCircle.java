// Stand-in for SpinKit's FadingCircle: twelve dots round a circle, the bright one moving on while running.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class FadingCircle extends Drawable implements Animatable {
    private static final int DOTS = 12;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mAlpha = 255;
    private int mStep;
    private boolean mRunning;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mStep = (mStep + 1) % DOTS;
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + 100);
        }
    };

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f;
        float dot = r / 7f;
        int color = mPaint.getColor();
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            int age = (mStep - i + DOTS) % DOTS;
            mPaint.setAlpha(mAlpha * (DOTS - age) / DOTS * Color.alpha(color) / 255);
            canvas.drawCircle(b.exactCenterX() + (float) Math.sin(angle) * (r - dot), b.exactCenterY() - (float) Math.cos(angle) * (r - dot), dot, mPaint);
        }
        mPaint.setColor(color);
    }

    @Override
    public void start() {
        if (mRunning) return;
        mRunning = true;
        // Ticks go through the drawable's callback every 100 ms, so with no view attached the dots
        // never move. SpinKit animates its sprites with a ValueAnimator instead.
        scheduleSelf(mTick, SystemClock.uptimeMillis() + 100);
    }

    @Override
    public void stop() {
        mRunning = false;
        unscheduleSelf(mTick);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
