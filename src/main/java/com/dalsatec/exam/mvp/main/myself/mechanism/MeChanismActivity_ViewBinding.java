/*
 * Connects MeChanismActivity's @BindView fields and @OnClick handlers to the views in its layout.
 * The constructor looks up every view by id, casts it to the field's type and installs click
 * listeners that forward to bindClick and unBindClick. unbind reverses this: it nulls the fields,
 * detaches the listeners, then lets the base binding clear its own part. A second unbind call
 * throws.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class MeChanismActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MeChanismActivity target;

  private View view2131230815;

  private View view2131230828;

  @UiThread
  public MeChanismActivity_ViewBinding(MeChanismActivity target) {
    // With no explicit root, the search for views starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeChanismActivity_ViewBinding(final MeChanismActivity target, View source) {
    // The base class binds its own fields first, before this class fills in the activity's fields.
    super(target, source);

    this.target = target;

    // Required lookups fail with an exception that names the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.cl_mechanism_null = Utils.findRequiredViewAsType(source, R.id.cl_mechanism_null, "field 'cl_mechanism_null'", ConstraintLayout.class);
    target.ll_mechanism = Utils.findRequiredViewAsType(source, R.id.ll_mechanism, "field 'll_mechanism'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_mechanism_bind_null, "field 'btn_mechanism_bind_null' and method 'bindClick'");
    target.btn_mechanism_bind_null = Utils.castView(view, R.id.btn_mechanism_bind_null, "field 'btn_mechanism_bind_null'", Button.class);
    // The button is kept in a field so unbind can remove its listener later.
    view2131230815 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // is processed, so a double tap does not call bindClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClick(p0);
      }
    });
    target.tv_mechanism_name = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_name, "field 'tv_mechanism_name'", TextView.class);
    target.tv_mechanism_man = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_man, "field 'tv_mechanism_man'", TextView.class);
    target.tv_mechanism_phone = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_phone, "field 'tv_mechanism_phone'", TextView.class);
    target.tv_mechanism_date = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_date, "field 'tv_mechanism_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_unBind, "field 'btn_unBind' and method 'unBindClick'");
    target.btn_unBind = Utils.castView(view, R.id.btn_unBind, "field 'btn_unBind'", Button.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeChanismActivity target = this.target;
    // target is nulled before anything else is cleared, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_mechanism_null = null;
    target.ll_mechanism = null;
    target.btn_mechanism_bind_null = null;
    target.tv_mechanism_name = null;
    target.tv_mechanism_man = null;
    target.tv_mechanism_phone = null;
    target.tv_mechanism_date = null;
    target.btn_unBind = null;

    // Removing the listeners releases the anonymous classes that hold target.
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;

    // The base class is unbound last, mirroring the order of the constructor.
    super.unbind();
  }
}
