/*
 * Fills the three TextView fields of an exam list row holder from the row view when constructed,
 * and sets them back to null on unbind so the holder no longer refers to those views.
 */
package com.dalsatec.exam.mvp.main.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class ExamFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExamFragmentAdapter.MyViewHolder target;

  @UiThread
  public ExamFragmentAdapter$MyViewHolder_ViewBinding(ExamFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is not in the row layout or the
    // view there is not a TextView.
    target.tv_exam_item_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_title, "field 'tv_exam_item_title'", TextView.class);
    target.tv_exam_item_state = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_state, "field 'tv_exam_item_state'", TextView.class);
    target.tv_exam_item_date = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_date, "field 'tv_exam_item_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragmentAdapter.MyViewHolder target = this.target;
    // Target is set to null before the fields are, so a second unbind call always ends here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exam_item_title = null;
    target.tv_exam_item_state = null;
    target.tv_exam_item_date = null;
  }
}
