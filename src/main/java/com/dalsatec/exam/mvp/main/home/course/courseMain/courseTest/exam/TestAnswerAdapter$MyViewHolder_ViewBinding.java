/*
 * Fills the five view fields of TestAnswerAdapter.MyViewHolder from one row view and clears them
 * on unbind. Unlike the activity bindings it has no base class and implements Unbinder itself, so
 * unbind only clears these fields. Because of @CallSuper, a subclass that overrides unbind has to
 * call this version.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class TestAnswerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TestAnswerAdapter.MyViewHolder target;

  @UiThread
  public TestAnswerAdapter$MyViewHolder_ViewBinding(TestAnswerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The source is the row view that MyViewHolder passes to ButterKnife.bind; each lookup fails
    // if fragment_recommend_item lacks the id or holds another view type there.
    target.iv_recommend_icon = Utils.findRequiredViewAsType(source, R.id.iv_recommend_icon, "field 'iv_recommend_icon'", ImageView.class);
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
    target.tv_recommend_content = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tv_recommend_content'", TextView.class);
    target.tv_recommend_count = Utils.findRequiredViewAsType(source, R.id.tv_recommend_count, "field 'tv_recommend_count'", TextView.class);
    target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnswerAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_recommend_icon = null;
    target.tv_recommend_title = null;
    target.tv_recommend_content = null;
    target.tv_recommend_count = null;
    target.ll_recommend = null;
  }
}
