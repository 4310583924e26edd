/*
 * Wires the views of a BaseInfoActivity layout into that activity's fields. bind looks up each
 * view id in the source, casts the view to the field's declared type and stores it on the target.
 * It also attaches click forwarding to four of those views. unbind nulls the same fields. bind
 * must run before the activity reads any of these fields, and after unbind each of them is null
 * again.
 */
package com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;

public class BaseInfoActivity$$ViewBinder<T extends BaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the given description if the id is absent from the source, so
   * every id here must exist in the layout. castView then checks the view against the field's
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument is used only as the message when lookup or cast fails. It has no effect
    // on a successful bind.
    view = finder.findRequiredView(source, R.id.yanzhanname, "field 'yanzhanname'");
    target.yanzhanname = finder.castView(view, R.id.yanzhanname, "field 'yanzhanname'");
    view = finder.findRequiredView(source, R.id.zhongyandizhi, "field 'zhongyandizhi'");
    target.zhongyandizhi = finder.castView(view, R.id.zhongyandizhi, "field 'zhongyandizhi'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
    target.phonenum = finder.castView(view, R.id.phonenum, "field 'phonenum'");
    view = finder.findRequiredView(source, R.id.hukoucehao, "field 'hukoucehao'");
    target.hukoucehao = finder.castView(view, R.id.hukoucehao, "field 'hukoucehao'");
    view = finder.findRequiredView(source, R.id.idcard, "field 'idcard'");
    target.idcard = finder.castView(view, R.id.idcard, "field 'idcard'");
    view = finder.findRequiredView(source, R.id.bank, "field 'bank'");
    target.bank = finder.castView(view, R.id.bank, "field 'bank'");
    view = finder.findRequiredView(source, R.id.homezhuzhi, "field 'homezhuzhi'");
    target.homezhuzhi = finder.castView(view, R.id.homezhuzhi, "field 'homezhuzhi'");
    view = finder.findRequiredView(source, R.id.zizhi, "field 'zizhi'");
    target.zizhi = finder.castView(view, R.id.zizhi, "field 'zizhi'");
    view = finder.findRequiredView(source, R.id.img_add_idcard_positive, "field 'imgAddIdcardPositive' and method 'onClick'");
    target.imgAddIdcardPositive = finder.castView(view, R.id.img_add_idcard_positive, "field 'imgAddIdcardPositive'");
    // DebouncingOnClickListener drops a click that lands while an earlier one is still being
    // handled. It then passes the view to the activity's single onClick(View), which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_add_idcard_reverse, "field 'imgAddIdcardReverse' and method 'onClick'");
    target.imgAddIdcardReverse = finder.castView(view, R.id.img_add_idcard_reverse, "field 'imgAddIdcardReverse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jichuxinxijiucuo, "field 'jichuxinxijiucuo' and method 'onClick'");
    target.jichuxinxijiucuo = finder.castView(view, R.id.jichuxinxijiucuo, "field 'jichuxinxijiucuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yhzh, "field 'yhzh' and method 'onClick'");
    target.yhzh = finder.castView(view, R.id.yhzh, "field 'yhzh'");
    // Unlike the three listeners above, this one calls the no-argument onClick overload, so the
    // clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pianquname, "field 'pianquname'");
    target.pianquname = finder.castView(view, R.id.pianquname, "field 'pianquname'");
    view = finder.findRequiredView(source, R.id.cunzuname, "field 'cunzuname'");
    target.cunzuname = finder.castView(view, R.id.cunzuname, "field 'cunzuname'");
  }

  /**
   * Clears exactly the fields bind set. The click listeners stay attached to the views themselves,
   * and any later read of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.yanzhanname = null;
    target.zhongyandizhi = null;
    target.name = null;
    target.phonenum = null;
    target.hukoucehao = null;
    target.idcard = null;
    target.bank = null;
    target.homezhuzhi = null;
    target.zizhi = null;
    target.imgAddIdcardPositive = null;
    target.imgAddIdcardReverse = null;
    target.jichuxinxijiucuo = null;
    target.yhzh = null;
    target.pianquname = null;
    target.cunzuname = null;
  }
}
