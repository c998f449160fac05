package com.dalsatec.exam.mvp.main.home.course.courseMain.coursePrpo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

/**
 * Looks up the RecyclerView and the empty-state ConstraintLayout in the fragment's inflated view
 * and stores them into its fields; unbind nulls both.
 */
public class CoursePrpoFragment_ViewBinding implements Unbinder {
  private CoursePrpoFragment target;

  @UiThread
  public CoursePrpoFragment_ViewBinding(CoursePrpoFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id fails at bind time.
    target.rv_course_catalog = Utils.findRequiredViewAsType(source, R.id.rv_course_catalog, "field 'rv_course_catalog'", RecyclerView.class);
    target.cl_noDate = Utils.findRequiredViewAsType(source, R.id.cl_noDate, "field 'cl_noDate'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePrpoFragment target = this.target;
    // Only one unbind is allowed; target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_course_catalog = null;
    target.cl_noDate = null;
  }
}
