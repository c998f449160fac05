/*
 * Binds UpdPwdActivity's views and click handlers with ButterKnife. The constructor looks up each
 * required view in the given root and stores it in the activity's fields. It also wires the two
 * buttons to getMessageCodeClick and submitClick through debouncing listeners, and unbind reverses
 * all of this exactly once.
 */
package com.dalsatec.exam.mvp.main.myself.updPwd;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class UpdPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UpdPwdActivity target;

    private View view2131230834;
    private View view2131230835;

    @UiThread
    public UpdPwdActivity_ViewBinding(UpdPwdActivity target) {
        // With no explicit root, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdPwdActivity_ViewBinding(final UpdPwdActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method if the layout lacks
        // this view.
        view = Utils.findRequiredView(source, R.id.btn_updPwd_getMessage, "field 'btn_updPwd_getMessage' and method 'getMessageCodeClick'");
        target.btn_updPwd_getMessage = Utils.castView(view, R.id.btn_updPwd_getMessage, "field 'btn_updPwd_getMessage'", Button.class);
        // The button is kept here so unbind can remove its listener.
        view2131230834 = view;
        // DebouncingOnClickListener filters rapid repeat taps before calling the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getMessageCodeClick(v);
            }
        });
        target.tv_updPwd_oldPhone = Utils.findRequiredViewAsType(source, R.id.tv_updPwd_oldPhone, "field 'tv_updPwd_oldPhone'", EditText.class);
        target.et_updPwd_messageCode = Utils.findRequiredViewAsType(source, R.id.et_updPwd_messageCode, "field 'et_updPwd_messageCode'", EditText.class);
        // The next button is needed only for its click, so it is stored here but not in a field of
        // the activity.
        view = Utils.findRequiredView(source, R.id.btn_updPwd_next, "method 'submitClick'");
        view2131230835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdPwdActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_updPwd_getMessage = null;
        target.tv_updPwd_oldPhone = null;
        target.et_updPwd_messageCode = null;

        view2131230834.setOnClickListener(null);
        view2131230834 = null;
        view2131230835.setOnClickListener(null);
        view2131230835 = null;

        // The parent's bindings are released after this class's own.
        super.unbind();
    }
}
