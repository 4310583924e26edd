/*
 * Binds the two BadgeView fields and the two LinearLayout fields of ServiceSituationActivity, and
 * routes clicks on both layouts to its onClick. Each layout gets a DebouncingOnClickListener whose
 * doClick hands over the clicked view, so onClick can tell the two apart by id. unbind clears the
 * four fields but leaves the click listeners on the views.
 */
package com.ixvolio.xinyiyun.tobacco.activity.servicesituation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.view.BadgeView;

public class ServiceSituationActivity$$ViewBinder<T extends ServiceSituationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yanjiyuan_badgenum, "field 'yanjiyuanBadgenum'");
    target.yanjiyuanBadgenum = finder.castView(view, R.id.yanjiyuan_badgenum, "field 'yanjiyuanBadgenum'");
    // The description names both the field and the method, since this view is needed for both.
    view = finder.findRequiredView(source, R.id.yanjiyuanservicelayout, "field 'yanjiyuanservicelayout' and method 'onClick'");
    target.yanjiyuanservicelayout = finder.castView(view, R.id.yanjiyuanservicelayout, "field 'yanjiyuanservicelayout'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap opens the list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hongkaoyuanbdview, "field 'hongkaoyuanbdview'");
    target.hongkaoyuanbdview = finder.castView(view, R.id.hongkaoyuanbdview, "field 'hongkaoyuanbdview'");
    view = finder.findRequiredView(source, R.id.hongkaoyuanservicelayout, "field 'hongkaoyuanservicelayout' and method 'onClick'");
    target.hongkaoyuanservicelayout = finder.castView(view, R.id.hongkaoyuanservicelayout, "field 'hongkaoyuanservicelayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here.
   */
  @Override public void unbind(T target) {
    target.yanjiyuanBadgenum = null;
    target.yanjiyuanservicelayout = null;
    target.hongkaoyuanbdview = null;
    target.hongkaoyuanservicelayout = null;
  }
}
