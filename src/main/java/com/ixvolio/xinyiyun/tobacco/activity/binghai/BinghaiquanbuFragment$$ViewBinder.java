/*
 * Binds the single RecyclerView field of BinghaiquanbuFragment, failing if rcl_binghaishengzhangqi
 * is missing from source, and unbind sets the field back to null.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class BinghaiquanbuFragment$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.binghai.BinghaiquanbuFragment> implements butterknife.ButterKnife.ViewBinder<T> {

  /**
   * source is the inflated root view that the fragment passes to ButterKnife.bind.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcl_binghaishengzhangqi, "field 'rclBinghaishengzhangqi'");
    target.rclBinghaishengzhangqi = finder.castView(view, R.id.rcl_binghaishengzhangqi, "field 'rclBinghaishengzhangqi'");
  }

  @Override public void unbind(T target) {
    target.rclBinghaishengzhangqi = null;
  }
}
