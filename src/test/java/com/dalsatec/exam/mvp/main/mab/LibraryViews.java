package com.dalsatec.exam.mvp.main.mab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds what the user sees in the library's screens: the view that shows a text. */
public final class LibraryViews {

    private LibraryViews() {
    }

    /** The view under root whose text is the given one, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
