/*
 * Binds the five @Bind fields of PlantInfoActivity to their views in the given source and sets
 * them back to null on unbind; ButterKnife.bind(this) in the activity's onCreate uses this
 * binding.
 */
package com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class PlantInfoActivity$$ViewBinder<T extends com.ixvolio.xinyiyun.tobacco.activity.TobaccoGrowerBaseInfo.PlantInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {

		View view;
		// Each lookup is required, so a missing id stops binding with an error that names the
		// field from the quoted text; castView then converts the view to the field's declared
		// type.
		view = finder.findRequiredView(source, R.id.back, "field 'back'");
		target.back = finder.castView(view, R.id.back, "field 'back'");
		view = finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");
		view = finder.findRequiredView(source, R.id.more, "field 'more'");
		target.more = finder.castView(view, R.id.more, "field 'more'");
		view = finder.findRequiredView(source, R.id.title_rllayout, "field 'titleRllayout'");
		target.titleRllayout = finder.castView(view, R.id.title_rllayout, "field 'titleRllayout'");
		view = finder.findRequiredView(source, R.id.dikuai_list, "field 'Dikuaicycleview'");
		target.Dikuaicycleview = finder.castView(view, R.id.dikuai_list, "field 'Dikuaicycleview'");
	}

	/**
	 * Clearing every bound field means the target holds no references to the views after
	 * unbinding.
	 */
	@Override public void unbind(T target) {

		target.back = null;
		target.title = null;
		target.more = null;
		target.titleRllayout = null;
		target.Dikuaicycleview = null;

	}
}
