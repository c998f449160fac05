/*
 * ButterKnife binding for the course intro fragment: it finds the teacher list and the HTML text
 * view in the given root and stores them on the fragment. unbind nulls both fields and throws if
 * called twice.
 */
package com.dalsatec.exam.mvp.main.home.course.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.util.TextViewHtml;

public class CourseInfoFragment_ViewBinding implements Unbinder {
  private CourseInfoFragment target;

  @UiThread
  public CourseInfoFragment_ViewBinding(CourseInfoFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view has another type.
    target.rv_course_info = Utils.findRequiredViewAsType(source, R.id.rv_course_info, "field 'rv_course_info'", RecyclerView.class);
    target.tv_course_info = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tv_course_info'", TextViewHtml.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_course_info = null;
    target.tv_course_info = null;
  }
}
