/*
 * Looks up five views of MyManagerYannongListActivity in source and stores each in the matching
 * target field. The back and map views also get click listeners that call target.onClick. bind
 * needs the layout already inflated, because findRequiredView fails when an id is absent. unbind
 * later clears the same five fields.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;

public class MyManagerYannongListActivity$$ViewBinder<T extends MyManagerYannongListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field, and it is what the failure message reports if the id
    // is not found in source.
    view = finder.findRequiredView(source, R.id.lisv_rootview, "field 'lisvRootview'");
    target.lisvRootview = finder.castView(view, R.id.lisv_rootview, "field 'lisvRootview'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // Map goes to the same onClick as back; the target tells them apart by view id.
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
    // Nulling each bound field lets the activity let go of the views it was handed.
    target.lisvRootview = null;
    target.back = null;
    target.title = null;
    target.map = null;
    target.titleRllayout = null;
  }
}
