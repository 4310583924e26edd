/*
 * Connects LandInfoActivity to its layout through the ButterKnife Finder. bind looks up each view
 * by resource id, casts it into the matching activity field and attaches listeners. The cropland
 * and land radio buttons both forward check changes to the activity's onCheckedChanged, and the
 * commit button forwards clicks to commit. bind has to run before the activity touches any of
 * these fields. unbind only nulls the fields; the listeners stay attached to the views.
 */
package com.ixvolio.xinyiyun.tobacco.activity.works;

import android.view.View;
import android.widget.CompoundButton;

import com.ixvolio.xinyiyun.tobacco.R;

public class LandInfoActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.works.LandInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is missing
    // from the inflated layout, so a layout without one of these ids breaks binding at once rather
    // than later.
    view = finder.findRequiredView(source, R.id.rcl_land_picture, "field 'mRclLandPicture'");
    target.mRclLandPicture = finder.castView(view, R.id.rcl_land_picture, "field 'mRclLandPicture'");
    view = finder.findRequiredView(source, R.id.sp_land_property, "field 'mSpLandProperty'");
    target.mSpLandProperty = finder.castView(view, R.id.sp_land_property, "field 'mSpLandProperty'");
    view = finder.findRequiredView(source, R.id.sp_land_arable, "field 'mSpLandArable'");
    target.mSpLandArable = finder.castView(view, R.id.sp_land_arable, "field 'mSpLandArable'");
    view = finder.findRequiredView(source, R.id.sp_land_crop, "field 'mSpLandCrop'");
    target.mSpLandCrop = finder.castView(view, R.id.sp_land_crop, "field 'mSpLandCrop'");
    view = finder.findRequiredView(source, R.id.sp_soil, "field 'mSpSoil'");
    target.mSpSoil = finder.castView(view, R.id.sp_soil, "field 'mSpSoil'");
    view = finder.findRequiredView(source, R.id.sp_degree, "field 'mSpDegree'");
    target.mSpDegree = finder.castView(view, R.id.sp_degree, "field 'mSpDegree'");
    view = finder.findRequiredView(source, R.id.edit_address, "field 'mEditAddress'");
    target.mEditAddress = finder.castView(view, R.id.edit_address, "field 'mEditAddress'");
    view = finder.findRequiredView(source, R.id.edit_size, "field 'mEditSize'");
    target.mEditSize = finder.castView(view, R.id.edit_size, "field 'mEditSize'");
    // This button fills a field and also gets a listener, which is why the description names both.
    view = finder.findRequiredView(source, R.id.rdo_cropland, "field 'mRdoCropland' and method 'onCheckedChanged'");
    target.mRdoCropland = finder.castView(view, R.id.rdo_cropland, "field 'mRdoCropland'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // Both radio buttons call the same activity method, which tells them apart by view id.
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rdo_mountain, "field 'mRdoMountain'");
    target.mRdoMountain = finder.castView(view, R.id.rdo_mountain, "field 'mRdoMountain'");
    view = finder.findRequiredView(source, R.id.rdo_sun, "field 'mRdoSun'");
    target.mRdoSun = finder.castView(view, R.id.rdo_sun, "field 'mRdoSun'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'mEditName'");
    target.mEditName = finder.castView(view, R.id.edit_name, "field 'mEditName'");
    // rdo_land gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rdo_land, "method 'onCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not send the form twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.commit();
        }
      });
  }

  /**
   * Only the twelve bound fields are cleared; rdo_land and btn_commit have no fields and their
   * listeners are left in place.
   */
  @Override public void unbind(T target) {
    target.mRclLandPicture = null;
    target.mSpLandProperty = null;
    target.mSpLandArable = null;
    target.mSpLandCrop = null;
    target.mSpSoil = null;
    target.mSpDegree = null;
    target.mEditAddress = null;
    target.mEditSize = null;
    target.mRdoCropland = null;
    target.mRdoMountain = null;
    target.mRdoSun = null;
    target.mEditName = null;
  }
}
