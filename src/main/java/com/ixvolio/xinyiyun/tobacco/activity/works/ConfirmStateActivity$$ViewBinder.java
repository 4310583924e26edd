/*
 * Wires the confirm-state screen's views to ConfirmStateActivity. bind looks up each view by id in
 * the source, casts it to its field's type and stores it, and hooks the first radio button's check
 * changes to the activity's onCheckedChange handler. unbind later nulls the same seven fields.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class ConfirmStateActivity$$ViewBinder<T extends ConfirmStateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error, so any layout change must keep all seven ids.
    view = finder.findRequiredView(source, R.id.text_state_label, "field 'mTextStateLabel'");
    target.mTextStateLabel = finder.castView(view, R.id.text_state_label, "field 'mTextStateLabel'");
    view = finder.findRequiredView(source, R.id.rdo_complate, "field 'mRdoComplate' and method 'onCheckedChange'");
    target.mRdoComplate = finder.castView(view, R.id.rdo_complate, "field 'mRdoComplate'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Every check change is forwarded, including the false sent when this button loses its
          // check, so the activity can re-evaluate which rows show.
          target.onCheckedChange(p0, p1);
        }
      });
    // The second radio button is bound as a field only, with no listener of its own.
    view = finder.findRequiredView(source, R.id.rdo_not_complate, "field 'mRdoNotComplate'");
    target.mRdoNotComplate = finder.castView(view, R.id.rdo_not_complate, "field 'mRdoNotComplate'");
    view = finder.findRequiredView(source, R.id.text_time_label, "field 'mTextTimeLabel'");
    target.mTextTimeLabel = finder.castView(view, R.id.text_time_label, "field 'mTextTimeLabel'");
    view = finder.findRequiredView(source, R.id.ll_choose_calendar, "field 'mLlChooseCalendar'");
    target.mLlChooseCalendar = finder.castView(view, R.id.ll_choose_calendar, "field 'mLlChooseCalendar'");
    view = finder.findRequiredView(source, R.id.text_grow_name, "field 'mTextGrowName'");
    target.mTextGrowName = finder.castView(view, R.id.text_grow_name, "field 'mTextGrowName'");
    view = finder.findRequiredView(source, R.id.ll_land_size, "field 'mLlLandSize'");
    target.mLlLandSize = finder.castView(view, R.id.ll_land_size, "field 'mLlLandSize'");
  }

  @Override public void unbind(T target) {
    target.mTextStateLabel = null;
    target.mRdoComplate = null;
    target.mRdoNotComplate = null;
    target.mTextTimeLabel = null;
    target.mLlChooseCalendar = null;
    target.mTextGrowName = null;
    target.mLlLandSize = null;
  }
}
