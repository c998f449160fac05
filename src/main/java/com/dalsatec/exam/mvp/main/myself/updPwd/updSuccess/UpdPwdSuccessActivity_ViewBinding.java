/*
 * Links the button of UpdPwdSuccessActivity to successClick. The constructor finds the button
 * under a root view, keeps it in view7f0900cb and sets a debounced click listener on it; unbind
 * removes that listener and drops both references.
 */
package com.dalsatec.exam.mvp.main.myself.updPwd.updSuccess;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class UpdPwdSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UpdPwdSuccessActivity target;

    private View view7f0900cb;

    @UiThread
    public UpdPwdSuccessActivity_ViewBinding(UpdPwdSuccessActivity target) {
        // When no root is given, the search starts at the window's decor view, so the activity's
        // content has to be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdPwdSuccessActivity_ViewBinding(final UpdPwdSuccessActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the text names the bound method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.btn_upd_pwd_success, "method 'successClick'");
        view7f0900cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam turns the clicked view into a Button and fails if it is some other
                // type.
                target.successClick(Utils.castParam(p0, "doClick", 0, "successClick", 0, Button.class));
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call is rejected.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f0900cb.setOnClickListener(null);
        view7f0900cb = null;

        super.unbind();
    }
}
