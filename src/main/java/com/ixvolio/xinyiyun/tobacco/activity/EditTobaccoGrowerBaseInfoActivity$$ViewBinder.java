/*
 * ButterKnife binder that finds each view the base-info correction activity needs in the source,
 * casts it into the matching field of the target, and wires both ID-card image views to the
 * activity's single onClick. Each lookup is required, so bind only works once the layout holding
 * all these ids is in place. unbind clears the same fields so the activity no longer refers to its
 * views.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;

/**
 * T is the activity or a subclass, and bind writes straight into its fields, so those fields must
 * stay visible from this package and not private.
 */
public class EditTobaccoGrowerBaseInfoActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.EditTobaccoGrowerBaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws with the quoted description when the
   * id is absent from the source, and castView throws likewise when the view is not of the field's
   * type; the description strings only feed those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view = finder.findRequiredView(source, R.id.title_rllayout, "field 'titleRllayout'");
    target.titleRllayout = finder.castView(view, R.id.title_rllayout, "field 'titleRllayout'");
    view = finder.findRequiredView(source, R.id.smoke_stand, "field 'mSpSmokeStand'");
    target.mSpSmokeStand = finder.castView(view, R.id.smoke_stand, "field 'mSpSmokeStand'");
    view = finder.findRequiredView(source, R.id.sp_bank, "field 'mSpBank'");
    target.mSpBank = finder.castView(view, R.id.sp_bank, "field 'mSpBank'");
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.xian, "field 'xian'");
    target.xian = finder.castView(view, R.id.xian, "field 'xian'");
    view = finder.findRequiredView(source, R.id.zhen, "field 'zhen'");
    target.zhen = finder.castView(view, R.id.zhen, "field 'zhen'");
    view = finder.findRequiredView(source, R.id.cun, "field 'cun'");
    target.cun = finder.castView(view, R.id.cun, "field 'cun'");
    view = finder.findRequiredView(source, R.id.sp_qualification, "field 'mSpQualification'");
    target.mSpQualification = finder.castView(view, R.id.sp_qualification, "field 'mSpQualification'");
    // The description names both field and method because this view serves both; it is cast into
    // the field first, and then the same view reference gets the click listener.
    view = finder.findRequiredView(source, R.id.img_add_idcard_positive, "field 'mImgAddIdcardPositive' and method 'onClick'");
    target.mImgAddIdcardPositive = finder.castView(view, R.id.img_add_idcard_positive, "field 'mImgAddIdcardPositive'");
    // Both click ids route to the single onClick(View), which switches on getId().
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Same pattern as the front image: the view must exist, is stored in the field, and then
    // forwards its clicks to onClick.
    view = finder.findRequiredView(source, R.id.img_add_idcard_reverse, "field 'mImgAddIdcardReverse' and method 'onClick'");
    target.mImgAddIdcardReverse = finder.castView(view, R.id.img_add_idcard_reverse, "field 'mImgAddIdcardReverse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_edit_base_info, "field 'activityEditBaseInfo'");
    target.activityEditBaseInfo = finder.castView(view, R.id.activity_edit_base_info, "field 'activityEditBaseInfo'");
  }

  /**
   * Nulls exactly the fields bind set; the click listeners installed in bind stay on the views and
   * still refer to the target.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.more = null;
    target.titleRllayout = null;
    target.mSpSmokeStand = null;
    target.mSpBank = null;
    target.city = null;
    target.xian = null;
    target.zhen = null;
    target.cun = null;
    target.mSpQualification = null;
    target.mImgAddIdcardPositive = null;
    target.mImgAddIdcardReverse = null;
    target.activityEditBaseInfo = null;
  }
}
