/*
 * Generated ButterKnife binder that fills the five TextView fields of a result row holder from its
 * item view and clears them again on unbind. The constructor keeps the holder as target, and
 * unbind drops it so a second call can be detected.
 */
package com.dalsatec.exam.mvp.main.myself.myResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class MyResultActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyResultActivityAdapter.MyViewHolder target;

  @UiThread
  public MyResultActivityAdapter$MyViewHolder_ViewBinding(MyResultActivityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView, so the layout and these fields must stay in step.
    target.tv_myResult_item_title = Utils.findRequiredViewAsType(source, R.id.tv_myResult_item_title, "field 'tv_myResult_item_title'", TextView.class);
    target.tv_myResult_item_mechanism = Utils.findRequiredViewAsType(source, R.id.tv_myResult_item_mechanism, "field 'tv_myResult_item_mechanism'", TextView.class);
    target.tv_myResult_item_date = Utils.findRequiredViewAsType(source, R.id.tv_myResult_item_date, "field 'tv_myResult_item_date'", TextView.class);
    target.tv_myResult_item_score_pen = Utils.findRequiredViewAsType(source, R.id.tv_myResult_item_score_pen, "field 'tv_myResult_item_score_pen'", TextView.class);
    target.tv_myResult_item_score_face = Utils.findRequiredViewAsType(source, R.id.tv_myResult_item_score_face, "field 'tv_myResult_item_score_face'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResultActivityAdapter.MyViewHolder target = this.target;
    // Calling unbind twice fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_myResult_item_title = null;
    target.tv_myResult_item_mechanism = null;
    target.tv_myResult_item_date = null;
    target.tv_myResult_item_score_pen = null;
    target.tv_myResult_item_score_face = null;
  }
}
