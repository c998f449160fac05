/*
 * Links ExamSuccessActivity's view fields and click handlers to the views in its layout, and
 * undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it. It keeps the four clickable views so unbind can remove their
 * listeners. Each listener forwards the clicked view, cast to Button, to the matching activity
 * method.
 */
package com.dalsatec.exam.mvp.main.exam.examSuccess;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;
import com.oginotihiro.cropview.CropView;

public class ExamSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ExamSuccessActivity target;

  /**
   * Cancel button, kept so unbind can clear its listener.
   */
  private View view2131230786;

  /**
   * OK button, kept for unbind.
   */
  private View view2131230818;

  /**
   * btn_exam_success view, kept for unbind; it has no field in the activity.
   */
  private View view2131230802;

  /**
   * btn_exam_return view, kept for unbind.
   */
  private View view2131230801;

  @UiThread
  public ExamSuccessActivity_ViewBinding(ExamSuccessActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamSuccessActivity_ViewBinding(final ExamSuccessActivity target, View source) {
    // The base class binds its own fields before this class binds the screen's views.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an exception carrying this description if the id is absent or
    // the type does not match.
    target.cv_exam = Utils.findRequiredViewAsType(source, R.id.cv_exam, "field 'cv_exam'", CropView.class);
    target.cl_all = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'cancelClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    view2131230786 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap reaches cancelClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick(Utils.castParam(p0, "doClick", 0, "cancelClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'okClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick(Utils.castParam(p0, "doClick", 0, "okClick", 0, Button.class));
      }
    });
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // Only a click handler is bound here; the activity keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_exam_success, "method 'successClick'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.successClick(Utils.castParam(p0, "doClick", 0, "successClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exam_return, "method 'uploadClick'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadClick(Utils.castParam(p0, "doClick", 0, "uploadClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    ExamSuccessActivity target = this.target;
    // Calling unbind twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.cv_exam = null;
    target.cl_all = null;
    target.btn_cancel = null;
    target.btn_ok = null;
    target.iv_icon = null;
    target.tv_hint = null;

    // Removing each listener stops clicks from calling into the old activity.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;

    // The base class is unbound last, after this class's own bindings are cleared.
    super.unbind();
  }
}
