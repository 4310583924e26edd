/*
 * Generated view binder that finds the required expandable list by its id, casts it and stores it
 * in the activity's mExplSubWork field; unbind sets that field back to null.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.view.AnimaExpandableListView;

public class WorkSubItemListActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.works.WorkSubItemListActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expl_sub_work, "field 'mExplSubWork'");
    target.mExplSubWork = finder.castView(view, R.id.expl_sub_work, "field 'mExplSubWork'");
  }

  @Override public void unbind(T target) {
    target.mExplSubWork = null;
  }
}
