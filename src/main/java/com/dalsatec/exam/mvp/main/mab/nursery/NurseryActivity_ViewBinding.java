/*
 * Fills NurseryActivity's no-data container and list view from the activity's layout and clears
 * them on unbind, on top of what BaseActivity_ViewBinding binds.
 */
package com.dalsatec.exam.mvp.main.mab.nursery;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class NurseryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NurseryActivity target;

  @UiThread
  public NurseryActivity_ViewBinding(NurseryActivity target) {
    // With no source given, views are searched under the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NurseryActivity_ViewBinding(NurseryActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    target.rv_nursery = Utils.findRequiredViewAsType(source, R.id.rv_nursery, "field 'rv_nursery'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NurseryActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_noData = null;
    target.rv_nursery = null;

    // The base class's fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
