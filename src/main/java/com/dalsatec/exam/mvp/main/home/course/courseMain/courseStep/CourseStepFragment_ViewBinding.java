package com.dalsatec.exam.mvp.main.home.course.courseMain.courseStep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.util.TextViewHtml;

/**
 * Looks up the fragment's one HTML text view by id and stores it into the fragment; unbind nulls
 * it again.
 */
public class CourseStepFragment_ViewBinding implements Unbinder {
  private CourseStepFragment target;

  @UiThread
  public CourseStepFragment_ViewBinding(CourseStepFragment target, View source) {
    this.target = target;

    target.tvh_course_step = Utils.findRequiredViewAsType(source, R.id.tvh_course_step, "field 'tvh_course_step'", TextViewHtml.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseStepFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvh_course_step = null;
  }
}
