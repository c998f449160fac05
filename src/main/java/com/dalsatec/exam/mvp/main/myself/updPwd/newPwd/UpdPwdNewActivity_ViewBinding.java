/*
 * Binds UpdPwdNewActivity's password field with ButterKnife and wires its next button to
 * submitClick through a debouncing listener. unbind undoes both once and then lets the parent
 * release its bindings.
 */
package com.dalsatec.exam.mvp.main.myself.updPwd.newPwd;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class UpdPwdNewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UpdPwdNewActivity target;

    private View view2131230831;

    @UiThread
    public UpdPwdNewActivity_ViewBinding(UpdPwdNewActivity target) {
        // With no explicit root, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdPwdNewActivity_ViewBinding(final UpdPwdNewActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.et_updNewPwd_newPwd = Utils.findRequiredViewAsType(source, R.id.et_updNewPwd_newPwd, "field 'et_updNewPwd_newPwd'", EditText.class);
        // The button is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_updNewPwd_next, "method 'submitClick'");
        view2131230831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdPwdNewActivity target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_updNewPwd_newPwd = null;

        view2131230831.setOnClickListener(null);
        view2131230831 = null;

        super.unbind();
    }
}
