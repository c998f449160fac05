/*
 * Connects MeChanismActivity_old to its layout. The constructor finds each required view by id,
 * checks its type, stores it in the activity's fields and makes both bind buttons call bindClick;
 * unbind undoes all of this. The one-argument constructor searches the window's decor view, so the
 * layout must already be inflated there or a required lookup throws. The base class binding is
 * created first and released last.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism.old;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class MeChanismActivity_old_ViewBinding extends BaseActivity_ViewBinding {
  private MeChanismActivity_old target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on, after the activity's
   * field has already been cleared.
   */
  private View viewMechanismBind;

  private View viewMechanismBindNull;

  @UiThread
  public MeChanismActivity_old_ViewBinding(MeChanismActivity_old target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeChanismActivity_old_ViewBinding(final MeChanismActivity_old target, View source) {
    super(target, source);

    this.target = target;

    // One variable is reused for each button because each needs both a field assignment and a
    // click listener.
    View view;
    target.cl_mechanism_null = Utils.findRequiredViewAsType(source, R.id.cl_mechanism_null, "field 'cl_mechanism_null'", ConstraintLayout.class);
    target.ll_mechanism = Utils.findRequiredViewAsType(source, R.id.ll_mechanism, "field 'll_mechanism'", LinearLayout.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_mechanism_bind, "field 'btn_mechanism_bind' and method 'bindClick'");
    target.btn_mechanism_bind = Utils.castView(view, R.id.btn_mechanism_bind, "field 'btn_mechanism_bind'", Button.class);
    viewMechanismBind = view;
    // DebouncingOnClickListener drops a click that follows another immediately, so a quick double
    // tap cannot open BindActivity twice or send two unbind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mechanism_bind_null, "field 'btn_mechanism_bind_null' and method 'bindClick'");
    target.btn_mechanism_bind_null = Utils.castView(view, R.id.btn_mechanism_bind_null, "field 'btn_mechanism_bind_null'", Button.class);
    viewMechanismBindNull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeChanismActivity_old target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_mechanism_null = null;
    target.ll_mechanism = null;
    target.ll_noData = null;
    target.btn_mechanism_bind = null;
    target.btn_mechanism_bind_null = null;

    // Removing the listeners stops the button views from holding references to the activity once
    // it is released.
    viewMechanismBind.setOnClickListener(null);
    viewMechanismBind = null;
    viewMechanismBindNull.setOnClickListener(null);
    viewMechanismBindNull = null;

    // super.unbind runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
