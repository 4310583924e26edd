/*
 * Connects BinghaiDetailActivity's fields to the views in its inflated layout and routes that
 * screen's clickable views to its single onClick handler. ButterKnife calls bind with a Finder and
 * a source, either an activity or a view. Each view is looked up by resource id, cast to its
 * field's type and stored on the target. unbind later clears those same field references.
 */
package com.ixvolio.xinyiyun.tobacco.activity.binghai;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.ixvolio.xinyiyun.tobacco.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BinghaiDetailActivity$$ViewBinder<T extends BinghaiDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView and then castView. ButterKnife's Finder throws if
   * the id is missing from the source or the view has the wrong type, and the quoted text names
   * the field or method in that error. Nine views get a DebouncingOnClickListener that forwards to
   * target.onClick, which tells them apart by view id. The debouncing drops a repeat tap that
   * arrives before the previous click has been handled. The target is final so these anonymous
   * listeners can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView searches the source; castView then returns the view as the generic type
    // inferred from the assignment, here TextView for back.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // more is both stored and made clickable, so it gets a field assignment and a listener. The
    // same two-step pattern repeats for the expand buttons, zan and shoucang.
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_rllayout, "field 'titleRllayout'");
    target.titleRllayout = finder.castView(view, R.id.title_rllayout, "field 'titleRllayout'");
    // mRollViewPager must be bound before the activity's init runs, because init configures it
    // immediately.
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'mRollViewPager'");
    target.mRollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'mRollViewPager'");
    // Each numbered expand button is bound next to its arrow ImageView, its text view and its
    // ExpandableLayout. The activity's onClick toggles that layout and swaps that arrow's icon.
    view = finder.findRequiredView(source, R.id.expand_button0, "field 'expandButton0' and method 'onClick'");
    target.expandButton0 = finder.castView(view, R.id.expand_button0, "field 'expandButton0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.binghaimiaoshunext, "field 'binghaimiaoshunext'");
    target.binghaimiaoshunext = finder.castView(view, R.id.binghaimiaoshunext, "field 'binghaimiaoshunext'");
    view = finder.findRequiredView(source, R.id.binghaimiaoshu, "field 'binghaimiaoshu'");
    target.binghaimiaoshu = finder.castView(view, R.id.binghaimiaoshu, "field 'binghaimiaoshu'");
    view = finder.findRequiredView(source, R.id.expandable_layout_0, "field 'expandableLayout0'");
    target.expandableLayout0 = finder.castView(view, R.id.expandable_layout_0, "field 'expandableLayout0'");
    view = finder.findRequiredView(source, R.id.expand_button1, "field 'expandButton1' and method 'onClick'");
    target.expandButton1 = finder.castView(view, R.id.expand_button1, "field 'expandButton1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bingyuanbinglinext, "field 'bingyuanbinglinext'");
    target.bingyuanbinglinext = finder.castView(view, R.id.bingyuanbinglinext, "field 'bingyuanbinglinext'");
    view = finder.findRequiredView(source, R.id.bingyuanbingli, "field 'bingyuanbingli'");
    target.bingyuanbingli = finder.castView(view, R.id.bingyuanbingli, "field 'bingyuanbingli'");
    view = finder.findRequiredView(source, R.id.expandable_layout_1, "field 'expandableLayout1'");
    target.expandableLayout1 = finder.castView(view, R.id.expandable_layout_1, "field 'expandableLayout1'");
    view = finder.findRequiredView(source, R.id.expand_button2, "field 'expandButton2' and method 'onClick'");
    target.expandButton2 = finder.castView(view, R.id.expand_button2, "field 'expandButton2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fashengguilvnext, "field 'fashengguilvnext'");
    target.fashengguilvnext = finder.castView(view, R.id.fashengguilvnext, "field 'fashengguilvnext'");
    view = finder.findRequiredView(source, R.id.fashengguilv, "field 'fashengguilv'");
    target.fashengguilv = finder.castView(view, R.id.fashengguilv, "field 'fashengguilv'");
    view = finder.findRequiredView(source, R.id.expandable_layout_2, "field 'expandableLayout2'");
    target.expandableLayout2 = finder.castView(view, R.id.expandable_layout_2, "field 'expandableLayout2'");
    view = finder.findRequiredView(source, R.id.expand_button3, "field 'expandButton3' and method 'onClick'");
    target.expandButton3 = finder.castView(view, R.id.expand_button3, "field 'expandButton3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weihaibingzhengnext, "field 'weihaibingzhengnext'");
    target.weihaibingzhengnext = finder.castView(view, R.id.weihaibingzhengnext, "field 'weihaibingzhengnext'");
    view = finder.findRequiredView(source, R.id.weihaibingzheng, "field 'weihaibingzheng'");
    target.weihaibingzheng = finder.castView(view, R.id.weihaibingzheng, "field 'weihaibingzheng'");
    view = finder.findRequiredView(source, R.id.expandable_layout_3, "field 'expandableLayout3'");
    target.expandableLayout3 = finder.castView(view, R.id.expandable_layout_3, "field 'expandableLayout3'");
    view = finder.findRequiredView(source, R.id.expand_button4, "field 'expandButton4' and method 'onClick'");
    target.expandButton4 = finder.castView(view, R.id.expand_button4, "field 'expandButton4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fangzhifangfanext, "field 'fangzhifangfanext'");
    target.fangzhifangfanext = finder.castView(view, R.id.fangzhifangfanext, "field 'fangzhifangfanext'");
    view = finder.findRequiredView(source, R.id.fangzhifangfa, "field 'fangzhifangfa'");
    target.fangzhifangfa = finder.castView(view, R.id.fangzhifangfa, "field 'fangzhifangfa'");
    view = finder.findRequiredView(source, R.id.expandable_layout_4, "field 'expandableLayout4'");
    target.expandableLayout4 = finder.castView(view, R.id.expandable_layout_4, "field 'expandableLayout4'");
    view = finder.findRequiredView(source, R.id.yueduliang, "field 'yueduliang'");
    target.yueduliang = finder.castView(view, R.id.yueduliang, "field 'yueduliang'");
    view = finder.findRequiredView(source, R.id.zan, "field 'zan' and method 'onClick'");
    target.zan = finder.castView(view, R.id.zan, "field 'zan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    target.shoucang = finder.castView(view, R.id.shoucang, "field 'shoucang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bingyuanbinglill is the container the activity hides together with expandableLayout1 when
    // its type is "2", so it must be bound even if later hidden.
    view = finder.findRequiredView(source, R.id.bingyuanbinglill, "field 'bingyuanbinglill'");
    target.bingyuanbinglill = finder.castView(view, R.id.bingyuanbinglill, "field 'bingyuanbinglill'");
    view = finder.findRequiredView(source, R.id.zhishititle, "field 'zhishititle'");
    target.zhishititle = finder.castView(view, R.id.zhishititle, "field 'zhishititle'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.zuozhe, "field 'zuozhe'");
    target.zuozhe = finder.castView(view, R.id.zuozhe, "field 'zuozhe'");
    // share has no field on the target: only a click listener is attached. That is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null each field that bind assigned, so the activity stops referencing its views. The
   * click listeners set in bind stay attached to the views and are not removed here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.more = null;
    target.titleRllayout = null;
    target.mRollViewPager = null;
    target.expandButton0 = null;
    target.binghaimiaoshunext = null;
    target.binghaimiaoshu = null;
    target.expandableLayout0 = null;
    target.expandButton1 = null;
    target.bingyuanbinglinext = null;
    target.bingyuanbingli = null;
    target.expandableLayout1 = null;
    target.expandButton2 = null;
    target.fashengguilvnext = null;
    target.fashengguilv = null;
    target.expandableLayout2 = null;
    target.expandButton3 = null;
    target.weihaibingzhengnext = null;
    target.weihaibingzheng = null;
    target.expandableLayout3 = null;
    target.expandButton4 = null;
    target.fangzhifangfanext = null;
    target.fangzhifangfa = null;
    target.expandableLayout4 = null;
    target.yueduliang = null;
    target.zan = null;
    target.shoucang = null;
    target.bingyuanbinglill = null;
    target.zhishititle = null;
    target.time = null;
    target.zuozhe = null;
  }
}
