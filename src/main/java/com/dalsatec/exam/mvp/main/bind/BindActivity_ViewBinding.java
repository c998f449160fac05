/*
 * Connects BindActivity's four annotated views and its two click handlers to the inflated layout.
 * The constructor looks up each required view by id, casts the two labels to TextView, and wraps
 * both handlers in debouncing click listeners. unbind reverses this by clearing the target's
 * fields and the listeners. It may run only once: a second call finds target null and throws
 * IllegalStateException. The one-argument constructor binds against the window's decor view.
 */
package com.dalsatec.exam.mvp.main.bind;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class BindActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BindActivity target;

    /**
     * Kept so unbind can remove the listeners set on these views.
     */
    private View messageCodeClickView;
    private View qrCodeClickView;

    @UiThread
    public BindActivity_ViewBinding(BindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindActivity_ViewBinding(final BindActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source; the description names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_bind_message_code, "field 'tv_bind_message_code' and method 'messageCodeClick'");
        target.tv_bind_message_code = Utils.castView(view, R.id.tv_bind_message_code, "field 'tv_bind_message_code'", TextView.class);
        messageCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.messageCodeClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_qr_code, "field 'tv_bind_qr_code' and method 'qrCodeClick'");
        target.tv_bind_qr_code = Utils.castView(view, R.id.tv_bind_qr_code, "field 'tv_bind_qr_code'", TextView.class);
        qrCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.qrCodeClick(clicked);
            }
        });

        target.view_bind_message_code = Utils.findRequiredView(source, R.id.view_bind_message_code, "field 'view_bind_message_code'");
        target.view_bind_qr_code = Utils.findRequiredView(source, R.id.view_bind_qr_code, "field 'view_bind_qr_code'");
    }

    @Override
    public void unbind() {
        BindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_bind_message_code = null;
        target.tv_bind_qr_code = null;
        target.view_bind_message_code = null;
        target.view_bind_qr_code = null;

        messageCodeClickView.setOnClickListener(null);
        messageCodeClickView = null;
        qrCodeClickView.setOnClickListener(null);
        qrCodeClickView = null;

        // The base binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
