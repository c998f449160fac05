/*
 * Connects UpdPhoneNewActivity's button and two text fields to its layout and wires the two
 * buttons to getMessageCodeClick and submitClick. The constructor fills the fields and stores the
 * clickable views. unbind clears the fields and listeners, then calls the base class's unbind.
 */
package com.dalsatec.exam.mvp.main.myself.updPhone.newPhone;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class UpdPhoneNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdPhoneNewActivity target;

  private View getMessageView;
  private View submitView;

  @UiThread
  public UpdPhoneNewActivity_ViewBinding(UpdPhoneNewActivity target) {
    // Without an explicit source, lookups start at the window's decor view, which holds the
    // content set from getLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdPhoneNewActivity_ViewBinding(final UpdPhoneNewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Looked up once and used both as the field and as the click source; a missing id throws with
    // the description string in its message.
    view = Utils.findRequiredView(source, R.id.btn_updNewPhone_getMessage, "field 'btn_updNewPhone_getMessage' and method 'getMessageCodeClick'");
    target.btn_updNewPhone_getMessage = Utils.castView(view, R.id.btn_updNewPhone_getMessage, "field 'btn_updNewPhone_getMessage'", Button.class);
    getMessageView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // can't send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMessageCodeClick(p0);
      }
    });
    target.et_updNewPhone_newPhone = Utils.findRequiredViewAsType(source, R.id.et_updNewPhone_newPhone, "field 'et_updNewPhone_newPhone'", EditText.class);
    target.et_updNewPhone_messageCode = Utils.findRequiredViewAsType(source, R.id.et_updNewPhone_messageCode, "field 'et_updNewPhone_messageCode'", EditText.class);
    // This button has no field in the activity, so only submitView and its listener keep hold of
    // it.
    view = Utils.findRequiredView(source, R.id.btn_updNewPhone_next, "method 'submitClick'");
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
    UpdPhoneNewActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_updNewPhone_getMessage = null;
    target.et_updNewPhone_newPhone = null;
    target.et_updNewPhone_messageCode = null;

    // getMessageView and submitView exist only so these listeners can be removed here.
    getMessageView.setOnClickListener(null);
    getMessageView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
