/*
 * Binds the three TextViews of a waiting-exam row into the holder's fields by view id, and clears
 * those fields again when unbind is called.
 */
package com.dalsatec.exam.mvp.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class MainActivityWattingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MainActivityWattingAdapter.MyViewHolder target;

  @UiThread
  public MainActivityWattingAdapter$MyViewHolder_ViewBinding(MainActivityWattingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView, and it uses the quoted field name in the message.
    target.tv_exam_item_state = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_state, "field 'tv_exam_item_state'", TextView.class);
    target.tv_exam_item_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_title, "field 'tv_exam_item_title'", TextView.class);
    target.tv_exam_item_date = Utils.findRequiredViewAsType(source, R.id.tv_exam_item_date, "field 'tv_exam_item_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityWattingAdapter.MyViewHolder target = this.target;
    // Unbinding can happen only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer points at the holder.
    this.target = null;

    target.tv_exam_item_state = null;
    target.tv_exam_item_title = null;
    target.tv_exam_item_date = null;
  }
}
