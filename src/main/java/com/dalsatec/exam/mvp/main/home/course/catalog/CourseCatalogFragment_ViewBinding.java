/*
 * Binds the catalog fragment's RecyclerView field from its root view and clears it on unbind. A
 * missing or wrongly typed view throws while binding, and a second unbind also throws.
 */
package com.dalsatec.exam.mvp.main.home.course.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class CourseCatalogFragment_ViewBinding implements Unbinder {
  private CourseCatalogFragment target;

  @UiThread
  public CourseCatalogFragment_ViewBinding(CourseCatalogFragment target, View source) {
    this.target = target;

    target.rv_course_catalog = Utils.findRequiredViewAsType(source, R.id.rv_course_catalog, "field 'rv_course_catalog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.rv_course_catalog = null;
  }
}
