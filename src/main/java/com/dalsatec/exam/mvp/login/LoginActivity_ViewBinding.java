/*
 * Connects LoginActivity to its layout. It stores the id card and password EditTexts in the
 * activity's fields. It also puts debounced click listeners on the forgot-password text, the login
 * button and the title's left icon, which call forgetPwdClick, loginClick and exitClick. Each
 * clickable view is kept in a field so unbind can remove its listener, and unbind may run only
 * once.
 */
package com.dalsatec.exam.mvp.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Each of these three fields holds one clickable view so its listener can be removed in unbind.
   */
  private View view2131231384;

  private View view2131230780;

  private View view2131231071;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view of the activity window is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_login_idCard = Utils.findRequiredViewAsType(source, R.id.et_login_idCard, "field 'et_login_idCard'", EditText.class);
    target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_forgetPwd, "method 'forgetPwdClick'");
    view2131231384 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPwdClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'loginClick'");
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'exitClick'");
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target on the first unbind makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_idCard = null;
    target.et_login_pwd = null;

    // Listeners are removed before the references are dropped, so no click reaches the activity
    // after unbind.
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131231071.setOnClickListener(null);
    view2131231071 = null;

    super.unbind();
  }
}
