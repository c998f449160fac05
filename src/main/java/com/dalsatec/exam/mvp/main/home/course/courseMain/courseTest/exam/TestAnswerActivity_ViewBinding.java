/*
 * Binds TestAnswerActivity's ViewPager and no-data container by id, using the window's decor view
 * when only the activity is given. unbind nulls both fields and throws if it is called a second
 * time, then lets the base class release its own bindings.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class TestAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestAnswerActivity target;

  @UiThread
  public TestAnswerActivity_ViewBinding(TestAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAnswerActivity_ViewBinding(TestAnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is absent from the layout or has a different view type.
    target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", ViewPager.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TestAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_answer = null;
    target.ll_noData = null;

    super.unbind();
  }
}
