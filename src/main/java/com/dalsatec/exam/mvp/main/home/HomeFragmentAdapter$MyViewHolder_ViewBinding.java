/*
 * Connects a HomeFragmentAdapter.MyViewHolder to the course icon and the four text views of its
 * row. The constructor looks each one up by id in source and assigns it, and unbind nulls them
 * again.
 */
package com.dalsatec.exam.mvp.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class HomeFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeFragmentAdapter.MyViewHolder target;

  @UiThread
  public HomeFragmentAdapter$MyViewHolder_ViewBinding(HomeFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not the required ImageView or TextView, makes the lookup
    // throw with the quoted field name. The row layout must therefore contain all five ids.
    target.iv_course_icon = Utils.findRequiredViewAsType(source, R.id.iv_course_icon, "field 'iv_course_icon'", ImageView.class);
    target.tv_course_content = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tv_course_content'", TextView.class);
    target.tv_course_number = Utils.findRequiredViewAsType(source, R.id.tv_course_number, "field 'tv_course_number'", TextView.class);
    target.tv_course_teacher = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'tv_course_teacher'", TextView.class);
    target.tv_course_time = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tv_course_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentAdapter.MyViewHolder target = this.target;
    // target is nulled first, so unbind works once and a repeat call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_course_icon = null;
    target.tv_course_content = null;
    target.tv_course_number = null;
    target.tv_course_teacher = null;
    target.tv_course_time = null;
  }
}
