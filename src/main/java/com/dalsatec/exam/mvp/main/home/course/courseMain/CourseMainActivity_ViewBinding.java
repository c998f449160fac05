/*
 * Binds CourseMainActivity's annotated view fields to views found under a root view, and routes
 * clicks on the three tab labels and the title's right icon to the activity's click methods. The
 * one-argument constructor uses the window's decor view as that root. unbind clears every field
 * and click listener set here, then the superclass's bindings last.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;
import com.dalsatec.exam.util.TextViewHtml;

public class CourseMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private CourseMainActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View stepClickView;
  private View prpoClickView;
  private View testClickView;
  private View rightClickView;

  @UiThread
  public CourseMainActivity_ViewBinding(CourseMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseMainActivity_ViewBinding(final CourseMainActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type fails here with an exception naming the field.
    target.play_course_main = Utils.findRequiredViewAsType(source, R.id.play_course_main, "field 'play_course_main'", JzvdStd.class);
    View view;
    // One lookup serves both the field and the click method; the description string names both if
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_course_step, "field 'tv_course_step' and method 'stepClick'");
    target.tv_course_step = Utils.castView(view, R.id.tv_course_step, "field 'tv_course_step'", TextView.class);
    stepClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling stepClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_prpo, "field 'tv_course_prpo' and method 'prpoClick'");
    target.tv_course_prpo = Utils.castView(view, R.id.tv_course_prpo, "field 'tv_course_prpo'", TextView.class);
    prpoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prpoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_test, "field 'tv_course_test' and method 'testClick'");
    target.tv_course_test = Utils.castView(view, R.id.tv_course_test, "field 'tv_course_test'", TextView.class);
    testClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testClick(p0);
      }
    });
    target.view_course_step = Utils.findRequiredView(source, R.id.view_course_step, "field 'view_course_step'");
    target.view_course_prpo = Utils.findRequiredView(source, R.id.view_course_prpo, "field 'view_course_prpo'");
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_course_subheading = Utils.findRequiredViewAsType(source, R.id.tv_course_subheading, "field 'tv_course_subheading'", TextView.class);
    target.tvh_course_home = Utils.findRequiredViewAsType(source, R.id.tvh_course_home, "field 'tvh_course_home'", TextViewHtml.class);
    // Only the click is bound for this id, to rightClick; the activity reads the icon itself
    // through an inherited field.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'rightClick'");
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseMainActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play_course_main = null;
    target.tv_course_step = null;
    target.tv_course_prpo = null;
    target.tv_course_test = null;
    target.view_course_step = null;
    target.view_course_prpo = null;
    target.tv_course_title = null;
    target.tv_course_subheading = null;
    target.tvh_course_home = null;

    // Removing the listeners stops these views from holding the activity through the click
    // callbacks.
    stepClickView.setOnClickListener(null);
    stepClickView = null;
    prpoClickView.setOnClickListener(null);
    prpoClickView = null;
    testClickView.setOnClickListener(null);
    testClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;

    // The base bindings are cleared after this class's own.
    super.unbind();
  }
}
