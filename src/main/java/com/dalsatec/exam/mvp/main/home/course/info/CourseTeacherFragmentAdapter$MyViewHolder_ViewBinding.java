/*
 * ButterKnife binding for one teacher row: it finds the picture, name and HTML info views in the
 * row's root view and stores them on the holder. unbind nulls the three fields and throws on a
 * second call.
 */
package com.dalsatec.exam.mvp.main.home.course.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.util.TextViewHtml;

public class CourseTeacherFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CourseTeacherFragmentAdapter.MyViewHolder target;

  @UiThread
  public CourseTeacherFragmentAdapter$MyViewHolder_ViewBinding(
      CourseTeacherFragmentAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type.
    target.iv_teacher_pic = Utils.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'iv_teacher_pic'", ImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.tv_teacher_info = Utils.findRequiredViewAsType(source, R.id.tv_teacher_info, "field 'tv_teacher_info'", TextViewHtml.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTeacherFragmentAdapter.MyViewHolder target = this.target;
    // A cleared binding cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_teacher_pic = null;
    target.tv_teacher_name = null;
    target.tv_teacher_info = null;
  }
}
