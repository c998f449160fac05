/*
 * Binds the four text views of one finished-exam row to the holder's fields, and clears them again
 * on unbind. The constructor fills the fields by id from the inflated row. unbind must run at most
 * once after that.
 */
package com.dalsatec.exam.mvp.main.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class ExamFragmentEndAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExamFragmentEndAdapter.MyViewHolder target;

  @UiThread
  public ExamFragmentEndAdapter$MyViewHolder_ViewBinding(ExamFragmentEndAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds another view type, so the layout
    // and these fields must change together.
    target.tv_exam_item_state = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_state, "field 'tv_exam_item_state'", TextView.class);
    target.tv_exam_item_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_title, "field 'tv_exam_item_title'", TextView.class);
    target.tv_exam_item_date = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_date, "field 'tv_exam_item_date'", TextView.class);
    target.tv_exam_item_score = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_score, "field 'tv_exam_item_score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragmentEndAdapter.MyViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exam_item_state = null;
    target.tv_exam_item_title = null;
    target.tv_exam_item_date = null;
    target.tv_exam_item_score = null;
  }
}
