/*
 * Finds the no-data layout and the list view by id within the fragment's view and stores them in
 * its fields. unbind sets both fields back to null. A missing id or a wrong view type makes
 * binding throw.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.madTreasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class MyLikeMadTreasureFragment_ViewBinding implements Unbinder {
  private MyLikeMadTreasureFragment target;

  @UiThread
  public MyLikeMadTreasureFragment_ViewBinding(MyLikeMadTreasureFragment target, View source) {
    this.target = target;

    target.cl_noDate = Utils.findRequiredViewAsType(source, R.id.cl_noDate, "field 'cl_noDate'", ConstraintLayout.class);
    target.rv_myLike_mab = Utils.findRequiredViewAsType(source, R.id.rv_myLike_mab, "field 'rv_myLike_mab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeMadTreasureFragment target = this.target;
    // A second unbind call, for example from a repeated onDestroy, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_noDate = null;
    target.rv_myLike_mab = null;
  }
}
