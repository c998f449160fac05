/*
 * Connects the three row views of an AnswerSingleTwoFragmentAdapter holder and later releases
 * them. The constructor looks up and casts each view from the source view. unbind nulls those
 * fields and refuses a second call.
 */
package com.dalsatec.exam.mvp.main.exam.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class AnswerSingleTwoFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnswerSingleTwoFragmentAdapter.MyViewHolder target;

  @UiThread
  public AnswerSingleTwoFragmentAdapter$MyViewHolder_ViewBinding(
      AnswerSingleTwoFragmentAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The lookup throws if this id is missing from the row or is not a TextView, and the quoted
    // field name appears in the error message.
    target.tv_answer_item_option = Utils.findRequiredViewAsType(source, R.id.tv_answer_item_option, "field 'tv_answer_item_option'", TextView.class);
    target.tv_answer_item_content = Utils.findRequiredViewAsType(source, R.id.tv_answer_item_content, "field 'tv_answer_item_content'", TextView.class);
    target.ll_answer_item = Utils.findRequiredViewAsType(source, R.id.ll_answer_item, "field 'll_answer_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSingleTwoFragmentAdapter.MyViewHolder target = this.target;
    // target becomes null after the first unbind, so calling it again throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer_item_option = null;
    target.tv_answer_item_content = null;
    target.ll_answer_item = null;
  }
}
