/*
 * Wires the three views of one answer-option row into an AnswerSingleFragmentAdapter.MyViewHolder,
 * and clears them again. The constructor looks up each view by id inside the row and stores it on
 * the holder. unbind nulls those fields and can succeed only once.
 */
package com.dalsatec.exam.mvp.answer.answerSingle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class AnswerSingleFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnswerSingleFragmentAdapter.MyViewHolder target;

  @UiThread
  public AnswerSingleFragmentAdapter$MyViewHolder_ViewBinding(AnswerSingleFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is of another
    // type, so the layout and the field types must match.
    target.tv_answer_item_option = Utils.findRequiredViewAsType(source, R.id.tv_answer_item_option, "field 'tv_answer_item_option'", TextView.class);
    target.tv_answer_item_content = Utils.findRequiredViewAsType(source, R.id.tv_answer_item_content, "field 'tv_answer_item_content'", TextView.class);
    target.ll_answer_item = Utils.findRequiredViewAsType(source, R.id.ll_answer_item, "field 'll_answer_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSingleFragmentAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer_item_option = null;
    target.tv_answer_item_content = null;
    target.ll_answer_item = null;
  }
}
