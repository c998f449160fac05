/*
 * Connects MessageBindFragment to its inflated layout. The constructor finds the code field and
 * the bind button by id and routes the button's clicks to bindClick. unbind reverses both steps
 * and may run only once per instance.
 */
package com.dalsatec.exam.mvp.main.bind.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class MessageBindFragment_ViewBinding implements Unbinder {
  private MessageBindFragment target;

  private View btnExamBindView;

  @UiThread
  public MessageBindFragment_ViewBinding(final MessageBindFragment target, View source) {
    this.target = target;

    target.et_message_bind_code = Utils.findRequiredViewAsType(source, R.id.et_message_bind_code, "field 'et_message_bind_code'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_exam_bind, "method 'bindClick'");
    btnExamBindView = view;
    // The debouncing listener drops further clicks until the main thread's queue moves on, so a
    // double tap calls bindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.et_message_bind_code = null;

    btnExamBindView.setOnClickListener(null);
    btnExamBindView = null;
  }
}
