/*
 * Wires the result screen's views and click handlers to the activity. The constructor looks up
 * each required view by id and stores it in the matching activity field. It also attaches
 * debounced listeners that call the two returnClick overloads. unbind reverses all of this.
 */
package com.dalsatec.exam.mvp.main.exam.examResult;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class ExamResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamResultActivity target;

  private View titleLeftView;
  private View submitView;

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another view type; the quoted text
    // names the field in that error.
    target.tv_result_name = Utils.findRequiredViewAsType(source, R.id.tv_result_name, "field 'tv_result_name'", TextView.class);
    target.iv_result_icon = Utils.findRequiredViewAsType(source, R.id.iv_result_icon, "field 'iv_result_icon'", ImageView.class);
    target.tv_result_score = Utils.findRequiredViewAsType(source, R.id.tv_result_score, "field 'tv_result_score'", TextView.class);
    target.tv_result_time = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tv_result_time'", TextView.class);
    target.tv_result_result = Utils.findRequiredViewAsType(source, R.id.tv_result_result, "field 'tv_result_result'", TextView.class);
    target.tv_success_score = Utils.findRequiredViewAsType(source, R.id.tv_success_score, "field 'tv_success_score'", TextView.class);
    target.rv_result = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rv_result'", RecyclerView.class);
    titleLeftView = Utils.findRequiredView(source, R.id.iv_title_left, "method 'returnClick'");
    // A DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, which guards against double taps.
    titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam turns the clicked View into an ImageView so the ImageView overload, which
        // opens the main screen, is chosen.
        target.returnClick(Utils.castParam(clicked, "doClick", 0, "returnClick", 0, ImageView.class));
      }
    });
    submitView = Utils.findRequiredView(source, R.id.btn_result_submit, "method 'returnClick'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the plain View selects the View overload, which restarts the exam.
        target.returnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExamResultActivity target = this.target;
    // A second unbind is refused by this check, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_result_name = null;
    target.iv_result_icon = null;
    target.tv_result_score = null;
    target.tv_result_time = null;
    target.tv_result_result = null;
    target.tv_success_score = null;
    target.rv_result = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Called last so the base binding clears its own fields after this class has finished.
    super.unbind();
  }
}
