/*
 * Connects the catalog row holder's title, nested chapter list and arrow fields to views found by
 * id under the row's root, and clears them again in unbind.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class CatalogFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CatalogFragmentAdapter.MyViewHolder target;

  @UiThread
  public CatalogFragmentAdapter$MyViewHolder_ViewBinding(CatalogFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing or the view has a
    // different type.
    target.tv_catalog_title = Utils.findRequiredViewAsType(source, R.id.tv_catalog_title, "field 'tv_catalog_title'", TextView.class);
    target.rv_catalog_chapter = Utils.findRequiredViewAsType(source, R.id.rv_catalog_chapter, "field 'rv_catalog_chapter'", RecyclerView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogFragmentAdapter.MyViewHolder target = this.target;
    // unbind works once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_catalog_title = null;
    target.rv_catalog_chapter = null;
    target.iv_more = null;
  }
}
