/*
 * ButterKnife binder for YanyongwuziInfoActivity: bind finds the view lisv_yanyongwuzilist, treats
 * it as required, and assigns it to recyclerView, while unbind sets that field back to null.
 */
package com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class YanyongwuziInfoActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.YanyongwuziInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.lisv_yanyongwuzilist, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.lisv_yanyongwuzilist, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
