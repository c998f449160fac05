/*
 * Finds the catalog fragment's RecyclerView by id in the inflated view and assigns it to
 * rv_course_catalog. unbind nulls that field and can run only once; a second call throws.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class CatalogFragment_ViewBinding implements Unbinder {
  private CatalogFragment target;

  @UiThread
  public CatalogFragment_ViewBinding(CatalogFragment target, View source) {
    this.target = target;

    target.rv_course_catalog = Utils.findRequiredViewAsType(source, R.id.rv_course_catalog, "field 'rv_course_catalog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_course_catalog = null;
  }
}
