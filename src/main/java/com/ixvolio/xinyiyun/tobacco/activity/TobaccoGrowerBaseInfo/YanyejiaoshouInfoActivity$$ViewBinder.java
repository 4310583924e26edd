/*
 * Looks up each view of YanyejiaoshouInfoActivity's layout by id and stores it in the matching
 * field of the activity, then clears those fields again in unbind. ButterKnife calls bind with a
 * Finder and a source to search, here the activity itself once its content view is set, and later
 * calls unbind with the same target. Both methods touch the same twenty-three fields, so a view
 * field added to the activity needs a lookup pair in bind and a null assignment in unbind.
 */
package com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

/**
 * T is bounded by the activity class, so bind and unbind can write its package-private view fields
 * directly; that access compiles only because this class sits in the activity's own package.
 */
public class YanyejiaoshouInfoActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.YanyejiaoshouInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, which throws when the id is absent from source
   * rather than returning null, and the quoted string names the field in that error. castView then
   * casts to the type of the field being assigned, so an id that points at a different widget type
   * fails here instead of at first use.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for each lookup; only the cast result is kept in the target.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view = finder.findRequiredView(source, R.id.title_rllayout, "field 'titleRllayout'");
    target.titleRllayout = finder.castView(view, R.id.title_rllayout, "field 'titleRllayout'");
    view = finder.findRequiredView(source, R.id.jiaoyizongliang, "field 'jiaoyizongliang'");
    target.jiaoyizongliang = finder.castView(view, R.id.jiaoyizongliang, "field 'jiaoyizongliang'");
    view = finder.findRequiredView(source, R.id.jiaoyizonge, "field 'jiaoyizonge'");
    target.jiaoyizonge = finder.castView(view, R.id.jiaoyizonge, "field 'jiaoyizonge'");
    view = finder.findRequiredView(source, R.id.zhilingxing, "field 'zhilingxing'");
    target.zhilingxing = finder.castView(view, R.id.zhilingxing, "field 'zhilingxing'");
    view = finder.findRequiredView(source, R.id.chukoubeihuo, "field 'chukoubeihuo'");
    target.chukoubeihuo = finder.castView(view, R.id.chukoubeihuo, "field 'chukoubeihuo'");
    view = finder.findRequiredView(source, R.id.muchanliang, "field 'muchanliang'");
    target.muchanliang = finder.castView(view, R.id.muchanliang, "field 'muchanliang'");
    view = finder.findRequiredView(source, R.id.muchanzhi, "field 'muchanzhi'");
    target.muchanzhi = finder.castView(view, R.id.muchanzhi, "field 'muchanzhi'");
    view = finder.findRequiredView(source, R.id.wanchengbili, "field 'wanchengbili'");
    target.wanchengbili = finder.castView(view, R.id.wanchengbili, "field 'wanchengbili'");
    view = finder.findRequiredView(source, R.id.shangdengyan, "field 'shangdengyan'");
    target.shangdengyan = finder.castView(view, R.id.shangdengyan, "field 'shangdengyan'");
    view = finder.findRequiredView(source, R.id.shangdengyanjine, "field 'shangdengyanjine'");
    target.shangdengyanjine = finder.castView(view, R.id.shangdengyanjine, "field 'shangdengyanjine'");
    view = finder.findRequiredView(source, R.id.shangdengyanjunjia, "field 'shangdengyanjunjia'");
    target.shangdengyanjunjia = finder.castView(view, R.id.shangdengyanjunjia, "field 'shangdengyanjunjia'");
    view = finder.findRequiredView(source, R.id.zhongdengyan, "field 'zhongdengyan'");
    target.zhongdengyan = finder.castView(view, R.id.zhongdengyan, "field 'zhongdengyan'");
    view = finder.findRequiredView(source, R.id.zhongdengyanjine, "field 'zhongdengyanjine'");
    target.zhongdengyanjine = finder.castView(view, R.id.zhongdengyanjine, "field 'zhongdengyanjine'");
    view = finder.findRequiredView(source, R.id.zhongdengyanjunjia, "field 'zhongdengyanjunjia'");
    target.zhongdengyanjunjia = finder.castView(view, R.id.zhongdengyanjunjia, "field 'zhongdengyanjunjia'");
    view = finder.findRequiredView(source, R.id.xiadengyan, "field 'xiadengyan'");
    target.xiadengyan = finder.castView(view, R.id.xiadengyan, "field 'xiadengyan'");
    view = finder.findRequiredView(source, R.id.xiadengyanjine, "field 'xiadengyanjine'");
    target.xiadengyanjine = finder.castView(view, R.id.xiadengyanjine, "field 'xiadengyanjine'");
    view = finder.findRequiredView(source, R.id.xiadengyanjunjia, "field 'xiadengyanjunjia'");
    target.xiadengyanjunjia = finder.castView(view, R.id.xiadengyanjunjia, "field 'xiadengyanjunjia'");
    view = finder.findRequiredView(source, R.id.hongkaofuwufei, "field 'hongkaofuwufei'");
    target.hongkaofuwufei = finder.castView(view, R.id.hongkaofuwufei, "field 'hongkaofuwufei'");
    view = finder.findRequiredView(source, R.id.qita, "field 'qita'");
    target.qita = finder.castView(view, R.id.qita, "field 'qita'");
    // Each pair is independent, so their order does not matter, but the first missing id throws
    // and leaves every later field unset.
    view = finder.findRequiredView(source, R.id.activity_yanyejiaoshou_info, "field 'activityYanyejiaoshouInfo'");
    target.activityYanyejiaoshouInfo = finder.castView(view, R.id.activity_yanyejiaoshou_info, "field 'activityYanyejiaoshouInfo'");
  }

  /**
   * Nulls every field that bind set, so the target no longer refers to the views; any later use of
   * those fields in the activity would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.more = null;
    target.titleRllayout = null;
    target.jiaoyizongliang = null;
    target.jiaoyizonge = null;
    target.zhilingxing = null;
    target.chukoubeihuo = null;
    target.muchanliang = null;
    target.muchanzhi = null;
    target.wanchengbili = null;
    target.shangdengyan = null;
    target.shangdengyanjine = null;
    target.shangdengyanjunjia = null;
    target.zhongdengyan = null;
    target.zhongdengyanjine = null;
    target.zhongdengyanjunjia = null;
    target.xiadengyan = null;
    target.xiadengyanjine = null;
    target.xiadengyanjunjia = null;
    target.hongkaofuwufei = null;
    target.qita = null;
    target.activityYanyejiaoshouInfo = null;
  }
}
