/*
 * Generated ButterKnife binder for the results screen that finds the no-data layout, the include
 * view and the list, and wires the exam button to examClick. unbind clears these fields and the
 * button listener before the base binding is released.
 */
package com.dalsatec.exam.mvp.main.myself.myResult;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class MyResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyResultActivity target;

  private View btnResultExam;

  @UiThread
  public MyResultActivity_ViewBinding(MyResultActivity target) {
    // With no source view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResultActivity_ViewBinding(final MyResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cl_noDate = Utils.findRequiredViewAsType(source, R.id.cl_noDate, "field 'cl_noDate'", ConstraintLayout.class);
    target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
    target.rv_my_result = Utils.findRequiredViewAsType(source, R.id.rv_my_result, "field 'rv_my_result'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_result_exam, "method 'examClick'");
    btnResultExam = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so examClick does
    // not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the clicked view is not a Button.
        target.examClick(Utils.castParam(p0, "doClick", 0, "examClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    MyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_noDate = null;
    target.include = null;
    target.rv_my_result = null;

    btnResultExam.setOnClickListener(null);
    btnResultExam = null;

    // The base class fields are released last.
    super.unbind();
  }
}
