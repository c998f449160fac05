/*
 * ButterKnife binding for the quiz result activity: it finds the four result views in the window
 * and stores them on the activity, and routes clicks on the submit button to returnClick. unbind
 * clears those fields and the click listener, then lets the base binding clear its own.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.testResult;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class CourseTestResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseTestResultActivity target;

  private View btnResultSubmit;

  @UiThread
  public CourseTestResultActivity_ViewBinding(CourseTestResultActivity target) {
    // Without an explicit root, the activity's decor view is searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTestResultActivity_ViewBinding(final CourseTestResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another view type.
    target.tv_result_name = Utils.findRequiredViewAsType(source, R.id.tv_result_name, "field 'tv_result_name'", TextView.class);
    target.iv_result_icon = Utils.findRequiredViewAsType(source, R.id.iv_result_icon, "field 'iv_result_icon'", ImageView.class);
    target.tv_result_score = Utils.findRequiredViewAsType(source, R.id.tv_result_score, "field 'tv_result_score'", TextView.class);
    target.tv_result_time = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tv_result_time'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_result_submit, "method 'returnClick'");
    // The button is kept so unbind can remove its listener.
    btnResultSubmit = view;
    // The debouncing listener drops a second click that comes before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.returnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CourseTestResultActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_result_name = null;
    target.iv_result_icon = null;
    target.tv_result_score = null;
    target.tv_result_time = null;

    btnResultSubmit.setOnClickListener(null);
    btnResultSubmit = null;

    super.unbind();
  }
}
