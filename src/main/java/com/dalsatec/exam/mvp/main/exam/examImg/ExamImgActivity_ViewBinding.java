/*
 * Binds ExamImgActivity's crop view and two buttons to their fields by id from a given root view,
 * and routes button clicks to cancelClick and okClick. Each required lookup throws if the id is
 * absent or the view has the wrong type. unbind undoes this once, nulling the fields and
 * listeners.
 */
package com.dalsatec.exam.mvp.main.exam.examImg;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;
import com.oginotihiro.cropview.CropView;

public class ExamImgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamImgActivity target;

  private View cancelButtonView;
  private View okButtonView;

  @UiThread
  public ExamImgActivity_ViewBinding(ExamImgActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamImgActivity_ViewBinding(final ExamImgActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cv_exam = Utils.findRequiredViewAsType(source, R.id.cv_exam, "field 'cv_exam'", CropView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'cancelClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    cancelButtonView = view;
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled it
    // after the previous click, so a fast double tap starts only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelClick(Utils.<Button>castParam(clicked, "doClick", 0, "cancelClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'okClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.okClick(Utils.<Button>castParam(clicked, "doClick", 0, "okClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    ExamImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.cv_exam = null;
    target.btn_cancel = null;
    target.btn_ok = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;

    super.unbind();
  }
}
