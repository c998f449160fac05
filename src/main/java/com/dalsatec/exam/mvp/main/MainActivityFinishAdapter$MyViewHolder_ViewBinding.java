/*
 * Binds and releases the four TextViews of a finished-exam row held by
 * MainActivityFinishAdapter.MyViewHolder. The constructor looks up each id in the inflated row,
 * and ButterKnife's findRequiredViewAsType throws if a view is missing or of another type; the
 * quoted field name goes into that error. unbind nulls the fields and clears target. A second
 * unbind call throws IllegalStateException.
 */
package com.dalsatec.exam.mvp.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class MainActivityFinishAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MainActivityFinishAdapter.MyViewHolder target;

  @UiThread
  public MainActivityFinishAdapter$MyViewHolder_ViewBinding(
      MainActivityFinishAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_exam_item_state = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_state, "field 'tv_exam_item_state'", TextView.class);
    target.tv_exam_item_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_title, "field 'tv_exam_item_title'", TextView.class);
    target.tv_exam_item_date = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_date, "field 'tv_exam_item_date'", TextView.class);
    target.tv_exam_item_hint = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_hint, "field 'tv_exam_item_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityFinishAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exam_item_state = null;
    target.tv_exam_item_title = null;
    target.tv_exam_item_date = null;
    target.tv_exam_item_hint = null;
  }
}
