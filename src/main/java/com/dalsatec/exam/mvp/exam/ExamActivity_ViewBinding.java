/*
 * Binds ExamActivity's views and click handlers, and undoes that later. The one-argument
 * constructor searches the window's decor view. The two-argument constructor first lets
 * BaseActivity_ViewBinding bind its own part, then fills six fields and routes four views' clicks
 * to lastClick, nextClick, returnClick and answerCardClick through DebouncingOnClickListener,
 * which filters rapid repeat clicks. unbind clears the fields and listeners, then calls the
 * parent's unbind.
 */
package com.dalsatec.exam.mvp.exam;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class ExamActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamActivity target;

  /**
   * Views that carry a click listener, kept only so that unbind can detach it.
   */
  private View view2131230813;

  private View view2131230817;

  private View view2131231072;

  private View view2131231325;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    // Where one view is both a field and a click target, it is found once, cast for the field, and
    // the listener is set on the same view.
    view = Utils.findRequiredView(source, R.id.btn_last, "field 'btn_last' and method 'lastClick'");
    target.btn_last = Utils.castView(view, R.id.btn_last, "field 'btn_last'", Button.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lastClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'nextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextClick(v);
      }
    });
    target.tv_title_time = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tv_title_time'", TextView.class);
    target.tv_title_exam = Utils.findRequiredViewAsType(source, R.id.tv_title_exam, "field 'tv_title_exam'", TextView.class);
    // The back and answer-card views get listeners but no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_return, "method 'returnClick'");
    view2131231072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exam_answerCard, "method 'answerCardClick'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.answerCardClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_answer = null;
    target.ll_noData = null;
    target.btn_last = null;
    target.btn_next = null;
    target.tv_title_time = null;
    target.tv_title_exam = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbinding.
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131231072.setOnClickListener(null);
    view2131231072 = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;

    // The parent's unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
