/*
 * Connects CollectionActivity to its layout by finding the collection list by id and storing it in
 * mRclCollection; unbind sets that field back to null.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcl_collection, "field 'mRclCollection'");
    target.mRclCollection = finder.castView(view, R.id.rcl_collection, "field 'mRclCollection'");
  }

  @Override public void unbind(T target) {
    target.mRclCollection = null;
  }
}
