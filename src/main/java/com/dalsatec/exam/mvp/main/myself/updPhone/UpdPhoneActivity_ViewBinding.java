/*
 * Connects UpdPhoneActivity's annotated fields and click methods to views from its layout. The
 * constructors look up each view by id, assign the target's fields and install click listeners
 * that call getMessageCodeClick and submitClick. unbind undoes all of this, then lets the base
 * class clear its own bindings.
 */
package com.dalsatec.exam.mvp.main.myself.updPhone;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class UpdPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdPhoneActivity target;

  private View getMessageView;
  private View submitView;

  @UiThread
  public UpdPhoneActivity_ViewBinding(UpdPhoneActivity target) {
    // With no source given, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdPhoneActivity_ViewBinding(final UpdPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method so the error points to what needs the view.
    view = Utils.findRequiredView(source, R.id.btn_updPhone_getMessage, "field 'btn_updPhone_getMessage' and method 'getMessageCodeClick'");
    target.btn_updPhone_getMessage = Utils.castView(view, R.id.btn_updPhone_getMessage, "field 'btn_updPhone_getMessage'", Button.class);
    // Kept so unbind can remove the listener later.
    getMessageView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so one tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMessageCodeClick(p0);
      }
    });
    target.tv_updPhone_oldPhone = Utils.findRequiredViewAsType(source, R.id.tv_updPhone_oldPhone, "field 'tv_updPhone_oldPhone'", TextView.class);
    target.et_updPhone_messageCode = Utils.findRequiredViewAsType(source, R.id.et_updPhone_messageCode, "field 'et_updPhone_messageCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_updPhone_next, "method 'submitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdPhoneActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_updPhone_getMessage = null;
    target.tv_updPhone_oldPhone = null;
    target.et_updPhone_messageCode = null;

    // Clearing the listeners drops the references from the views back to the activity.
    getMessageView.setOnClickListener(null);
    getMessageView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
