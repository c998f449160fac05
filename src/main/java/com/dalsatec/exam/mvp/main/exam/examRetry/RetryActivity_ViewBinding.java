/*
 * Connects RetryActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each required view under source, assigns it to the matching field of
 * target, and installs debouncing click listeners that forward btn_retry taps to retryClick and
 * btn_retry_info taps to infoClick, each casting the clicked view to Button. unbind reverses this:
 * it nulls the fields, removes both listeners and then lets the superclass clear its own bindings,
 * and it may run only once.
 */
package com.dalsatec.exam.mvp.main.exam.examRetry;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;
import com.itheima.roundedimageview.RoundedImageView;

public class RetryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private RetryActivity target;

  /**
   * Keeps btn_retry so unbind can remove its click listener.
   */
  private View view2131230823;

  /**
   * Keeps btn_retry_info, which has no field in the activity, so unbind can remove its listener.
   */
  private View view2131230824;

  @UiThread
  public RetryActivity_ViewBinding(RetryActivity target) {
    // Uses the window's decor view as root, so views are searched in the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetryActivity_ViewBinding(final RetryActivity target, View source) {
    // The superclass binds its own views before this class binds the activity's.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another type.
    target.riv_rule_img = Utils.findRequiredViewAsType(source, R.id.riv_rule_img, "field 'riv_rule_img'", RoundedImageView.class);
    target.tv_rule_name = Utils.findRequiredViewAsType(source, R.id.tv_rule_name, "field 'tv_rule_name'", TextView.class);
    target.tv_exam_name = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tv_exam_name'", TextView.class);
    target.tv_exam_count = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tv_exam_count'", TextView.class);
    target.tv_exam_time = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tv_exam_time'", TextView.class);
    target.tv_exam_maxScore = Utils.findRequiredViewAsType(source, R.id.tv_exam_maxScore, "field 'tv_exam_maxScore'", TextView.class);
    target.tv_exam_score = Utils.findRequiredViewAsType(source, R.id.tv_exam_score, "field 'tv_exam_score'", TextView.class);
    target.tv_exam_myScore = Utils.findRequiredViewAsType(source, R.id.tv_exam_myScore, "field 'tv_exam_myScore'", TextView.class);
    target.tv_exam_state = Utils.findRequiredViewAsType(source, R.id.tv_exam_state, "field 'tv_exam_state'", TextView.class);
    target.tv_exam_myTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_myTime, "field 'tv_exam_myTime'", TextView.class);
    // btn_retry is found once and serves both as the field value and as the target of retryClick.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btn_retry' and method 'retryClick'");
    target.btn_retry = Utils.castView(view, R.id.btn_retry, "field 'btn_retry'", Button.class);
    view2131230823 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryClick(Utils.<Button>castParam(p0, "doClick", 0, "retryClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry_info, "method 'infoClick'");
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoClick(Utils.<Button>castParam(p0, "doClick", 0, "infoClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    RetryActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv_rule_img = null;
    target.tv_rule_name = null;
    target.tv_exam_name = null;
    target.tv_exam_count = null;
    target.tv_exam_time = null;
    target.tv_exam_maxScore = null;
    target.tv_exam_score = null;
    target.tv_exam_myScore = null;
    target.tv_exam_state = null;
    target.tv_exam_myTime = null;
    target.btn_retry = null;

    // Removing the listeners stops the views from holding references to the activity.
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;

    super.unbind();
  }
}
