/*
 * Connects an AppointCommitActivity to its layout. bind finds the date picker and the remark field
 * by id, casts them and stores them in the target's fields. It also puts a click listener on the
 * commit button that calls the target's onClick. unbind clears only the two view fields.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;
import com.ixvolio.xinyiyun.tobacco.view.DateTimePicker;

public class AppointCommitActivity$$ViewBinder<T extends AppointCommitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dtp_time, "field 'mDtpTime'");
    target.mDtpTime = finder.castView(view, R.id.dtp_time, "field 'mDtpTime'");
    view = finder.findRequiredView(source, R.id.edit_remark, "field 'mEditRemark'");
    target.mEditRemark = finder.castView(view, R.id.edit_remark, "field 'mEditRemark'");
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    // DebouncingOnClickListener ignores taps that come in quick succession, so a fast double tap
    // on commit does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mDtpTime = null;
    target.mEditRemark = null;
  }
}
