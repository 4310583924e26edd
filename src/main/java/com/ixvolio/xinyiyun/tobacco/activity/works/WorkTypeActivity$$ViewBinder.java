/*
 * Binds WorkTypeActivity's view field. bind finds the required rcl_work_type view in source,
 * failing with the field name in the message if it is absent, then casts it and stores it in
 * mRclWorkType. unbind sets the field back to null.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class WorkTypeActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.works.WorkTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcl_work_type, "field 'mRclWorkType'");
    target.mRclWorkType = finder.castView(view, R.id.rcl_work_type, "field 'mRclWorkType'");
  }

  @Override
  public void unbind(T target) {
    target.mRclWorkType = null;
  }
}
