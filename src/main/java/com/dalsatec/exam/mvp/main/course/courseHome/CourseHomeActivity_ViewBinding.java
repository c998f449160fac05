/*
 * Connects CourseHomeActivity's annotated views and click handlers to its layout and undoes both
 * in unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor lets the base binding run first and then looks up each view by id,
 * requiring it to exist with the declared type. Clicks on the test area and on the previous, next
 * and return buttons reach the matching activity methods through debouncing listeners.
 */
package com.dalsatec.exam.mvp.main.course.courseHome;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;
import com.dalsatec.exam.util.TextViewHtml;

public class CourseHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseHomeActivity target;

  /**
   * Each of these four fields keeps one clickable view from the constructor so that unbind can
   * remove its listener.
   */
  private View view2131230868;

  private View view2131230813;

  private View view2131230817;

  private View view2131230825;

  @UiThread
  public CourseHomeActivity_ViewBinding(CourseHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseHomeActivity_ViewBinding(CourseHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.play_course_home = Utils.findRequiredViewAsType(source, R.id.play_course_home, "field 'play_course_home'", JzvdStd.class);
    target.tvh_course_home = Utils.findRequiredViewAsType(source, R.id.tvh_course_home, "field 'tvh_course_home'", TextViewHtml.class);
    target.tv_course_one = Utils.findRequiredViewAsType(source, R.id.tv_course_one, "field 'tv_course_one'", TextView.class);
    target.tv_course_two = Utils.findRequiredViewAsType(source, R.id.tv_course_two, "field 'tv_course_two'", TextView.class);
    target.tv_course_three = Utils.findRequiredViewAsType(source, R.id.tv_course_three, "field 'tv_course_three'", TextView.class);
    target.iv_course_home = Utils.findRequiredViewAsType(source, R.id.iv_course_home, "field 'iv_course_home'", ImageView.class);
    // The test area is both a field and a click target, so one lookup serves both the cast to
    // ConstraintLayout and the listener.
    view = Utils.findRequiredView(source, R.id.cl_test, "field 'cl_test' and method 'testClick'");
    target.cl_test = Utils.castView(view, R.id.cl_test, "field 'cl_test'", ConstraintLayout.class);
    view2131230868 = view;
    // The debouncing listener ignores a click that follows a handled click too closely, so a quick
    // double tap reaches testClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a ConstraintLayout before testClick receives
        // it.
        target.testClick(Utils.castParam(p0, "doClick", 0, "testClick", 0, ConstraintLayout.class));
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_last, "method 'lastClick'");
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextClick'");
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "method 'returnClick'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseHomeActivity target = this.target;
    // A second unbind throws instead of clearing the fields of an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play_course_home = null;
    target.tvh_course_home = null;
    target.tv_course_one = null;
    target.tv_course_two = null;
    target.tv_course_three = null;
    target.iv_course_home = null;
    target.cl_test = null;
    target.scrollView = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener classes.
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;

    // The base class's unbind runs last, after this class has released its own fields and
    // listeners.
    super.unbind();
  }
}
