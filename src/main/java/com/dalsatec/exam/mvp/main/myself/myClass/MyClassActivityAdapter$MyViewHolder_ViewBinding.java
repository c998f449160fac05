/*
 * Binds the five views of one course row to its holder fields. Utils.findRequiredViewAsType throws
 * if an id is absent or has another type. unbind sets the fields back to null.
 */
package com.dalsatec.exam.mvp.main.myself.myClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.util.TextViewHtml;

public class MyClassActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MyClassActivityAdapter.MyViewHolder target;

    @UiThread
    public MyClassActivityAdapter$MyViewHolder_ViewBinding(MyClassActivityAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.iv_myLike_course_item_icon = Utils.findRequiredViewAsType(source, R.id.iv_myLike_course_item_icon, "field 'iv_myLike_course_item_icon'", ImageView.class);
        target.tv_myLike_course_item_chapter = Utils.findRequiredViewAsType(source, R.id.tv_myLike_course_item_chapter, "field 'tv_myLike_course_item_chapter'", TextView.class);
        // The view with this id must be a TextViewHtml in the row layout, or the cast check fails.
        target.tv_myLike_course_item_section = Utils.findRequiredViewAsType(source, R.id.tv_myLike_course_item_section, "field 'tv_myLike_course_item_section'", TextViewHtml.class);
        target.tv_myLike_course_item_count = Utils.findRequiredViewAsType(source, R.id.tv_myLike_course_item_count, "field 'tv_myLike_course_item_count'", TextView.class);
        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyClassActivityAdapter.MyViewHolder target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_myLike_course_item_icon = null;
        target.tv_myLike_course_item_chapter = null;
        target.tv_myLike_course_item_section = null;
        target.tv_myLike_course_item_count = null;
        target.ll_all = null;
    }
}
