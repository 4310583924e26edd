/*
 * Looks up the pager view by id in the given source, casts it and stores it in the activity's
 * mVpGrally field; unbind clears that field again.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class ImageGrallyActivity$$ViewBinder<T extends ImageGrallyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_grally, "field 'mVpGrally'");
    target.mVpGrally = finder.castView(view, R.id.vp_grally, "field 'mVpGrally'");
  }

  @Override
  public void unbind(T target) {
    target.mVpGrally = null;
  }
}
