/*
 * Fills each view field of a YuyueDetailActivity from the given source and clears those fields
 * again. bind looks up each id with findRequiredView and then uses castView to assign the result
 * to the matching field. unbind sets the same ten fields to null, so the activity cannot use them
 * again until bind runs once more.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class YuyueDetailActivity$$ViewBinder<T extends YuyueDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id is used in the error raised when a view is missing
   * or has the wrong type, so it names the field that failed to bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view variable is reused for every lookup, and only the cast result stored on
    // the target is kept.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view = finder.findRequiredView(source, R.id.title_rllayout, "field 'titleRllayout'");
    target.titleRllayout = finder.castView(view, R.id.title_rllayout, "field 'titleRllayout'");
    view = finder.findRequiredView(source, R.id.yuyueleixing, "field 'yuyueleixing'");
    target.yuyueleixing = finder.castView(view, R.id.yuyueleixing, "field 'yuyueleixing'");
    view = finder.findRequiredView(source, R.id.yuyuerenxingming, "field 'yuyuerenxingming'");
    target.yuyuerenxingming = finder.castView(view, R.id.yuyuerenxingming, "field 'yuyuerenxingming'");
    view = finder.findRequiredView(source, R.id.yuyuexiangqing, "field 'yuyuexiangqing'");
    target.yuyuexiangqing = finder.castView(view, R.id.yuyuexiangqing, "field 'yuyuexiangqing'");
    view = finder.findRequiredView(source, R.id.yuyueriqi, "field 'yuyueriqi'");
    target.yuyueriqi = finder.castView(view, R.id.yuyueriqi, "field 'yuyueriqi'");
    view = finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = finder.castView(view, R.id.beizhu, "field 'beizhu'");
    view = finder.findRequiredView(source, R.id.activity_yuyue_detail, "field 'activityYuyueDetail'");
    target.activityYuyueDetail = finder.castView(view, R.id.activity_yuyue_detail, "field 'activityYuyueDetail'");
  }

  /**
   * Fields are nulled in the same order they were bound; this only drops the references held by
   * the target.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.more = null;
    target.titleRllayout = null;
    target.yuyueleixing = null;
    target.yuyuerenxingming = null;
    target.yuyuexiangqing = null;
    target.yuyueriqi = null;
    target.beizhu = null;
    target.activityYuyueDetail = null;
  }
}
