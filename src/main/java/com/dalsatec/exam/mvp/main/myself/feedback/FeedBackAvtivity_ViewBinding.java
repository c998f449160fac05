/*
 * Wires FeedBackAvtivity's annotated fields and click handlers to views found in a source view,
 * and undoes the wiring in unbind. The single-argument constructor uses the window's decor view as
 * the source. The two-argument one looks up the direction field, the content field and the submit
 * button, failing if any is missing, and attaches debouncing click listeners that call typeClick
 * and submitClick. The clickable views are kept in fields so unbind can clear their listeners.
 */
package com.dalsatec.exam.mvp.main.myself.feedback;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class FeedBackAvtivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedBackAvtivity target;

  private View typeClickView;

  private View submitClickView;

  @UiThread
  public FeedBackAvtivity_ViewBinding(FeedBackAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackAvtivity_ViewBinding(final FeedBackAvtivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_feedback_direction, "field 'et_feedback_direction' and method 'typeClick'");
    target.et_feedback_direction = Utils.castView(view, R.id.et_feedback_direction, "field 'et_feedback_direction'", EditText.class);
    // The direction field is both a bound field and a click target, so the same found view also
    // receives the listener.
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.typeClick(clicked);
      }
    });
    target.et_feedback_content = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'et_feedback_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_feedback_submit, "method 'submitClick'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackAvtivity target = this.target;
    // A second unbind call throws here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_feedback_direction = null;
    target.et_feedback_content = null;

    // Removing the listeners drops their references to the activity once the bindings are cleared.
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    super.unbind();
  }
}
