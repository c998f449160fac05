/*
 * Binds MyClassActivity's four panels and wires the bind button to bindClick, after the base class
 * has bound its own views. unbind undoes both in reverse: it clears the fields, removes the click
 * listener, then calls the base class unbind.
 */
package com.dalsatec.exam.mvp.main.myself.myClass;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class MyClassActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyClassActivity target;

    /**
     * Kept so unbind can remove the listener from the button.
     */
    private View view2131230816;

    @UiThread
    public MyClassActivity_ViewBinding(MyClassActivity target) {
        // With no source given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyClassActivity_ViewBinding(final MyClassActivity target, View source) {
        super(target, source);

        this.target = target;

        target.cl_mechanism_null = Utils.findRequiredViewAsType(source, R.id.cl_mechanism_null, "field 'cl_mechanism_null'", ConstraintLayout.class);
        target.ll_myClass = Utils.findRequiredViewAsType(source, R.id.ll_myClass, "field 'll_myClass'", LinearLayout.class);
        target.rv_myClass = Utils.findRequiredViewAsType(source, R.id.rv_myClass, "field 'rv_myClass'", RecyclerView.class);
        target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
        view2131230816 = Utils.findRequiredView(source, R.id.btn_myclass_bind, "method 'bindClick'");
        // DebouncingOnClickListener ignores repeated clicks that arrive before the next frame, so
        // one tap gives one bindClick.
        view2131230816.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyClassActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_mechanism_null = null;
        target.ll_myClass = null;
        target.rv_myClass = null;
        target.ll_noData = null;

        view2131230816.setOnClickListener(null);
        view2131230816 = null;

        // The base class bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
