/*
 * Butter Knife binding for `IdentityActivity`: it looks up the two image views and two text fields
 * by id and stores them in the activity's fields. It also wires the face frame, back frame and
 * submit button to `faceClick`, `backClick` and `submitClick`. `unbind` reverses all of this and
 * may run only once.
 */
package com.dalsatec.exam.mvp.identity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class IdentityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IdentityActivity target;

  private View flIdentityFaceView;
  private View flIdentityBackView;
  private View btnIdentitySubmitView;

  @UiThread
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing from the layout or the view has another
    // type, so layout changes fail at bind time.
    target.iv_identity_back = Utils.findRequiredViewAsType(source, R.id.iv_identity_back, "field 'iv_identity_back'", ImageView.class);
    target.iv_identity_face = Utils.findRequiredViewAsType(source, R.id.iv_identity_face, "field 'iv_identity_face'", ImageView.class);
    target.et_identity_name = Utils.findRequiredViewAsType(source, R.id.et_identity_name, "field 'et_identity_name'", EditText.class);
    target.et_identity_idCard = Utils.findRequiredViewAsType(source, R.id.et_identity_idCard, "field 'et_identity_idCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_identity_face, "method 'faceClick'");
    flIdentityFaceView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, which stops a double tap from opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to `FrameLayout` to match the parameter type of `faceClick`.
        target.faceClick(Utils.castParam(p0, "doClick", 0, "faceClick", 0, FrameLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_identity_back, "method 'backClick'");
    flIdentityBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(Utils.castParam(p0, "doClick", 0, "backClick", 0, FrameLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_identity_submit, "method 'submitClick'");
    btnIdentitySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick(Utils.castParam(p0, "doClick", 0, "submitClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    IdentityActivity target = this.target;
    // A second call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_identity_back = null;
    target.iv_identity_face = null;
    target.et_identity_name = null;
    target.et_identity_idCard = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    flIdentityFaceView.setOnClickListener(null);
    flIdentityFaceView = null;
    flIdentityBackView.setOnClickListener(null);
    flIdentityBackView = null;
    btnIdentitySubmitView.setOnClickListener(null);
    btnIdentitySubmitView = null;

    super.unbind();
  }
}
