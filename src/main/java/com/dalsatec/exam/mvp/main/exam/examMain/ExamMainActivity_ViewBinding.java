/*
 * Connects ExamMainActivity's bound fields and OK-button handler to views in its layout, and
 * releases them again in unbind.
 */
package com.dalsatec.exam.mvp.main.exam.examMain;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class ExamMainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExamMainActivity target;

    private View okButtonView;

    @UiThread
    public ExamMainActivity_ViewBinding(ExamMainActivity target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ExamMainActivity_ViewBinding(final ExamMainActivity target, View source) {
        super(target,source);
        this.target = target;

        // Throws if the id is missing from the layout or the view is not of the requested type.
        target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", RecyclerView.class);
        target.tv_exam_info = Utils.findRequiredViewAsType(source, R.id.tv_exam_info, "field 'tv_exam_info'", TextView.class);

        View view=Utils.findRequiredView(source, R.id.btn_result_ok, "method 'okClick'");
        okButtonView=view;
        // The debouncing listener drops rapid repeat clicks. castParam casts the clicked view to
        // Button for okClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.okClick(Utils.castParam(p0, "doClick",0, "okClick", 0, Button.class));
            }
        });
    }

    @Override
    public void unbind() {
        ExamMainActivity target = this.target;
        // A second call to unbind throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_answer = null;
        target.tv_exam_info = null;

        // Removing the listener stops the button from holding on to the activity through the click
        // handler.
        okButtonView.setOnClickListener(null);
        okButtonView = null;

        super.unbind();
    }
}
