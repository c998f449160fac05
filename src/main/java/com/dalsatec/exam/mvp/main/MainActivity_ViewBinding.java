/*
 * Binds MainActivity's views and click handlers to a root view. The constructor looks up each view
 * by id, assigns it to an activity field and attaches debouncing listeners that call iconClick,
 * showClick or ingClick. unbind reverses this: it nulls the fields, removes the listeners and then
 * lets the base class clear its own bindings. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.dalsatec.exam.mvp.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;
import com.itheima.roundedimageview.RoundedImageView;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  /**
   * These five view fields keep the views that got click listeners, so unbind can remove those
   * listeners later.
   */
  private View view2131231074;

  private View view2131231068;

  private View view2131231073;

  private View view2131231479;

  private View view2131231359;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Using the decor view as root lets any view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    target.view_watting = Utils.findRequiredView(source, R.id.view_watting, "field 'view_watting'");
    target.view_finish = Utils.findRequiredView(source, R.id.view_finish, "field 'view_finish'");
    target.rv_exam = Utils.findRequiredViewAsType(source, R.id.rv_exam, "field 'rv_exam'", RecyclerView.class);
    View view;
    // The description names both the field and the handler, so a missing id produces an error
    // message that mentions both.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'iconClick'");
    // castView checks that the found view really is a RoundedImageView before storing it.
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", RoundedImageView.class);
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'iv_show' and method 'showClick'");
    target.iv_show = Utils.castView(view, R.id.iv_show, "field 'iv_show'", ImageView.class);
    view2131231068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked View to the ImageView parameter that showClick declares,
        // throwing if the type does not match.
        target.showClick(Utils.castParam(p0, "doClick", 0, "showClick", 0, ImageView.class));
      }
    });
    target.tv_org = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tv_org'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_watting_num = Utils.findRequiredViewAsType(source, R.id.tv_watting_num, "field 'tv_watting_num'", TextView.class);
    target.tv_finish_num = Utils.findRequiredViewAsType(source, R.id.tv_finish_num, "field 'tv_finish_num'", TextView.class);
    target.ll_exam_no_exam = Utils.findRequiredViewAsType(source, R.id.ll_exam_no_exam, "field 'll_exam_no_exam'", LinearLayout.class);
    target.tv_no_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_no_exam_title, "field 'tv_no_exam_title'", TextView.class);
    target.tv_no_exam_content = Utils.findRequiredViewAsType(source, R.id.tv_no_exam_content, "field 'tv_no_exam_content'", TextView.class);
    // iv_title_right is not stored in any activity field and shares iconClick with iv_user, so
    // tapping either view runs the same handler.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'iconClick'");
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconClick(p0);
      }
    });
    // tv_watting and tv_finish both call ingClick. The handler receives the tapped TextView and
    // must tell the two apart by that view.
    view = Utils.findRequiredView(source, R.id.tv_watting, "method 'ingClick'");
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ingClick(Utils.castParam(p0, "doClick", 0, "ingClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'ingClick'");
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ingClick(Utils.castParam(p0, "doClick", 0, "ingClick", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // As with the row binding, a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_watting = null;
    target.view_finish = null;
    target.rv_exam = null;
    target.iv_user = null;
    target.iv_show = null;
    target.tv_org = null;
    target.tv_contact = null;
    target.tv_name = null;
    target.tv_watting_num = null;
    target.tv_finish_num = null;
    target.ll_exam_no_exam = null;
    target.tv_no_exam_title = null;
    target.tv_no_exam_content = null;

    // Each listener is removed and its view reference dropped, so the binding keeps no views alive
    // afterwards.
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131231068.setOnClickListener(null);
    view2131231068 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;

    // Called last, so the base class clears its bindings only after this class has released its
    // own.
    super.unbind();
  }
}
