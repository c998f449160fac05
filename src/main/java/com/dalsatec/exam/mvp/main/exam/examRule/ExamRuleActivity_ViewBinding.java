/*
 * Attaches ExamRuleActivity's fields to the views found under a source view and routes the cancel,
 * ok and begin buttons to its handlers. The one-argument constructor uses the window's decor view
 * as the source. Each click goes through ButterKnife's DebouncingOnClickListener, which drops a
 * second click arriving in quick succession. The three button views are kept so unbind can remove
 * their listeners and clear every field, after which the binding cannot be used again.
 */
package com.dalsatec.exam.mvp.main.exam.examRule;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;
import com.itheima.roundedimageview.RoundedImageView;
import com.oginotihiro.cropview.CropView;

public class ExamRuleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ExamRuleActivity target;

  /**
   * Kept only so unbind can detach the cancel listener.
   */
  private View cancelView;

  private View okView;

  private View beginView;

  /**
   * Must run on the UI thread, as it reads the activity's window and views.
   */
  @UiThread
  public ExamRuleActivity_ViewBinding(ExamRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamRuleActivity_ViewBinding(final ExamRuleActivity target, View source) {
    // The base binding handles the fields declared in BaseActivity before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the layout, so a renamed view fails at bind time rather than later.
    target.cv_exam = Utils.findRequiredViewAsType(source, R.id.cv_exam, "field 'cv_exam'", CropView.class);
    target.cl_all = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    // One lookup serves both the btn_cancel field and its click handler, as the description string
    // records.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'cancelClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a Button, matching the parameter type of
        // cancelClick.
        target.cancelClick(Utils.castParam(p0, "doClick", 0, "cancelClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'okClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick(Utils.castParam(p0, "doClick", 0, "okClick", 0, Button.class));
      }
    });
    target.riv_rule_img = Utils.findRequiredViewAsType(source, R.id.riv_rule_img, "field 'riv_rule_img'", RoundedImageView.class);
    target.tv_rule_name = Utils.findRequiredViewAsType(source, R.id.tv_rule_name, "field 'tv_rule_name'", TextView.class);
    target.tv_exam_name = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tv_exam_name'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tv_exam_count'", TextView.class);
    target.tv_exam_time = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tv_exam_time'", TextView.class);
    target.tv_exam_maxScore = Utils.findRequiredViewAsType(source, R.id.tv_exam_maxScore, "field 'tv_exam_maxScore'", TextView.class);
    target.tv_exam_score = Utils.findRequiredViewAsType(source, R.id.tv_exam_score, "field 'tv_exam_score'", TextView.class);
    target.tv_exam_rule_info = Utils.findRequiredViewAsType(source, R.id.tv_exam_rule_info, "field 'tv_exam_rule_info'", TextView.class);
    target.tv_exam_rule_info_two = Utils.findRequiredViewAsType(source, R.id.tv_exam_rule_info_two, "field 'tv_exam_rule_info_two'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // No field is bound for this button, only the click handler, which takes the plain View with
    // no cast.
    view = Utils.findRequiredView(source, R.id.btn_exam_begin, "method 'beginClick'");
    beginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamRuleActivity target = this.target;
    // A second unbind call throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_exam = null;
    target.cl_all = null;
    target.btn_cancel = null;
    target.btn_ok = null;
    target.riv_rule_img = null;
    target.tv_rule_name = null;
    target.tv_exam_name = null;
    target.tv_exam_count = null;
    target.tv_exam_time = null;
    target.tv_exam_maxScore = null;
    target.tv_exam_score = null;
    target.tv_exam_rule_info = null;
    target.tv_exam_rule_info_two = null;
    target.tv_hint = null;

    // Removing the listeners drops their references to the activity, and nulling the views
    // releases them.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
    beginView.setOnClickListener(null);
    beginView = null;

    super.unbind();
  }
}
