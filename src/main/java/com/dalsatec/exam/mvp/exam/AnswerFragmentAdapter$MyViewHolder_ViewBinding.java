/*
 * Wires the three views of one question row into an AnswerFragmentAdapter.MyViewHolder, and clears
 * them again. The constructor finds each view by id within the row and stores it on the holder.
 * unbind nulls those fields and can succeed only once.
 */
package com.dalsatec.exam.mvp.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class AnswerFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnswerFragmentAdapter.MyViewHolder target;

  @UiThread
  public AnswerFragmentAdapter$MyViewHolder_ViewBinding(AnswerFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_answer_subject_single_no = Utils.findRequiredViewAsType(source, R.id.tv_answer_subject_single_no, "field 'tv_answer_subject_single_no'", TextView.class);
    target.tv_answer_single_subject = Utils.findRequiredViewAsType(source, R.id.tv_answer_single_subject, "field 'tv_answer_single_subject'", TextView.class);
    // findRequiredViewAsType throws when the id is absent or the view is not a RecyclerView, so
    // this field must match the row layout.
    target.rv_answer_single_subject = Utils.findRequiredViewAsType(source, R.id.rv_answer_single_subject, "field 'rv_answer_single_subject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerFragmentAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer_subject_single_no = null;
    target.tv_answer_single_subject = null;
    target.rv_answer_single_subject = null;
  }
}
