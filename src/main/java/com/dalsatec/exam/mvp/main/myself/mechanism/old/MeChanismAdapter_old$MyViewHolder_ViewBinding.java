/*
 * Fills a MeChanismAdapter_old row holder's three text views from its item view and clears them
 * again on unbind; a missing or wrongly typed view makes the constructor throw.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism.old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class MeChanismAdapter_old$MyViewHolder_ViewBinding implements Unbinder {
  private MeChanismAdapter_old.MyViewHolder target;

  @UiThread
  public MeChanismAdapter_old$MyViewHolder_ViewBinding(MeChanismAdapter_old.MyViewHolder target, View source) {
    this.target = target;

    target.tv_mechanism_name = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_name, "field 'tv_mechanism_name'", TextView.class);
    target.tv_mechanism_man = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_man, "field 'tv_mechanism_man'", TextView.class);
    target.tv_mechanism_phone = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_phone, "field 'tv_mechanism_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeChanismAdapter_old.MyViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently succeeding; there is
    // no base binding here, so nothing else is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mechanism_name = null;
    target.tv_mechanism_man = null;
    target.tv_mechanism_phone = null;
  }
}
