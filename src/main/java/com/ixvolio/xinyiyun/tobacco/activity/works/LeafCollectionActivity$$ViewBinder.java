/*
 * Binds the two LinearLayout fields of LeafCollectionActivity. It also sends check changes on the
 * rdo_complate button to the activity's onCheckedChange. unbind clears only the two layout fields
 * and leaves the listener on the button.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.view.View;
import android.widget.CompoundButton;

import com.ixvolio.xinyiyun.tobacco.R;

public class LeafCollectionActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.works.LeafCollectionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_choose_calendar, "field 'mLlChooseCalendar'");
    target.mLlChooseCalendar = finder.castView(view, R.id.ll_choose_calendar, "field 'mLlChooseCalendar'");
    view = finder.findRequiredView(source, R.id.ll_leaf_group, "field 'mLlLeafGroup'");
    target.mLlLeafGroup = finder.castView(view, R.id.ll_leaf_group, "field 'mLlLeafGroup'");
    // rdo_complate has no field, so it only gets a listener that forwards both arguments to the
    // activity.
    view = finder.findRequiredView(source, R.id.rdo_complate, "method 'onCheckedChange'");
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

  @Override public void unbind(T target) {
    target.mLlChooseCalendar = null;
    target.mLlLeafGroup = null;
  }
}
