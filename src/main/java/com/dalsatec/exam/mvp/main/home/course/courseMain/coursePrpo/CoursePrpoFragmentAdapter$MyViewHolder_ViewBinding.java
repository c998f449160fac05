package com.dalsatec.exam.mvp.main.home.course.courseMain.coursePrpo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

/**
 * Fills one row holder's three views by id from the inflated row and clears them in unbind; the
 * required lookups fail when a view is absent or has another type.
 */
public class CoursePrpoFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CoursePrpoFragmentAdapter.MyViewHolder target;

  @UiThread
  public CoursePrpoFragmentAdapter$MyViewHolder_ViewBinding(
      CoursePrpoFragmentAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.iv_mab_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_mab_item_icon, "field 'iv_mab_item_icon'", ImageView.class);
    target.tv_mab_item_title = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_title, "field 'tv_mab_item_title'", TextView.class);
    target.tv_mab_item_count = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_count, "field 'tv_mab_item_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePrpoFragmentAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mab_item_icon = null;
    target.tv_mab_item_title = null;
    target.tv_mab_item_count = null;
  }
}
