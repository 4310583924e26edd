/*
 * Looks up five views of RichangYannongListActivity in source and assigns them to the target's
 * fields. Back and map get click listeners that forward to target.onClick. The layout must already
 * be inflated, because findRequiredView fails on any missing id. unbind nulls the same five
 * fields.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;

public class RichangYannongListActivity$$ViewBinder<T extends RichangYannongListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the failure message raised when the id is missing.
    view = finder.findRequiredView(source, R.id.lisv_rootview, "field 'lisvRootview'");
    target.lisvRootview = finder.castView(view, R.id.lisv_rootview, "field 'lisvRootview'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing wrapper discards a click that arrives too quickly after the last, so one tap
    // yields one onClick call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // Map shares the onClick handler, which switches on the view id.
    view = finder.findRequiredView(source, R.id.map, "field 'map' and method 'onClick'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.title_rllayout, "field 'titleRllayout'");
    target.titleRllayout = finder.castView(view, R.id.title_rllayout, "field 'titleRllayout'");
  }

  @Override public void unbind(T target) {
    // Clearing the bound fields drops the activity's references to its views.
    target.lisvRootview = null;
    target.back = null;
    target.title = null;
    target.map = null;
    target.titleRllayout = null;
  }
}
