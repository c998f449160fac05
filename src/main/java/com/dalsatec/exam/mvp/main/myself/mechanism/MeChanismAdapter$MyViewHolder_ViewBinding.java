/*
 * Binds the three text views of one institution row to MeChanismAdapter.MyViewHolder's fields by
 * id, and clears them again on unbind. It is used by ButterKnife.bind in the holder's constructor.
 * The rows have no click handlers, so there are no listeners to attach or remove.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class MeChanismAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MeChanismAdapter.MyViewHolder target;

  @UiThread
  public MeChanismAdapter$MyViewHolder_ViewBinding(MeChanismAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if activity_mechanism_item lacks the id or holds a different view type.
    target.tv_mechanism_name = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_name, "field 'tv_mechanism_name'", TextView.class);
    target.tv_mechanism_man = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_man, "field 'tv_mechanism_man'", TextView.class);
    target.tv_mechanism_phone = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_phone, "field 'tv_mechanism_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeChanismAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mechanism_name = null;
    target.tv_mechanism_man = null;
    target.tv_mechanism_phone = null;
  }
}
