/*
 * Connects AppointMenuActivity to its layout by finding the appointment grid and the record list
 * by id and storing them in the target's two RecyclerView fields. unbind sets both to null so the
 * activity holds no views afterwards.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class AppointMenuActivity$$ViewBinder<T extends AppointMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcl_appoint, "field 'mRclAppoint'");
    target.mRclAppoint = finder.castView(view, R.id.rcl_appoint, "field 'mRclAppoint'");
    view = finder.findRequiredView(source, R.id.rcl_appoint_record, "field 'mRclAppointRecord'");
    target.mRclAppointRecord = finder.castView(view, R.id.rcl_appoint_record, "field 'mRclAppointRecord'");
  }

  @Override public void unbind(T target) {
    target.mRclAppoint = null;
    target.mRclAppointRecord = null;
  }
}
