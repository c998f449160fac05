/*
 * Fills the five view fields of one catalog row holder from its item view and clears them again on
 * unbind. Each lookup is required and typed, so a missing id throws while the holder is built. A
 * view of another class also throws, such as a plain TextView where TextViewHtml is expected for
 * the section text.
 */
package com.dalsatec.exam.mvp.main.home.course.catalog;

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

public class CourseCatalogFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; kept so unbind can clear them.
   */
  private CourseCatalogFragmentAdapter.MyViewHolder target;

  @UiThread
  public CourseCatalogFragmentAdapter$MyViewHolder_ViewBinding(
      CourseCatalogFragmentAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.iv_myLike_course_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_myLike_course_item_icon, "field 'iv_myLike_course_item_icon'", ImageView.class);
    target.tv_myLike_course_item_chapter = Utils.findRequiredViewAsType(source, R.id.tv_myLike_course_item_chapter, "field 'tv_myLike_course_item_chapter'", TextView.class);
    target.tv_myLike_course_item_section = Utils.findRequiredViewAsType(source, R.id.tv_myLike_course_item_section, "field 'tv_myLike_course_item_section'", TextViewHtml.class);
    target.tv_myLike_course_item_count = Utils.findRequiredViewAsType(source, R.id.tv_myLike_course_item_count, "field 'tv_myLike_course_item_count'", TextView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogFragmentAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_myLike_course_item_icon = null;
    target.tv_myLike_course_item_chapter = null;
    target.tv_myLike_course_item_section = null;
    target.tv_myLike_course_item_count = null;
    target.ll_all = null;
  }
}
