/*
 * A grid layout manager whose vertical scrolling can be turned off at run time.
 */
package com.dalsatec.exam.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 *      GridLayoutManager whose vertical scrolling can be switched off.
 */
public class NoScrollGridLayoutManager extends GridLayoutManager {

	private boolean isScrollEnabled = true;

	public NoScrollGridLayoutManager(Context context, int spanCount) {
		super(context, spanCount);
	}

	public void setScrollEnabled(boolean flag) {
		this.isScrollEnabled = flag;
	}

	@Override
	public boolean canScrollVertically() {
		// The flag can only switch scrolling off. When it is on, the parent's answer still
		// decides, so a horizontal grid still cannot scroll vertically.
		return isScrollEnabled && super.canScrollVertically();
	}
}
