/*
 * Looks up each view field of ExamMainAdapter.MyViewHolder in the item view passed in, by resource
 * id, and stores it on the holder; unbind later nulls the same fields. The constructor must run on
 * the UI thread, and unbind may be called only once per binding.
 */
package com.dalsatec.exam.mvp.main.exam.examMain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class ExamMainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExamMainAdapter.MyViewHolder target;

  @UiThread
  public ExamMainAdapter$MyViewHolder_ViewBinding(ExamMainAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each quoted field name appears in the error raised when the id is missing from the layout
    // or, for the typed lookups, the view is not a TextView.
    target.tv_answer_subject = Utils.findRequiredViewAsType(source, R.id.tv_answer_subject, "field 'tv_answer_subject'", TextView.class);
    target.tv_answer_a = Utils.findRequiredViewAsType(source, R.id.tv_answer_a, "field 'tv_answer_a'", TextView.class);
    target.view_answer_a = Utils.findRequiredView(source, R.id.view_answer_a, "field 'view_answer_a'");
    target.tv_answer_b = Utils.findRequiredViewAsType(source, R.id.tv_answer_b, "field 'tv_answer_b'", TextView.class);
    target.view_answer_b = Utils.findRequiredView(source, R.id.view_answer_b, "field 'view_answer_b'");
    target.tv_answer_c = Utils.findRequiredViewAsType(source, R.id.tv_answer_c, "field 'tv_answer_c'", TextView.class);
    target.view_answer_c = Utils.findRequiredView(source, R.id.view_answer_c, "field 'view_answer_c'");
    target.tv_answer_d = Utils.findRequiredViewAsType(source, R.id.tv_answer_d, "field 'tv_answer_d'", TextView.class);
    target.view_answer_d = Utils.findRequiredView(source, R.id.view_answer_d, "field 'view_answer_d'");
    target.tv_answer_hint = Utils.findRequiredViewAsType(source, R.id.tv_answer_hint, "field 'tv_answer_hint'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMainAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind throws at the check above instead of touching the
    // holder again.
    this.target = null;

    // Every field set in the constructor is released here, so a field added there must also be
    // nulled here.
    target.tv_answer_subject = null;
    target.tv_answer_a = null;
    target.view_answer_a = null;
    target.tv_answer_b = null;
    target.view_answer_b = null;
    target.tv_answer_c = null;
    target.view_answer_c = null;
    target.tv_answer_d = null;
    target.view_answer_d = null;
    target.tv_answer_hint = null;
    target.tv_answer = null;
  }
}
