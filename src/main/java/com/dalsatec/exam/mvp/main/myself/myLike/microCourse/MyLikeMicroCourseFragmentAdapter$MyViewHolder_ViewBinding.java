/*
 * Binds and releases the five views of one course row. The constructor finds each id in the row's
 * root view and stores the cast view in the matching MyViewHolder field, and unbind sets them all
 * back to null. The binding holds its target until unbind, which may run only once.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.microCourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.util.TextViewHtml;

public class MyLikeMicroCourseFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyLikeMicroCourseFragmentAdapter.MyViewHolder target;

  @UiThread
  public MyLikeMicroCourseFragmentAdapter$MyViewHolder_ViewBinding(
      MyLikeMicroCourseFragmentAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and it
    // uses the quoted field name in that error.
    target.iv_myLike_course_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_myLike_course_item_icon, "field 'iv_myLike_course_item_icon'", ImageView.class);
    target.tv_myLike_course_item_chapter = Utils.findRequiredViewAsType(source, R.id.tv_myLike_course_item_chapter, "field 'tv_myLike_course_item_chapter'", TextView.class);
    // This field is a TextViewHtml, so the layout's view with this id must be of that class for
    // the cast to succeed.
    target.tv_myLike_course_item_section = Utils.findRequiredViewAsType(source, R.id.tv_myLike_course_item_section, "field 'tv_myLike_course_item_section'", TextViewHtml.class);
    target.tv_myLike_course_item_count = Utils.findRequiredViewAsType(source, R.id.tv_myLike_course_item_count, "field 'tv_myLike_course_item_count'", TextView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeMicroCourseFragmentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind hit the check above and
    // throw IllegalStateException.
    this.target = null;

    target.iv_myLike_course_item_icon = null;
    target.tv_myLike_course_item_chapter = null;
    target.tv_myLike_course_item_section = null;
    target.tv_myLike_course_item_count = null;
    target.ll_all = null;
  }
}
