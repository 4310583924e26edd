// Stand-in for ExpandableLayout: a FrameLayout showing its child at full or no height, animated; starts collapsed.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private float mFraction;
    private boolean mExpanded;
    private ValueAnimator mAnimator;
    private OnExpansionUpdateListener mListener;

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction);
    }

    /**
     * Attributes reach only FrameLayout here, unlike ExpandableLayout, which reads its own for
     * starting state, duration and orientation; this stub always starts collapsed.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * mFraction));
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        mListener = listener;
    }

    private void setExpanded(boolean expanded, boolean animate) {
        mExpanded = expanded;
        if (mAnimator != null) mAnimator.cancel();
        float target = expanded ? 1f : 0f;
        if (!animate) {
            setFraction(target);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mFraction, target);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setFraction((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setFraction(float fraction) {
        if (fraction == mFraction) return;
        mFraction = fraction;
        requestLayout();
        if (mListener != null) mListener.onExpansionUpdate(fraction);
    }
}
