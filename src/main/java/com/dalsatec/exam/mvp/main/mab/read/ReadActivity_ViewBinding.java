/*
 * Binds ReadActivity's title, HTML body and no-data container by id, and routes clicks on the
 * right title icon to rightClick. The icon is kept in its own field so unbind can detach the
 * listener. The activity-level fields come from BaseActivity_ViewBinding, which is bound first and
 * unbound last.
 */
package com.dalsatec.exam.mvp.main.mab.read;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;
import com.dalsatec.exam.util.TextViewHtml;

public class ReadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReadActivity target;

  private View iv_title_right;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    // Without a source, the decor view is searched, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_read_title = Utils.findRequiredViewAsType(source, R.id.tv_read_title, "field 'tv_read_title'", TextView.class);
    target.tv_read_content = Utils.findRequiredViewAsType(source, R.id.tv_read_content, "field 'tv_read_content'", TextViewHtml.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    // The description string names rightClick, so a missing icon is reported against that method.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'rightClick'");
    iv_title_right = view;
    // DebouncingOnClickListener passes one click and drops the others until the main thread
    // re-enables it, so a quick double tap sends one status request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rightClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_read_title = null;
    target.tv_read_content = null;
    target.ll_noData = null;

    // Removing the listener stops later taps from reaching the cleared activity.
    iv_title_right.setOnClickListener(null);
    iv_title_right = null;

    super.unbind();
  }
}
