/*
 * Wires the answer-card screen's three question grids and its submit button to the activity, after
 * the base binding has run. Button clicks go through a debouncing listener to submitClick. Unbind
 * clears the grid fields and the listener, then hands over to the base unbind, and throws if
 * called a second time.
 */
package com.dalsatec.exam.mvp.answer.answerCard;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class AnswerCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnswerCardActivity target;

  /**
   * Holds the submit button so that unbind can detach its listener.
   */
  private View view2131230783;

  @UiThread
  public AnswerCardActivity_ViewBinding(AnswerCardActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerCardActivity_ViewBinding(final AnswerCardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_answer_card_single = Utils.findRequiredViewAsType(source, R.id.rv_answer_card_single, "field 'rv_answer_card_single'", RecyclerView.class);
    target.rv_answer_card_many = Utils.findRequiredViewAsType(source, R.id.rv_answer_card_many, "field 'rv_answer_card_many'", RecyclerView.class);
    target.rv_answer_card_judge = Utils.findRequiredViewAsType(source, R.id.rv_answer_card_judge, "field 'rv_answer_card_judge'", RecyclerView.class);
    view2131230783 = Utils.findRequiredView(source, R.id.btn_answer_card_submit, "method 'submitClick'");
    view2131230783.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnswerCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_answer_card_single = null;
    target.rv_answer_card_many = null;
    target.rv_answer_card_judge = null;

    view2131230783.setOnClickListener(null);
    view2131230783 = null;

    super.unbind();
  }
}
