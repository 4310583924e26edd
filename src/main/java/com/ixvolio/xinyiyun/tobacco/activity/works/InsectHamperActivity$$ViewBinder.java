/*
 * Connects InsectHamperActivity to its layout. bind resolves eight views by id into fields, routes
 * check changes of the yes radio button to onCheckedChange, and routes clicks on the commit button
 * to commit. unbind clears the eight fields and leaves the listeners on the views.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;

public class InsectHamperActivity$$ViewBinder<T extends InsectHamperActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view's type does
    // not match the field.
    view = finder.findRequiredView(source, R.id.text_confirm_label, "field 'mTextConfirmLabel'");
    target.mTextConfirmLabel = finder.castView(view, R.id.text_confirm_label, "field 'mTextConfirmLabel'");
    view = finder.findRequiredView(source, R.id.text_remark, "field 'mTextRemark'");
    target.mTextRemark = finder.castView(view, R.id.text_remark, "field 'mTextRemark'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'mLlDetail'");
    target.mLlDetail = finder.castView(view, R.id.ll_detail, "field 'mLlDetail'");
    view = finder.findRequiredView(source, R.id.rdo_yes, "field 'mRdoYes' and method 'onCheckedChange'");
    target.mRdoYes = finder.castView(view, R.id.rdo_yes, "field 'mRdoYes'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Unchecked events are forwarded too, which is how the detail block hides again.
          target.onCheckedChange(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_des, "field 'mEditDes'");
    target.mEditDes = finder.castView(view, R.id.edit_des, "field 'mEditDes'");
    view = finder.findRequiredView(source, R.id.edit_affected, "field 'mEditAffected'");
    target.mEditAffected = finder.castView(view, R.id.edit_affected, "field 'mEditAffected'");
    view = finder.findRequiredView(source, R.id.edit_plague, "field 'mEditPlague'");
    target.mEditPlague = finder.castView(view, R.id.edit_plague, "field 'mEditPlague'");
    view = finder.findRequiredView(source, R.id.edit_crop, "field 'mEditCrop'");
    target.mEditCrop = finder.castView(view, R.id.edit_crop, "field 'mEditCrop'");
    // The commit button is needed only for its listener, so no field holds it.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // ButterKnife's debouncing listener ignores a second click until it re-arms, so a fast
          // double tap starts one commit, not two.
          target.commit();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mTextConfirmLabel = null;
    target.mTextRemark = null;
    target.mLlDetail = null;
    target.mRdoYes = null;
    target.mEditDes = null;
    target.mEditAffected = null;
    target.mEditPlague = null;
    target.mEditCrop = null;
  }
}
