/*
 * Fills six view fields of ShengzhangqiListActivity from its layout and wires the more button's
 * click handler. bind finds each required id and casts it to the field's type. For more, it also
 * sets a DebouncingOnClickListener that calls the target's no-argument onClick. unbind nulls the
 * six fields but does not remove that listener from the view.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;

public class ShengzhangqiListActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.binghai.ShengzhangqiListActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The description names both the field and the method, so an error for a missing more id
    // reports both.
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    // Reuses view from the lookup just above, so this listener goes on the more button.
    // DebouncingOnClickListener filters out rapid repeat clicks.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          final android.view.View p0
        ) {
          // The target's onClick takes no View, so p0 is not passed on.
          target.onClick(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.title_rllayout, "field 'titleRllayout'");
    target.titleRllayout = finder.castView(view, R.id.title_rllayout, "field 'titleRllayout'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.activity_shengzhangqi_list, "field 'activityShengzhangqiList'");
    target.activityShengzhangqiList = finder.castView(view, R.id.activity_shengzhangqi_list, "field 'activityShengzhangqiList'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.more = null;
    target.titleRllayout = null;
    target.recycleview = null;
    target.activityShengzhangqiList = null;
  }
}
