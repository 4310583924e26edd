/*
 * Connects WebBrowerActivity's layout views to its fields. bind looks up the progress bar, back
 * label, title and WebView by resource id in the given source and casts each one to its field
 * type. unbind sets the same four fields back to null.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvolio.xinyiyun.tobacco.R;

public class WebBrowerActivity$$ViewBinder<T extends WebBrowerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the quoted field description is what the finder reports if that
    // id is missing from the layout.
    view = finder.findRequiredView(source, R.id.pb_web, "field 'mPbWeb'");
    target.mPbWeb = finder.castView(view, R.id.pb_web, "field 'mPbWeb'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.web_brower, "field 'mWebBrower'");
    target.mWebBrower = finder.castView(view, R.id.web_brower, "field 'mWebBrower'");
  }

  @Override
  public void unbind(T target) {
    target.mPbWeb = null;
    target.mBack = null;
    target.mTitle = null;
    target.mWebBrower = null;
  }
}
