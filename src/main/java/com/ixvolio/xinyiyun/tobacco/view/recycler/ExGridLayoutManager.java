/*
 * Adds nothing to GridLayoutManager: its one constructor passes the context and column count
 * straight through.
 */
package com.ixvolio.xinyiyun.tobacco.view.recycler;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager for grids inside scrolling forms.
 */
public class ExGridLayoutManager extends GridLayoutManager {

    public ExGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
