// Stand-in for the quick-adapter library's OnItemClickListener: a tap on a data row (section headers too), position counted in the data list.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends TapListener {
    public abstract void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    void tap(BaseQuickAdapter adapter, View row, View child, int position) {
        if (child != null) onItemChildClick(adapter, child, position);
        else SimpleOnItemClick(adapter, row, position);
    }
}
