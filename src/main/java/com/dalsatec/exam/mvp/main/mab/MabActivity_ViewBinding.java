/*
 * Connects MabActivity's annotated fields and click handlers to its layout. The constructor finds
 * each required view and stores the nursing tab and the RecyclerView in the activity. It attaches
 * to each of the six tabs a debounced listener that calls the matching handler, and keeps each tab
 * view in its own field. unbind later detaches those listeners and clears the references, and may
 * be called only once.
 */
package com.dalsatec.exam.mvp.main.mab;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class MabActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MabActivity target;

  private View view2131231394;

  private View view2131231387;

  private View view2131231385;

  private View view2131231395;

  private View view2131231393;

  private View view2131231386;

  @UiThread
  public MabActivity_ViewBinding(MabActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MabActivity_ViewBinding(final MabActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The nursing tab is both a bound field and a click target, so one lookup serves both. The
    // description string is what the failure message names if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_mab_nursing, "field 'tv_mab_nursing' and method 'nursingClick'");
    target.tv_mab_nursing = Utils.castView(view, R.id.tv_mab_nursing, "field 'tv_mab_nursing'", TextView.class);
    view2131231394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nursingClick(p0);
      }
    });
    // Looks up the RecyclerView and casts it in one call.
    target.rv_main_mab = Utils.findRequiredViewAsType(source, R.id.rv_main_mab, "field 'rv_main_mab'", RecyclerView.class);
    // The remaining five tabs are click targets only. Their views are kept here for unbind but are
    // not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_mab_early_education, "method 'educationClick'");
    view2131231387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.educationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mab_breast_milk, "method 'milkClick'");
    view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.milkClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mab_recovery, "method 'recoveryClick'");
    view2131231395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoveryClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mab_massage, "method 'massageClick'");
    view2131231393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.massageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mab_confinement, "method 'confinementClick'");
    view2131231386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confinementClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MabActivity target = this.target;
    // A second call finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mab_nursing = null;
    target.rv_main_mab = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer reach the activity through them.
    view2131231394.setOnClickListener(null);
    view2131231394 = null;
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131231385.setOnClickListener(null);
    view2131231385 = null;
    view2131231395.setOnClickListener(null);
    view2131231395 = null;
    view2131231393.setOnClickListener(null);
    view2131231393 = null;
    view2131231386.setOnClickListener(null);
    view2131231386 = null;

    // The parent's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
