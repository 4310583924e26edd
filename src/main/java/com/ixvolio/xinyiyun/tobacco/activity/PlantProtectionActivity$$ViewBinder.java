/*
 * Finds eight views of PlantProtectionActivity in source and gives each one a click listener.
 * Every listener forwards to target.onClick, which picks the action by view id. No view is stored
 * in a field, so unbind has nothing to clear. bind must run after the layout is inflated, because
 * findRequiredView fails for any id it cannot find.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;

public class PlantProtectionActivity$$ViewBinder<T extends PlantProtectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is what the failure reports if this id is missing, so all eight ids
    // have to be present in the inflated layout.
    view = finder.findRequiredView(source, R.id.binghai, "method 'onClick'");
    // Each view gets its own debouncing listener, which ignores a click that comes too soon after
    // another, so a fast double tap does not start two screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.chonghai, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.chonghaitiandi, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // Every view below follows the same pattern: find it, then route its click to the shared
    // onClick.
    view = finder.findRequiredView(source, R.id.tianjianzacao, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ziranzaihai, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.zonghefangzhi, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.quesuzheng, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // The last view, more, also goes to onClick, where it opens the search screen.
    view = finder.findRequiredView(source, R.id.more, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Left empty because bind kept no references on target.
   */
  @Override public void unbind(T target) {
  }
}
