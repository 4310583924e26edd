/*
 * ButterKnife binder for the planting-info correction activity: bind finds the back and title
 * views in the source and casts them into mBack and mTitle, throwing with the quoted description
 * when either is absent or of another type; unbind nulls both fields.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class EditTobaccoGrowerPlantInfoActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.EditTobaccoGrowerPlantInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
  }
}
