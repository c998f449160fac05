/*
 * Connects TestAnswerTwoActivity's view fields to views found by id in a source view and routes
 * the two buttons' clicks to lastClick and nextClick; unbind reverses this, and only once.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam2;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class TestAnswerTwoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestAnswerTwoActivity target;

  private View btnLastView;
  private View btnNextView;

  @UiThread
  public TestAnswerTwoActivity_ViewBinding(TestAnswerTwoActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAnswerTwoActivity_ViewBinding(final TestAnswerTwoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the source, and the typed form also
    // checks the view's class.
    target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_last, "field 'btn_last' and method 'lastClick'");
    target.btn_last = Utils.castView(view, R.id.btn_last, "field 'btn_last'", Button.class);
    // Kept so unbind can remove the listener after the activity's field has been cleared.
    btnLastView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one tap moves
    // only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'nextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    target.tv_exam_answerCard = Utils.findRequiredViewAsType(source, R.id.tv_exam_answerCard, "field 'tv_exam_answerCard'", TextView.class);
    target.iv_exam_right = Utils.findRequiredViewAsType(source, R.id.iv_exam_right, "field 'iv_exam_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestAnswerTwoActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_answer = null;
    target.ll_noData = null;
    target.btn_last = null;
    target.btn_next = null;
    target.tv_exam_answerCard = null;
    target.iv_exam_right = null;

    btnLastView.setOnClickListener(null);
    btnLastView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    // The superclass bindings are released last, after this class's own.
    super.unbind();
  }
}
