/*
 * Wires CourseActivity's layout views into its fields with ButterKnife after the base class binds
 * its own fields. Clicks on the two tab labels are routed to catalogClick and infoClick. unbind
 * reverses this: it clears the fields, detaches the two listeners and then lets the base class
 * unbind.
 */
package com.dalsatec.exam.mvp.main.home.course;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class CourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseActivity target;

  /**
   * The two tab views are kept so unbind can remove their click listeners.
   */
  private View catalogView;
  private View infoView;

  @UiThread
  public CourseActivity_ViewBinding(CourseActivity target) {
    // Binds against the window's decor view, so ids are looked up in the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv_course = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'iv_course'", ImageView.class);
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_course_catalog, "field 'tv_course_catalog' and method 'catalogClick'");
    target.tv_course_catalog = Utils.castView(view, R.id.tv_course_catalog, "field 'tv_course_catalog'", TextView.class);
    catalogView = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap runs the tab handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.catalogClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_info, "field 'tv_course_info' and method 'infoClick'");
    target.tv_course_info = Utils.castView(view, R.id.tv_course_info, "field 'tv_course_info'", TextView.class);
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.infoClick(clicked);
      }
    });
    target.view_course_catalog = Utils.findRequiredView(source, R.id.view_course_catalog, "field 'view_course_catalog'");
    target.view_course_info = Utils.findRequiredView(source, R.id.view_course_info, "field 'view_course_info'");
  }

  @Override
  public void unbind() {
    CourseActivity target = this.target;
    // Because target is nulled on the first call, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_course = null;
    target.tv_course_catalog = null;
    target.tv_course_info = null;
    target.view_course_catalog = null;
    target.view_course_info = null;

    catalogView.setOnClickListener(null);
    catalogView = null;
    infoView.setOnClickListener(null);
    infoView = null;

    super.unbind();
  }
}
