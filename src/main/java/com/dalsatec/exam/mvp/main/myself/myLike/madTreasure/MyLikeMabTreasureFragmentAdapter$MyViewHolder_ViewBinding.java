/*
 * Looks up the five views of one list row by id and stores them in the fields of a MyViewHolder.
 * unbind sets those fields back to null. Each lookup is required and typed, so the row layout must
 * contain every id with the matching view class, or binding throws.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.madTreasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class MyLikeMabTreasureFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as used up.
   */
  private MyLikeMabTreasureFragmentAdapter.MyViewHolder target;

  @UiThread
  public MyLikeMabTreasureFragmentAdapter$MyViewHolder_ViewBinding(MyLikeMabTreasureFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // source is the inflated row view, so each id is searched only inside that row.
    target.iv_mab_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_mab_item_icon, "field 'iv_mab_item_icon'", ImageView.class);
    target.tv_mab_item_title = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_title, "field 'tv_mab_item_title'", TextView.class);
    target.tv_mab_item_data = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_data, "field 'tv_mab_item_data'", TextView.class);
    target.tv_mab_item_count = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_count, "field 'tv_mab_item_count'", TextView.class);
    // ll_all is the row container that the adapter uses as the tap target.
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeMabTreasureFragmentAdapter.MyViewHolder target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated call fails at the check above.
    this.target = null;

    target.iv_mab_item_icon = null;
    target.tv_mab_item_title = null;
    target.tv_mab_item_data = null;
    target.tv_mab_item_count = null;
    target.ll_all = null;
  }
}
