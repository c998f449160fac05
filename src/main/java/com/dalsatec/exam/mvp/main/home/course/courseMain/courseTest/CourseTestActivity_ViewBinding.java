/*
 * Connects CourseTestActivity's annotated view fields and its beginClick handler to views in the
 * activity's layout. The constructor looks up each required view by id, and unbind clears every
 * reference again. The one-argument form binds against the window's decor view, so the content
 * view must already be set when it runs.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class CourseTestActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private CourseTestActivity target;

  /**
   * Keeps the start button so unbind can remove its click listener.
   */
  private View view2131230787;

  @UiThread
  public CourseTestActivity_ViewBinding(CourseTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTestActivity_ViewBinding(final CourseTestActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing from the layout or is not a TextView; the quoted text
    // names the field in that failure message.
    target.tv_course_test_num = Utils.findRequiredViewAsType(source, R.id.tv_course_test_num, "field 'tv_course_test_num'", TextView.class);
    target.tv_course_test_time = Utils.findRequiredViewAsType(source, R.id.tv_course_test_time, "field 'tv_course_test_time'", TextView.class);
    target.tv_course_one = Utils.findRequiredViewAsType(source, R.id.tv_course_one, "field 'tv_course_one'", TextView.class);
    target.tv_course_two = Utils.findRequiredViewAsType(source, R.id.tv_course_two, "field 'tv_course_two'", TextView.class);
    target.tv_course_three = Utils.findRequiredViewAsType(source, R.id.tv_course_three, "field 'tv_course_three'", TextView.class);

    View view = Utils.findRequiredView(source, R.id.btn_course_test, "method 'beginClick'");
    view2131230787 = view;
    // The debouncing listener filters rapid repeated taps, so beginClick is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.beginClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CourseTestActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_test_num = null;
    target.tv_course_test_time = null;
    target.tv_course_one = null;
    target.tv_course_two = null;
    target.tv_course_three = null;

    view2131230787.setOnClickListener(null);
    view2131230787 = null;

    // The base-class bindings are released last, after this class's own fields and listener.
    super.unbind();
  }
}
