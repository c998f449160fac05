/*
 * Binds a result cell's number text to its view holder. The constructor looks up tv_option in the
 * item view, and unbind clears it once.
 */
package com.dalsatec.exam.mvp.main.exam.examResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class ExamResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExamResultAdapter.MyViewHolder target;

  @UiThread
  public ExamResultAdapter$MyViewHolder_ViewBinding(ExamResultAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout lacks a TextView with this id.
    target.tv_option = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tv_option'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultAdapter.MyViewHolder target = this.target;
    // Guards against unbinding twice; the target is nulled before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_option = null;
  }
}
