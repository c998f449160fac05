/*
 * Binds the question fragment's option list, type label and question text from its inflated view
 * into the fragment's fields, and nulls them on unbind. A view missing from the layout makes the
 * constructor fail at once, and calling unbind twice throws.
 */
package com.dalsatec.exam.mvp.answer.answerSingle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment target;

  @UiThread
  public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
    this.target = target;

    target.rv_answer_single_subject = Utils.findRequiredViewAsType(source, R.id.rv_answer_single_subject, "field 'rv_answer_single_subject'", RecyclerView.class);
    target.tv_answer_subject_single_type = Utils.findRequiredViewAsType(source, R.id.tv_answer_subject_single_type, "field 'tv_answer_subject_single_type'", TextView.class);
    target.tv_answer_single_subject = Utils.findRequiredViewAsType(source, R.id.tv_answer_single_subject, "field 'tv_answer_single_subject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call stops at the check above.
    this.target = null;

    target.rv_answer_single_subject = null;
    target.tv_answer_subject_single_type = null;
    target.tv_answer_single_subject = null;
  }
}
