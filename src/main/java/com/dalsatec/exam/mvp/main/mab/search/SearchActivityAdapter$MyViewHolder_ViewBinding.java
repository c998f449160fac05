/*
 * Binds a SearchActivityAdapter.MyViewHolder to its row view. The constructor looks up five
 * required views by id in the row and stores them in the holder's fields, and unbind later sets
 * those fields back to null. The binding keeps the holder as target until unbind, which may run
 * only once.
 */
package com.dalsatec.exam.mvp.main.mab.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;

public class SearchActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
	private SearchActivityAdapter.MyViewHolder target;
	
	@UiThread
	public SearchActivityAdapter$MyViewHolder_ViewBinding(SearchActivityAdapter.MyViewHolder target, View source) {
		this.target = target;
		
		// findRequiredViewAsType fails if the id is not found in source or the view has another
		// type, and the quoted text names the field in that error.
		target.iv_mab_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_mab_item_icon, "field 'iv_mab_item_icon'", ImageView.class);
		target.tv_mab_item_title = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_title, "field 'tv_mab_item_title'", TextView.class);
		target.tv_mab_item_count = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_count, "field 'tv_mab_item_count'", TextView.class);
		target.tv_mab_item_data = Utils.findRequiredViewAsType(source, R.id.tv_mab_item_data, "field 'tv_mab_item_data'", TextView.class);
		target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		SearchActivityAdapter.MyViewHolder target = this.target;
		// target is cleared before the fields, so a second unbind throws instead of quietly doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.iv_mab_item_icon = null;
		target.tv_mab_item_title = null;
		target.tv_mab_item_count = null;
		target.tv_mab_item_data = null;
		target.ll_all = null;
	}
}
