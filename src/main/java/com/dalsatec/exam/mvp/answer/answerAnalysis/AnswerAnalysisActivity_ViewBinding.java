/*
 * ButterKnife binding for AnswerAnalysisActivity. The constructor resolves the question-type text,
 * the question text, the option RecyclerView and the two analysis TextViews from the given root,
 * which defaults to the window's decor view, and assigns them to the activity's fields. unbind
 * nulls those five fields, then lets BaseActivity_ViewBinding release whatever it bound. It must
 * be called only once.
 */
package com.dalsatec.exam.mvp.answer.answerAnalysis;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class AnswerAnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnswerAnalysisActivity target;

  @UiThread
  public AnswerAnalysisActivity_ViewBinding(AnswerAnalysisActivity target) {
    // Using the decor view as the search root lets the lookup reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerAnalysisActivity_ViewBinding(AnswerAnalysisActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at once if the layout has no view with that id or the view has a
    // different type, so a layout mismatch fails when the binding is created, not later.
    target.tv_answer_analysis_subject_type = Utils.findRequiredViewAsType(source, R.id.tv_answer_analysis_subject_type, "field 'tv_answer_analysis_subject_type'", TextView.class);
    target.tv_answer_single_subject = Utils.findRequiredViewAsType(source, R.id.tv_answer_single_subject, "field 'tv_answer_single_subject'", TextView.class);
    target.rv_answer_analysis_subject = Utils.findRequiredViewAsType(source, R.id.rv_answer_analysis_subject, "field 'rv_answer_analysis_subject'", RecyclerView.class);
    target.tv_answer_analysis_analysisTop = Utils.findRequiredViewAsType(source, R.id.tv_answer_analysis_analysisTop, "field 'tv_answer_analysis_analysisTop'", TextView.class);
    target.tv_answer_analysis_analysisBottom = Utils.findRequiredViewAsType(source, R.id.tv_answer_analysis_analysisBottom, "field 'tv_answer_analysis_analysisBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerAnalysisActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call fails here and does not run
    // half-way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer_analysis_subject_type = null;
    target.tv_answer_single_subject = null;
    target.rv_answer_analysis_subject = null;
    target.tv_answer_analysis_analysisTop = null;
    target.tv_answer_analysis_analysisBottom = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
