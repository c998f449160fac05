/*
 * Fills MyViewHolder's only TextView from an item view, failing with the field's description if
 * that id is absent. unbind nulls the field.
 */
package com.dalsatec.exam.mvp.main.mab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class MabFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MabFragmentAdapter.MyViewHolder target;

  @UiThread
  public MabFragmentAdapter$MyViewHolder_ViewBinding(MabFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_mab_item_type = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_type, "field 'tv_mab_item_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MabFragmentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of silently running again.
    this.target = null;

    target.tv_mab_item_type = null;
  }
}
