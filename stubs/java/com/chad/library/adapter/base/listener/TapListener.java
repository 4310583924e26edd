// Stand-in for the quick-adapter library's click-listener base: turns a single tap on a row into a click.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Only single taps become clicks here, unlike the library's click listener, which also reports
 * long presses.
 */
abstract class TapListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetector detector;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    View row = recyclerView.findChildViewUnder(ev.getX(), ev.getY());
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (row == null || !(adapter instanceof BaseQuickAdapter)) return false;
                    BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(row);
                    int type = holder.getItemViewType();
                    if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.EMPTY_VIEW) return false;
                    BaseQuickAdapter quick = (BaseQuickAdapter) adapter;
                    tap(quick, row, childUnder(holder, ev), holder.getLayoutPosition() - quick.getHeaderLayoutCount());
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private View childUnder(BaseViewHolder holder, MotionEvent ev) {
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child == null || !child.isShown()) continue;
            Rect r = new Rect(0, 0, child.getWidth(), child.getHeight());
            recyclerView.offsetDescendantRectToMyCoords(child, r);
            if (r.contains((int) ev.getX(), (int) ev.getY())) return child;
        }
        return null;
    }

    abstract void tap(BaseQuickAdapter adapter, View row, View child, int position);
}
