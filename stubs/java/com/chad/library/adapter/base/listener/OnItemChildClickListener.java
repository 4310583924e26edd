// Stand-in for the quick-adapter library's OnItemChildClickListener: a tap on a child registered with addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener extends TapListener {
    public abstract void SimpleOnItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void tap(BaseQuickAdapter adapter, View row, View child, int position) {
        if (child != null) SimpleOnItemChildClick(adapter, child, position);
    }
}
