/*
 * Finds the icon and text views of one course grid item by id and stores them in the holder's
 * fields. unbind sets them back to null and may run only once per instance; a second call throws
 * IllegalStateException.
 */
package com.dalsatec.exam.mvp.main.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class CourseFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CourseFragmentAdapter.MyViewHolder target;

  @UiThread
  public CourseFragmentAdapter$MyViewHolder_ViewBinding(CourseFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the item layout lacks the id or holds another view type, so a layout
    // mismatch fails as soon as a holder is created.
    target.iv_course_icon = Utils.findRequiredViewAsType(source, R.id.iv_course_icon, "field 'iv_course_icon'", ImageView.class);
    target.tv_course_content = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tv_course_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragmentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_course_icon = null;
    target.tv_course_content = null;
  }
}
