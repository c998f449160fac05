/*
 * Binds the two text views of an answer-card cell from its inflated layout into the holder's
 * fields and clears them again on unbind. The constructor looks each view up by id and fails at
 * once if one is missing. Unbind may run only once, since a second call finds the target already
 * cleared and throws.
 */
package com.dalsatec.exam.mvp.answer.answerCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class AnswerCardActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnswerCardActivityAdapter.MyViewHolder target;

  @UiThread
  public AnswerCardActivityAdapter$MyViewHolder_ViewBinding(AnswerCardActivityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_answer_card_item_option = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_item_option, "field 'tv_answer_card_item_option'", TextView.class);
    target.tv_answer_card_item_hint = Utils.findRequiredViewAsType(source, R.id.tv_answer_card_item_hint, "field 'tv_answer_card_item_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerCardActivityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call stops at the check above.
    this.target = null;

    target.tv_answer_card_item_option = null;
    target.tv_answer_card_item_hint = null;
  }
}
