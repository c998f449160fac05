/*
 * Binds the home fragment's banner and bottom list to its fields and wires seven views to click
 * handlers. Six category rows all call centerClick with the clicked view, and the cl_mab view
 * calls mabClick with that view cast to ConstraintLayout. The constructor does every lookup
 * against the given source view at once. It keeps each clickable view in a field so that unbind
 * can later detach its listener. unbind clears the target's fields and every listener, and a
 * binding can be unbound only once.
 */
package com.dalsatec.exam.mvp.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks a binding that has already
     * been cleared.
     */
    private HomeFragment target;

    /**
     * Kept only so unbind can remove the listener. centerClick receives the clicked view, and that
     * view is the only thing here that tells the six rows apart.
     */
    private View llHomeNursingView;
    private View llHomeEarlyEducationView;
    private View llHomeBreastMilkView;
    private View llHomeRecoveryView;
    private View llHomeMassageView;
    private View llHomeConfinementView;


    private View clMabView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming this field if banner_home is
        // missing from source or is not a Banner. The same applies to rv_home_bottom and
        // RecyclerView, so the layout must hold both ids with those types.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
        target.rv_home_bottom = Utils.findRequiredViewAsType(source, R.id.rv_home_bottom, "field 'rv_home_bottom'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_home_nursing, "method 'centerClick'");
        llHomeNursingView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the first one, then passes the clicked view on to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.centerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_early_education, "method 'centerClick'");
        llHomeEarlyEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.centerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_breast_milk, "method 'centerClick'");
        llHomeBreastMilkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.centerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_recovery, "method 'centerClick'");
        llHomeRecoveryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.centerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_massage, "method 'centerClick'");
        llHomeMassageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.centerClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_confinement, "method 'centerClick'");
        llHomeConfinementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.centerClick(p0);
            }
        });


        // Unlike the rows, this view's handler takes a ConstraintLayout, so the view with id
        // cl_mab must be one.
        view = Utils.findRequiredView(source, R.id.cl_mab, "method 'mabClick'");
        clMabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view and throws IllegalStateException naming doClick
                // and mabClick if it is not a ConstraintLayout.
                target.mabClick(Utils.castParam(p0, "doClick", 0, "mabClick", 0, ConstraintLayout.class));
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before nulling the field lets the method still clear the
        // fragment's fields below.
        HomeFragment target = this.target;
        // A second unbind reaches this with target null and fails here instead of touching views
        // that are already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.rv_home_bottom = null;

        // Each anonymous listener captures the fragment, so removing it keeps a view that outlives
        // the fragment from holding the fragment reachable.
        llHomeNursingView.setOnClickListener(null);
        llHomeNursingView = null;
        llHomeEarlyEducationView.setOnClickListener(null);
        llHomeEarlyEducationView = null;
        llHomeBreastMilkView.setOnClickListener(null);
        llHomeBreastMilkView = null;
        llHomeRecoveryView.setOnClickListener(null);
        llHomeRecoveryView = null;
        llHomeMassageView.setOnClickListener(null);
        llHomeMassageView = null;
        llHomeConfinementView.setOnClickListener(null);
        llHomeConfinementView = null;


        clMabView.setOnClickListener(null);
        clMabView = null;

    }
}
