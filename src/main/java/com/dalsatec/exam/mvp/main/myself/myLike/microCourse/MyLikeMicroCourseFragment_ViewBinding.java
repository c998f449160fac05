/*
 * Fills the fragment's two bound fields from the inflated layout and clears them on unbind. The
 * binding holds the fragment until unbind, and a second unbind throws IllegalStateException.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.microCourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class MyLikeMicroCourseFragment_ViewBinding implements Unbinder {
  private MyLikeMicroCourseFragment target;

  @UiThread
  public MyLikeMicroCourseFragment_ViewBinding(MyLikeMicroCourseFragment target, View source) {
    this.target = target;

    // The error message names the field.
    target.cl_noDate = Utils.findRequiredViewAsType(source, R.id.cl_noDate, "field 'cl_noDate'", ConstraintLayout.class);
    // A missing or mistyped view makes the bind throw here at once, rather than leave the field
    // null.
    target.rv_myLike_course = Utils.findRequiredViewAsType(source, R.id.rv_myLike_course, "field 'rv_myLike_course'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeMicroCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.cl_noDate = null;
    target.rv_myLike_course = null;
  }
}
