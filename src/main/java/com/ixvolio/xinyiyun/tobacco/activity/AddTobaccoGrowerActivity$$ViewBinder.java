/*
 * Connects AddTobaccoGrowerActivity's annotated fields and its click handler to the views of an
 * already inflated layout, and later releases those field references. bind looks up each view by
 * resource id, casts it to the field's declared type and stores it on the target. It attaches
 * debounced click listeners that all forward to the target's single onClick method. unbind clears
 * the same fields again; the listeners stay on their views.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class AddTobaccoGrowerActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.AddTobaccoGrowerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated layout, after the content view exists. Each field is a findRequiredView
   * followed by castView on the same id. The description string is only used in the error Butter
   * Knife raises when the id is absent or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.smoke_stand, "field 'mSpSmokeStand'");
    target.mSpSmokeStand = finder.castView(view, R.id.smoke_stand, "field 'mSpSmokeStand'");
    view = finder.findRequiredView(source, R.id.sp_smoke_area, "field 'mSpSmokeArea'");
    target.mSpSmokeArea = finder.castView(view, R.id.sp_smoke_area, "field 'mSpSmokeArea'");
    view = finder.findRequiredView(source, R.id.sp_smoke_country, "field 'mSpSmokeCountry'");
    target.mSpSmokeCountry = finder.castView(view, R.id.sp_smoke_country, "field 'mSpSmokeCountry'");
    view = finder.findRequiredView(source, R.id.xianxidizhi, "field 'xxdzedt'");
    target.xxdzedt = finder.castView(view, R.id.xianxidizhi, "field 'xxdzedt'");
    view = finder.findRequiredView(source, R.id.ynxm, "field 'yannongName'");
    target.yannongName = finder.castView(view, R.id.ynxm, "field 'yannongName'");
    view = finder.findRequiredView(source, R.id.lxdh, "field 'yannongPhone'");
    target.yannongPhone = finder.castView(view, R.id.lxdh, "field 'yannongPhone'");
    view = finder.findRequiredView(source, R.id.hkch, "field 'hukoucehao'");
    target.hukoucehao = finder.castView(view, R.id.hkch, "field 'hukoucehao'");
    view = finder.findRequiredView(source, R.id.sfzh, "field 'Sfzh'");
    target.Sfzh = finder.castView(view, R.id.sfzh, "field 'Sfzh'");
    view = finder.findRequiredView(source, R.id.sp_bank, "field 'mSpBank'");
    target.mSpBank = finder.castView(view, R.id.sp_bank, "field 'mSpBank'");
    view = finder.findRequiredView(source, R.id.yhzh, "field 'Yhzh'");
    target.Yhzh = finder.castView(view, R.id.yhzh, "field 'Yhzh'");
    view = finder.findRequiredView(source, R.id.sp_qualification, "field 'mSpQualification'");
    target.mSpQualification = finder.castView(view, R.id.sp_qualification, "field 'mSpQualification'");
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.xian, "field 'xian'");
    target.xian = finder.castView(view, R.id.xian, "field 'xian'");
    view = finder.findRequiredView(source, R.id.zhen, "field 'zhen'");
    target.zhen = finder.castView(view, R.id.zhen, "field 'zhen'");
    view = finder.findRequiredView(source, R.id.cun, "field 'cun'");
    target.cun = finder.castView(view, R.id.cun, "field 'cun'");
    // Both ID card images and the save button share the activity's one onClick, which tells them
    // apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.img_add_idcard_positive, "field 'mImgAddIdcardPositive' and method 'onClick'");
    target.mImgAddIdcardPositive = finder.castView(view, R.id.img_add_idcard_positive, "field 'mImgAddIdcardPositive'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap opens the photo chooser only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_add_idcard_reverse, "field 'mImgAddIdcardReverse' and method 'onClick'");
    target.mImgAddIdcardReverse = finder.castView(view, R.id.img_add_idcard_reverse, "field 'mImgAddIdcardReverse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The save button is only looked up so it can get a listener. No field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.saveYannong, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that bind assigned, so the target no longer holds the views. The click
   * listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mSpSmokeStand = null;
    target.mSpSmokeArea = null;
    target.mSpSmokeCountry = null;
    target.xxdzedt = null;
    target.yannongName = null;
    target.yannongPhone = null;
    target.hukoucehao = null;
    target.Sfzh = null;
    target.mSpBank = null;
    target.Yhzh = null;
    target.mSpQualification = null;
    target.city = null;
    target.xian = null;
    target.zhen = null;
    target.cun = null;
    target.mImgAddIdcardPositive = null;
    target.mImgAddIdcardReverse = null;
  }
}
