// Stand-in for the TDialog library (not served): only the members this app calls.
package com.timmy.tdialog.base;

import android.util.SparseArray;
import android.view.View;

/** Looks up (and caches) the views of a TDialog's inflated layout. */
public class BindViewHolder {

    private final View root;
    private final SparseArray<View> views = new SparseArray<>();

    public BindViewHolder(View root) {
        this.root = root;
    }

    /** The view with this id in the dialog's layout, or null if there is none. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = root.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }
}
