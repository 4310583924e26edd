/*
 * Wires the fragment's layout views into its annotated fields, routes clicks on some of them to
 * its onClick method, and later clears those fields again. bind runs once per inflated view tree.
 * For each of 22 ids it looks the view up in source, casts it to the field's declared type and
 * stores it on target. For 12 of those views it also installs a debouncing click listener. unbind
 * nulls the same 22 fields so the fragment keeps no references to a destroyed view tree; the
 * fragment reaches both methods through ButterKnife.bind and ButterKnife.unbind.
 */
package com.ixvolio.xinyiyun.tobacco.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.view.CircleImg;

/**
 * Generic over T so the same binder serves GerenFragment and any subclass; fields are written
 * directly on target, which works because they are package-private and this class shares their
 * package.
 */
public class GerenFragment$$ViewBinder<T extends GerenFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws an IllegalStateException quoting the
   * description string when the id is absent from source, so a layout missing any of these ids
   * fails at bind time instead of leaving a null field for later code.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each click listener is attached before the local is
    // reassigned, so it always lands on the view found just above it.
    View view;
    view = finder.findRequiredView(source, R.id.title_rllayout, "field 'titleRllayout'");
    // castView checks the found view against the field's declared type, here RelativeLayout, and
    // throws with the same description on a mismatch.
    target.titleRllayout = finder.castView(view, R.id.title_rllayout, "field 'titleRllayout'");
    view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClick'");
    target.touxiang = finder.castView(view, R.id.touxiang, "field 'touxiang'");
    // The debouncing listener ignores further clicks posted in the same frame after one has been
    // handled, so a quick double tap yields a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener delegates to the one onClick, which tells the sources apart by view id;
        // target is captured as a final parameter for that reason.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_user_name, "field 'loginUserName'");
    target.loginUserName = finder.castView(view, R.id.login_user_name, "field 'loginUserName'");
    view = finder.findRequiredView(source, R.id.zhiwei, "field 'zhiwei'");
    target.zhiwei = finder.castView(view, R.id.zhiwei, "field 'zhiwei'");
    view = finder.findRequiredView(source, R.id.erweima, "field 'erweima'");
    target.erweima = finder.castView(view, R.id.erweima, "field 'erweima'");
    view = finder.findRequiredView(source, R.id.richanggongzuo, "field 'richanggongzuo' and method 'onClick'");
    target.richanggongzuo = finder.castView(view, R.id.richanggongzuo, "field 'richanggongzuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linshidaiban, "field 'linshidaiban' and method 'onClick'");
    target.linshidaiban = finder.castView(view, R.id.linshidaiban, "field 'linshidaiban'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myyannong, "field 'myyannong' and method 'onClick'");
    target.myyannong = finder.castView(view, R.id.myyannong, "field 'myyannong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gengduo, "field 'gengduo'");
    target.gengduo = finder.castView(view, R.id.gengduo, "field 'gengduo'");
    view = finder.findRequiredView(source, R.id.tongjichaxun, "field 'tongjichaxun' and method 'onClick'");
    target.tongjichaxun = finder.castView(view, R.id.tongjichaxun, "field 'tongjichaxun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myquestions, "field 'myquestions' and method 'onClick'");
    target.myquestions = finder.castView(view, R.id.myquestions, "field 'myquestions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myshoucang, "field 'myshoucang' and method 'onClick'");
    target.myshoucang = finder.castView(view, R.id.myshoucang, "field 'myshoucang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myjifen, "field 'myjifen' and method 'onClick'");
    target.myjifen = finder.castView(view, R.id.myjifen, "field 'myjifen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guanyuxitong, "field 'guanyuxitong' and method 'onClick'");
    target.guanyuxitong = finder.castView(view, R.id.guanyuxitong, "field 'guanyuxitong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    // yanjiyuanll and farmer get no listener; the fragment only switches their visibility.
    view = finder.findRequiredView(source, R.id.yanjiyuanll, "field 'yanjiyuanll'");
    target.yanjiyuanll = finder.castView(view, R.id.yanjiyuanll, "field 'yanjiyuanll'");
    view = finder.findRequiredView(source, R.id.wodezhiyanxinxi, "field 'wodezhiyanxinxi' and method 'onClick'");
    target.wodezhiyanxinxi = finder.castView(view, R.id.wodezhiyanxinxi, "field 'wodezhiyanxinxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wodeyuyue, "field 'wodeyuyue' and method 'onClick'");
    target.wodeyuyue = finder.castView(view, R.id.wodeyuyue, "field 'wodeyuyue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fuwuqingkuang, "field 'fuwuqingkuang' and method 'onClick'");
    target.fuwuqingkuang = finder.castView(view, R.id.fuwuqingkuang, "field 'fuwuqingkuang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.farmer, "field 'farmer'");
    target.farmer = finder.castView(view, R.id.farmer, "field 'farmer'");
  }

  /**
   * Nulls every field that bind assigned, in the same order; the click listeners are not removed
   * here and stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleRllayout = null;
    target.touxiang = null;
    target.loginUserName = null;
    target.zhiwei = null;
    target.erweima = null;
    target.richanggongzuo = null;
    target.linshidaiban = null;
    target.myyannong = null;
    target.gengduo = null;
    target.tongjichaxun = null;
    target.myquestions = null;
    target.myshoucang = null;
    target.myjifen = null;
    target.guanyuxitong = null;
    target.back = null;
    target.title = null;
    target.more = null;
    target.yanjiyuanll = null;
    target.wodezhiyanxinxi = null;
    target.wodeyuyue = null;
    target.fuwuqingkuang = null;
    target.farmer = null;
  }
}
