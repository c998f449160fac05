/*
 * Connects a TestAnswerTowFragmentAdapter.MyViewHolder to the three views in its row layout and
 * later releases them. ButterKnife.bind on the holder reaches this class, whose constructor fills
 * the holder's fields and whose unbind empties them.
 */
package com.dalsatec.exam.mvp.main.exam.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class TestAnswerTowFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TestAnswerTowFragmentAdapter.MyViewHolder target;

  @UiThread
  public TestAnswerTowFragmentAdapter$MyViewHolder_ViewBinding(
      TestAnswerTowFragmentAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. If the id is absent
    // or the view has another type, the call throws with the quoted field name in its message.
    target.tv_answer_subject_single_no = Utils.findRequiredViewAsType(source, R.id.tv_answer_subject_single_no, "field 'tv_answer_subject_single_no'", TextView.class);
    target.tv_answer_single_subject = Utils.findRequiredViewAsType(source, R.id.tv_answer_single_subject, "field 'tv_answer_single_subject'", TextView.class);
    target.rv_answer_single_subject = Utils.findRequiredViewAsType(source, R.id.rv_answer_single_subject, "field 'rv_answer_single_subject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnswerTowFragmentAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer_subject_single_no = null;
    target.tv_answer_single_subject = null;
    target.rv_answer_single_subject = null;
  }
}
