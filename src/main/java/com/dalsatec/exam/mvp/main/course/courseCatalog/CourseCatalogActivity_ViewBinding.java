/*
 * Connects CourseCatalogActivity's annotated fields and click handlers to views under a root view.
 * The one-argument constructor uses the window's decor view as that root. Each required view is
 * found by id and cast to its field type. The two tab labels get debouncing click listeners that
 * forward to catalogClick and infoClick, and those label views are kept so unbind can remove the
 * listeners. unbind clears every field and listener, then the base class bindings, and it can run
 * only once.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class CourseCatalogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseCatalogActivity target;

  private View catalogView;

  private View infoView;

  @UiThread
  public CourseCatalogActivity_ViewBinding(CourseCatalogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCatalogActivity_ViewBinding(final CourseCatalogActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws an exception that names the quoted field if the id is missing from
    // the layout. Binding therefore stops at the first missing view.
    target.iv_course = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'iv_course'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_course_catalog, "field 'tv_course_catalog' and method 'catalogClick'");
    target.tv_course_catalog = Utils.castView(view, R.id.tv_course_catalog, "field 'tv_course_catalog'", TextView.class);
    catalogView = view;
    // The debouncing listener suppresses rapid repeat clicks before it calls the activity's
    // handler.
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
    CourseCatalogActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_course = null;
    target.tv_course_catalog = null;
    target.tv_course_info = null;
    target.view_course_catalog = null;
    target.view_course_info = null;

    // Listeners are removed through the stored views, since the target's fields were nulled just
    // above.
    catalogView.setOnClickListener(null);
    catalogView = null;
    infoView.setOnClickListener(null);
    infoView = null;

    // The base class bindings are cleared last.
    super.unbind();
  }
}
