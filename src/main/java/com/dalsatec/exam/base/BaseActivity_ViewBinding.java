/*
 * Connects an activity to its title-bar views. It looks up the right icon, left icon and title
 * text in a source view, stores them in the activity's fields, and sends clicks on the left icon
 * to returnClick. unbind reverses all of this and can run only once per binding.
 */
package com.dalsatec.exam.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View ivTitleLeftView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'iv_title_left'");
    target.iv_title_left = Utils.castView(view, R.id.iv_title_left, "field 'iv_title_left'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call returnClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.returnClick(clicked);
      }
    });
    target.tv_title_title = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tv_title_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // Clearing target first means a second unbind throws instead of touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title_right = null;
    target.iv_title_left = null;
    target.tv_title_title = null;

    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
