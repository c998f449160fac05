/*
 * ButterKnife binding for one option row of AnswerAnalysisActivityAdapter. The constructor looks
 * up the option label, the content text and the row's LinearLayout inside the inflated item view
 * and stores them on the holder. unbind nulls them so that a dropped holder no longer keeps its
 * views.
 */
package com.dalsatec.exam.mvp.answer.answerAnalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class AnswerAnalysisActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnswerAnalysisActivityAdapter.MyViewHolder target;

  @UiThread
  public AnswerAnalysisActivityAdapter$MyViewHolder_ViewBinding(
      AnswerAnalysisActivityAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from activity_answer_card_item or has a
    // different view type.
    target.tv_answer_item_option = Utils.findRequiredViewAsType(source, R.id.tv_answer_item_option, "field 'tv_answer_item_option'", TextView.class);
    target.tv_answer_item_content = Utils.findRequiredViewAsType(source, R.id.tv_answer_item_content, "field 'tv_answer_item_content'", TextView.class);
    target.ll_answer_item = Utils.findRequiredViewAsType(source, R.id.ll_answer_item, "field 'll_answer_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAnalysisActivityAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws instead of silently clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer_item_option = null;
    target.tv_answer_item_content = null;
    // There is no super.unbind call, because this class implements Unbinder directly and has no
    // base binding.
    target.ll_answer_item = null;
  }
}
