/*
 * ButterKnife binding for AnswerActivity. It finds the ViewPager by id under the window's decor
 * view, or under a given root, and assigns it to rv_answer. unbind clears the field once and then
 * passes control to the base binding.
 */
package com.dalsatec.exam.mvp.answer;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class AnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnswerActivity target;

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    // This throws if the layout has no view with this id, or if that view is not a ViewPager.
    target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AnswerActivity target = this.target;
    // A second unbind call fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_answer = null;

    super.unbind();
  }
}
