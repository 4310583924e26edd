/*
 * Binds FertilizationActivity's two row layouts by id, sends check changes of the fertilization
 * radio button to its onCheckedChange, and has unbind null the two fields.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class FertilizationActivity$$ViewBinder<T extends FertilizationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_choose_calendar, "field 'mLlChooseCalendar'");
    target.mLlChooseCalendar = finder.castView(view, R.id.ll_choose_calendar, "field 'mLlChooseCalendar'");
    view = finder.findRequiredView(source, R.id.ll_fertillization, "field 'mLlFertillization'");
    target.mLlFertillization = finder.castView(view, R.id.ll_fertillization, "field 'mLlFertillization'");
    // The radio button is looked up only to attach the listener and is not stored, so unbind has
    // nothing to clear for it. A missing id still throws from findRequiredView.
    view = finder.findRequiredView(source, R.id.rdo_fertilization, "method 'onCheckedChange'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChange(p0, p1);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mLlChooseCalendar = null;
    target.mLlFertillization = null;
  }
}
