/*
 * Connects YannongselectActivity's RecyclerView to its lisvRootview field by resource id on bind,
 * failing if the id is missing, and sets the field back to null on unbind.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class YannongselectActivity$$ViewBinder<T extends YannongselectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lisv_rootview, "field 'lisvRootview'");
    target.lisvRootview = finder.castView(view, R.id.lisv_rootview, "field 'lisvRootview'");
  }

  @Override
  public void unbind(T target) {
    target.lisvRootview = null;
  }
}
