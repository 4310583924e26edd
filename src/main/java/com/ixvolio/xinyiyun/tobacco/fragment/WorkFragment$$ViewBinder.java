/*
 * Connects WorkFragment's mRclWork field to the view with id rcl_work and sets it back to null on
 * unbind. findRequiredView fails when that id is missing from the layout, and the field name
 * appears in the error message.
 */
package com.ixvolio.xinyiyun.tobacco.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class WorkFragment$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.fragment.WorkFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcl_work, "field 'mRclWork'");
    target.mRclWork = finder.castView(view, R.id.rcl_work, "field 'mRclWork'");
  }

  @Override
  public void unbind(T target) {
    target.mRclWork = null;
  }
}
