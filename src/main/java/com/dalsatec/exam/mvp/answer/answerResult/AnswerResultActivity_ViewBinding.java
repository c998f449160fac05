/*
 * Connects the result screen's two count labels, three grids and two buttons to the activity, on
 * top of the base binding. Each button forwards its clicks through a debouncing listener to its
 * handler, analysisClick or nextClick. Unbind reverses each step: it clears the fields, detaches
 * both listeners and then calls the base unbind. A second call throws because the target is
 * already null.
 */
package com.dalsatec.exam.mvp.answer.answerResult;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class AnswerResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnswerResultActivity target;

  /**
   * Kept so unbind can remove the analysis button's listener.
   */
  private View view2131230784;

  /**
   * Kept so unbind can remove the next button's listener.
   */
  private View view2131230785;

  @UiThread
  public AnswerResultActivity_ViewBinding(AnswerResultActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerResultActivity_ViewBinding(final AnswerResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_answer_result_success = Utils.findRequiredViewAsType(source, R.id.tv_answer_result_success, "field 'tv_answer_result_success'", TextView.class);
    target.tv_answer_result_error = Utils.findRequiredViewAsType(source, R.id.tv_answer_result_error, "field 'tv_answer_result_error'", TextView.class);
    target.rv_answer_result_single = Utils.findRequiredViewAsType(source, R.id.rv_answer_result_single, "field 'rv_answer_result_single'", RecyclerView.class);
    target.rv_answer_result_many = Utils.findRequiredViewAsType(source, R.id.rv_answer_result_many, "field 'rv_answer_result_many'", RecyclerView.class);
    target.rv_answer_result_judge = Utils.findRequiredViewAsType(source, R.id.rv_answer_result_judge, "field 'rv_answer_result_judge'", RecyclerView.class);
    view2131230784 = Utils.findRequiredView(source, R.id.btn_answer_result_analysis, "method 'analysisClick'");
    view2131230784.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.analysisClick(p0);
      }
    });
    view2131230785 = Utils.findRequiredView(source, R.id.btn_answer_result_next, "method 'nextClick'");
    view2131230785.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the steps below still reach the
    // activity.
    AnswerResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer_result_success = null;
    target.tv_answer_result_error = null;
    target.rv_answer_result_single = null;
    target.rv_answer_result_many = null;
    target.rv_answer_result_judge = null;

    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;

    // Runs last, so the base binding releases its own views after this class has released the ones
    // it added.
    super.unbind();
  }
}
