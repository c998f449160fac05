/*
 * Connects InfoFragment's three annotated view fields to their views in the inflated layout and
 * clears them again. The constructor looks up each view by id in the given root and requires it to
 * exist with the declared type. unbind sets the fields to null and works only once.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.util.TextViewHtml;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    target.tv_course_info = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tv_course_info'", TextViewHtml.class);
    target.iv_course_info_identity = Utils.findRequiredViewAsType(source, R.id.iv_course_info_identity, "field 'iv_course_info_identity'", ImageView.class);
    target.tv_course_info_identity = Utils.findRequiredViewAsType(source, R.id.tv_course_info_identity, "field 'tv_course_info_identity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_info = null;
    target.iv_course_info_identity = null;
    target.tv_course_info_identity = null;
  }
}
