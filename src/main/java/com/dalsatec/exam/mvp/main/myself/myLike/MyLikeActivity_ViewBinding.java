/*
 * Connects the activity's fields and click handlers to views found in a given root view. The
 * constructor looks up each id, stores the view in the matching activity field and puts listeners
 * on the two labels. unbind undoes this in reverse. Every lookup is required, so a layout without
 * one of these ids fails while binding instead of leaving a field null.
 */
package com.dalsatec.exam.mvp.main.myself.myLike;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

/**
 * Binds the two tab labels and underlines, and routes label clicks to microCourseClick and
 * madTreasureClick. The label views are kept so unbind can remove their listeners.
 */
public class MyLikeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind. That null is what lets a second unbind call be detected.
     */
    private MyLikeActivity target;

    private View view2131231406;
    private View view2131231405;

    /**
     * With no root given, the window's decor view is searched, which covers the whole activity
     * layout.
     */
    @UiThread
    public MyLikeActivity_ViewBinding(MyLikeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLikeActivity_ViewBinding(final MyLikeActivity target, View source) {
        // The base class binds its own fields first, from the same source view.
        super(target, source);

        this.target = target;

        View view;
        // The description string is used only in the exception thrown when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_myLike_microCourse, "field 'tv_myLike_microCourse' and method 'microCourseClick'");
        target.tv_myLike_microCourse = Utils.castView(view, R.id.tv_myLike_microCourse, "field 'tv_myLike_microCourse'", TextView.class);
        view2131231406 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.microCourseClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_myLike_madTreasure, "field 'tv_myLike_madTreasure' and method 'madTreasureClick'");
        target.tv_myLike_madTreasure = Utils.castView(view, R.id.tv_myLike_madTreasure, "field 'tv_myLike_madTreasure'", TextView.class);
        view2131231405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.madTreasureClick(p0);
            }
        });
        // The underline views need no listener, so only the view itself is stored.
        target.view_myLike_microCourse = Utils.findRequiredView(source, R.id.view_myLike_microCourse, "field 'view_myLike_microCourse'");
        target.view_myLike_madTreasure = Utils.findRequiredView(source, R.id.view_myLike_madTreasure, "field 'view_myLike_madTreasure'");
    }

    @Override
    public void unbind() {
        MyLikeActivity target = this.target;
        // A second unbind fails here instead of calling into views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_myLike_microCourse = null;
        target.tv_myLike_madTreasure = null;
        target.view_myLike_microCourse = null;
        target.view_myLike_madTreasure = null;

        // Removing the listener drops the anonymous class that holds the activity, so the label no
        // longer references it.
        view2131231406.setOnClickListener(null);
        view2131231406 = null;
        view2131231405.setOnClickListener(null);
        view2131231405 = null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
