/*
 * Binds the label, the detail section and the two severity text views of NaturalDisastersActivity.
 * It sends check changes on rdo_yes to the activity's onCheckedChange, which shows or hides the
 * detail section. bind has to run before init in the activity, because init reads the label and
 * the two severity views.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.view.View;
import android.widget.CompoundButton;

import com.ixvolio.xinyiyun.tobacco.R;

public class NaturalDisastersActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.works.NaturalDisastersActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_confirm_label, "field 'mTextConfirmLabel'");
    target.mTextConfirmLabel = finder.castView(view, R.id.text_confirm_label, "field 'mTextConfirmLabel'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'mLlDetail'");
    target.mLlDetail = finder.castView(view, R.id.ll_detail, "field 'mLlDetail'");
    view = finder.findRequiredView(source, R.id.qingzai, "field 'qingzai'");
    target.qingzai = finder.castView(view, R.id.qingzai, "field 'qingzai'");
    view = finder.findRequiredView(source, R.id.zhongzai, "field 'zhongzai'");
    target.zhongzai = finder.castView(view, R.id.zhongzai, "field 'zhongzai'");
    // rdo_yes is not kept as a field. It only forwards its checked state, so the detail section
    // follows that button.
    view = finder.findRequiredView(source, R.id.rdo_yes, "method 'onCheckedChange'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckedChange(p0, p1);
        }
      });
  }

  /**
   * Only the four view fields are cleared; the listener on rdo_yes stays attached.
   */
  @Override public void unbind(T target) {
    target.mTextConfirmLabel = null;
    target.mLlDetail = null;
    target.qingzai = null;
    target.zhongzai = null;
  }
}
