// Stand-in for the TDialog library (not served): only the members this app calls.
package com.timmy.tdialog.listener;

import com.timmy.tdialog.base.BindViewHolder;

/** Called once the dialog's layout is inflated, to fill in its views. */
public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
