/*
 * Looks up the five row views of a nursery list item by id and stores them in a MyViewHolder's
 * fields, then clears them again on unbind. findRequiredViewAsType fails with an exception naming
 * the field if the row layout lacks that id or the view has another type.
 */
package com.dalsatec.exam.mvp.main.mab.nursery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class NurseryActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NurseryActivityAdapter.MyViewHolder target;

  @UiThread
  public NurseryActivityAdapter$MyViewHolder_ViewBinding(NurseryActivityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.iv_mab_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_mab_item_icon, "field 'iv_mab_item_icon'", ImageView.class);
    target.tv_mab_item_title = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_title, "field 'tv_mab_item_title'", TextView.class);
    target.tv_mab_item_count = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_count, "field 'tv_mab_item_count'", TextView.class);
    target.tv_mab_item_data = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_data, "field 'tv_mab_item_data'", TextView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and nulled first, so a second unbind finds null and throws instead of
    // clearing twice.
    NurseryActivityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.iv_mab_item_icon = null;
    target.tv_mab_item_title = null;
    target.tv_mab_item_count = null;
    target.tv_mab_item_data = null;
    target.ll_all = null;
  }
}
