/*
 * Connects ExamFragment's layout to its fields and click handlers, and undoes that on unbind. The
 * constructor looks up each view by id, failing on a missing or wrongly typed view. It keeps the
 * five clickable views and gives each a debouncing listener that calls the matching fragment
 * method. unbind may run once after construction: it nulls the fragment fields, then removes the
 * listeners and drops the stored views.
 */
package com.dalsatec.exam.mvp.main.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.itheima.roundedimageview.RoundedImageView;

public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind nulls it to mark the bindings as cleared.
   */
  private ExamFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners. The two tabs are also fragment
   * fields, while the three buttons are not.
   */
  private View tvExamIngView;
  private View tvExamEndView;
  private View btnExamNoLoginView;
  private View btnExamBindView;
  private View btnExamBeginView;

  @UiThread
  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    // Reused for each view that is a click target, whether or not it is also a field.
    View view;
    target.cl_exam_no_exam = Utils.findRequiredViewAsType(source, R.id.cl_exam_no_exam, "field 'cl_exam_no_exam'", LinearLayout.class);
    target.cl_mechanism_null = Utils.findRequiredViewAsType(source, R.id.cl_mechanism_null, "field 'cl_mechanism_null'", ConstraintLayout.class);
    target.cl_exam_all = Utils.findRequiredViewAsType(source, R.id.cl_exam_all, "field 'cl_exam_all'", ConstraintLayout.class);
    target.cl_examIng_all = Utils.findRequiredViewAsType(source, R.id.cl_examIng_all, "field 'cl_examIng_all'", ConstraintLayout.class);
    target.cl_exam_no_login = Utils.findRequiredViewAsType(source, R.id.cl_exam_no_login, "field 'cl_exam_no_login'", LinearLayout.class);
    target.rv_exam = Utils.findRequiredViewAsType(source, R.id.rv_exam, "field 'rv_exam'", RecyclerView.class);
    // tv_exam_ing is both a field and a click target. findRequiredView and castView check that it
    // is a TextView, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_exam_ing, "field 'tv_exam_ing' and method 'ingClick'");
    target.tv_exam_ing = Utils.castView(view, R.id.tv_exam_ing, "field 'tv_exam_ing'", TextView.class);
    tvExamIngView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // re-enables them, so a quick double tap calls ingClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView for ingClick's parameter and throws, naming
        // both methods, if the view has another type.
        target.ingClick(Utils.<TextView>castParam(p0, "doClick", 0, "ingClick", 0, TextView.class));
      }
    });
    // These two are looked up as plain View, so any view type in the layout fits.
    target.view_bind_qr_code = Utils.findRequiredView(source, R.id.view_bind_qr_code, "field 'view_bind_qr_code'");
    target.view_bind_message_code = Utils.findRequiredView(source, R.id.view_bind_message_code, "field 'view_bind_message_code'");
    view = Utils.findRequiredView(source, R.id.tv_exam_end, "field 'tv_exam_end' and method 'endClick'");
    target.tv_exam_end = Utils.castView(view, R.id.tv_exam_end, "field 'tv_exam_end'", TextView.class);
    tvExamEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endClick(Utils.<TextView>castParam(p0, "doClick", 0, "endClick", 0, TextView.class));
      }
    });
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    target.nsv_exam = Utils.findRequiredViewAsType(source, R.id.nsv_exam, "field 'nsv_exam'", NestedScrollView.class);
    target.riv_rule_img = Utils.findRequiredViewAsType(source, R.id.riv_rule_img, "field 'riv_rule_img'", RoundedImageView.class);
    target.tv_rule_name = Utils.findRequiredViewAsType(source, R.id.tv_rule_name, "field 'tv_rule_name'", TextView.class);
    target.tv_exam_name = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tv_exam_name'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tv_exam_count'", TextView.class);
    target.tv_exam_time = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tv_exam_time'", TextView.class);
    target.tv_exam_maxScore = Utils.findRequiredViewAsType(source, R.id.tv_exam_maxScore, "field 'tv_exam_maxScore'", TextView.class);
    target.tv_exam_score = Utils.findRequiredViewAsType(source, R.id.tv_exam_score, "field 'tv_exam_score'", TextView.class);
    // The three buttons are click targets only. There is no type check, and the handlers get the
    // raw View.
    view = Utils.findRequiredView(source, R.id.btn_exam_noLogin, "method 'loginClick'");
    btnExamNoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exam_bind, "method 'bindClick'");
    btnExamBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exam_begin, "method 'beginClick'");
    btnExamBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_exam_no_exam = null;
    target.cl_mechanism_null = null;
    target.cl_exam_all = null;
    target.cl_examIng_all = null;
    target.cl_exam_no_login = null;
    target.rv_exam = null;
    target.tv_exam_ing = null;
    target.view_bind_qr_code = null;
    target.view_bind_message_code = null;
    target.tv_exam_end = null;
    target.ll_noData = null;
    target.nsv_exam = null;
    target.riv_rule_img = null;
    target.tv_rule_name = null;
    target.tv_exam_name = null;
    target.tv_exam_count = null;
    target.tv_exam_time = null;
    target.tv_exam_maxScore = null;
    target.tv_exam_score = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // fragment.
    tvExamIngView.setOnClickListener(null);
    tvExamIngView = null;
    tvExamEndView.setOnClickListener(null);
    tvExamEndView = null;
    btnExamNoLoginView.setOnClickListener(null);
    btnExamNoLoginView = null;
    btnExamBindView.setOnClickListener(null);
    btnExamBindView = null;
    btnExamBeginView.setOnClickListener(null);
    btnExamBeginView = null;
  }
}
