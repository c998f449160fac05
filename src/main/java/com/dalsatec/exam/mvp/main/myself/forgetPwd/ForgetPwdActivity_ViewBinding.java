/*
 * Binds ForgetPwdActivity's two password fields and its next button to views found in a source
 * view, which defaults to the window's decor view. A lookup fails if its view is missing, and the
 * button gets a debouncing listener that calls submitClick. unbind clears the fields and the
 * listener and throws if called twice.
 */
package com.dalsatec.exam.mvp.main.myself.forgetPwd;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class ForgetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPwdActivity target;

  private View submitClickView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_forgetPwd_oldPwd = Utils.findRequiredViewAsType(source, R.id.et_forgetPwd_oldPwd, "field 'et_forgetPwd_oldPwd'", EditText.class);
    target.et_forgetPwd_newPwd = Utils.findRequiredViewAsType(source, R.id.et_forgetPwd_newPwd, "field 'et_forgetPwd_newPwd'", EditText.class);
    // Only the button is kept in a field, since it alone needs its listener removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_forgetPwd_next, "method 'submitClick'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.et_forgetPwd_oldPwd = null;
    target.et_forgetPwd_newPwd = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;

    super.unbind();
  }
}
