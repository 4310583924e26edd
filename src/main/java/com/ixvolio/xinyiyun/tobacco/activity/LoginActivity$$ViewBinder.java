/*
 * Wires the login screen's views into LoginActivity's fields by id, failing when a required view
 * is absent. Clicks on the save-password checkbox and on the login button are routed to the
 * activity's onClick. unbind clears every bound field so the activity no longer holds its views.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvolio.xinyiyun.tobacco.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view = finder.findRequiredView(source, R.id.title_rllayout, "field 'titleRllayout'");
    target.titleRllayout = finder.castView(view, R.id.title_rllayout, "field 'titleRllayout'");
    view = finder.findRequiredView(source, R.id.login_edt_user_name, "field 'loginEdtUserName'");
    target.loginEdtUserName = finder.castView(view, R.id.login_edt_user_name, "field 'loginEdtUserName'");
    view = finder.findRequiredView(source, R.id.login_edt_user_pass, "field 'loginEdtUserPass'");
    target.loginEdtUserPass = finder.castView(view, R.id.login_edt_user_pass, "field 'loginEdtUserPass'");
    // The description names both the field and the click method, so an error about a missing view
    // reports both uses.
    view = finder.findRequiredView(source, R.id.Savepassword, "field 'Savepassword' and method 'onClick'");
    target.Savepassword = finder.castView(view, R.id.Savepassword, "field 'Savepassword'");
    // The debouncing listener drops clicks that repeat in quick succession before forwarding to
    // onClick, which helps keep a double tap from sending the login request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onClick'");
    target.loginBtnLogin = finder.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The cleared fields mirror every field set in bind, so each view added to bind needs a matching
   * line here.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.more = null;
    target.titleRllayout = null;
    target.loginEdtUserName = null;
    target.loginEdtUserPass = null;
    target.Savepassword = null;
    target.loginBtnLogin = null;
  }
}
