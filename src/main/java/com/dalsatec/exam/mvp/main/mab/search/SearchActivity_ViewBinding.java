/*
 * Connects a SearchActivity to its layout. After the base binding runs, the constructor finds
 * three required views for the activity's fields and routes clicks on btn_search to searchClick.
 * unbind reverses this: it clears the fields, removes the click listener, and then lets the base
 * binding unbind. It throws if called a second time.
 */
package com.dalsatec.exam.mvp.main.mab.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
	private SearchActivity target;
	
	/**
	 * Holds the btn_search view so that unbind can remove its click listener.
	 */
	private View view2131230826;
	
	@UiThread
	public SearchActivity_ViewBinding(SearchActivity target) {
		// The one-argument form binds against the window's decor view, so the whole activity
		// layout is searched.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public SearchActivity_ViewBinding(final SearchActivity target, View source) {
		super(target, source);
		
		this.target = target;
		
		target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
		target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
		target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
		view2131230826 = Utils.findRequiredView(source, R.id.btn_search, "method 'searchClick'");
		// DebouncingOnClickListener drops a click that comes right after another one, so a fast
		// double tap calls searchClick once.
		view2131230826.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.searchClick(clicked);
			}
		});
	}
	
	@Override
	public void unbind() {
		SearchActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.ll_noData = null;
		target.rv_search = null;
		target.et_search = null;
		
		view2131230826.setOnClickListener(null);
		view2131230826 = null;
		
		// The base binding is released last, after this class has cleared its own fields and
		// listener.
		super.unbind();
	}
}
