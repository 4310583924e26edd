/*
 * Binds WorkListActivity's tab strip and pager by id. Each lookup throws if the view is missing.
 * unbind nulls both fields so the activity stops holding the views.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class WorkListActivity$$ViewBinder<T extends WorkListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.stl_tab, "field 'mStlTab'");
        target.mStlTab = finder.castView(view, R.id.stl_tab, "field 'mStlTab'");
        view = finder.findRequiredView(source, R.id.vp_work, "field 'mVpWork'");
        target.mVpWork = finder.castView(view, R.id.vp_work, "field 'mVpWork'");
    }

    @Override
    public void unbind(T target) {
        target.mStlTab = null;
        target.mVpWork = null;
    }
}
