/*
 * Connects RegisterActivity's layout to its fields and click handlers with ButterKnife. The
 * constructor looks up each required view, casts it into the activity's field, and attaches
 * debounced listeners that cast the clicked view and call the matching activity method. Each
 * clickable view is also kept in a field of this class so that unbind can remove its listener.
 * unbind clears all of this and can run only once.
 */
package com.dalsatec.exam.mvp.login.register;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RegisterActivity target;

    /**
     * These four fields hold the views that received click listeners, because unbind needs them
     * again after the activity's own fields are nulled.
     */
    private View view2131230805;
    private View view2131230781;
    private View view2131231065;
    private View view2131231445;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity layout.
     */
    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        // The base binding runs first and binds whatever BaseActivity_ViewBinding handles before
        // these fields are set.
        super(target, source);

        this.target = target;

        View view;
        target.et_register_phone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'et_register_phone'", EditText.class);
        target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'et_register_code'", EditText.class);
        // One lookup serves both the field and the click method; the description string names
        // both, so a missing view reports each of them in its error.
        view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btn_getCode' and method 'getCodeClick'");
        target.btn_getCode = Utils.castView(view, R.id.btn_getCode, "field 'btn_getCode'", Button.class);
        view2131230805 = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, which limits
        // repeated code requests from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to the Button type that getCodeClick expects,
                // reporting the method and parameter names if the cast fails.
                target.getCodeClick(Utils.<Button>castParam(p0, "doClick", 0, "getCodeClick", 0, Button.class));
            }
        });
        target.et_register_pwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'et_register_pwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_register, "field 'bt_register' and method 'registerClick'");
        target.bt_register = Utils.castView(view, R.id.bt_register, "field 'bt_register'", Button.class);
        view2131230781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registerClick(Utils.<Button>castParam(p0, "doClick", 0, "registerClick", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_register_agreement, "field 'iv_register_agreement' and method 'agreementSelectClick'");
        target.iv_register_agreement = Utils.castView(view, R.id.iv_register_agreement, "field 'iv_register_agreement'", ImageView.class);
        view2131231065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreementSelectClick(Utils.<ImageView>castParam(p0, "doClick", 0, "agreementSelectClick", 0, ImageView.class));
            }
        });
        // This view has no activity field, only a click method, so the view is kept here alone for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'agreementClick'");
        view2131231445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreementClick(Utils.<TextView>castParam(p0, "doClick", 0, "agreementClick", 0, TextView.class));
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second call finds target null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled so the activity no longer holds views once the binding
        // is released.
        target.et_register_phone = null;
        target.et_register_code = null;
        target.btn_getCode = null;
        target.et_register_pwd = null;
        target.bt_register = null;
        target.iv_register_agreement = null;

        // Listeners are removed from the stored views because the activity no longer references
        // them.
        view2131230805.setOnClickListener(null);
        view2131230805 = null;
        view2131230781.setOnClickListener(null);
        view2131230781 = null;
        view2131231065.setOnClickListener(null);
        view2131231065 = null;
        view2131231445.setOnClickListener(null);
        view2131231445 = null;

        // The base class is unbound last, after this class's own bindings are cleared.
        super.unbind();
    }
}
