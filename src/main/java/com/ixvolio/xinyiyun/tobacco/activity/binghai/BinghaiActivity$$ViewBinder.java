/*
 * Fills the seven view fields of BinghaiActivity from its layout, and empties them again. bind
 * looks up each id with findRequiredView, then castView converts the view to the field's declared
 * type. unbind sets every field back to null.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixvolio.xinyiyun.tobacco.R;

public class BinghaiActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.binghai.BinghaiActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  /**
   * The quoted text names the field in the error raised when an id is absent from source, so a
   * layout that lacks any of these ids fails here and not later at first use.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view = finder.findRequiredView(source, R.id.title_rllayout, "field 'titleRllayout'");
    target.titleRllayout = finder.castView(view, R.id.title_rllayout, "field 'titleRllayout'");
    view = finder.findRequiredView(source, R.id.tl_1, "field 'tl1'");
    target.tl1 = finder.castView(view, R.id.tl_1, "field 'tl1'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.activity_binghai, "field 'activityBinghai'");
    target.activityBinghai = finder.castView(view, R.id.activity_binghai, "field 'activityBinghai'");
  }

  /**
   * Clears the same seven fields that bind filled, so any field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.more = null;
    target.titleRllayout = null;
    target.tl1 = null;
    target.vp = null;
    target.activityBinghai = null;
  }
}
