/*
 * Fills the five row views of one HomeOldFragmentAdapter.MyViewHolder from its item layout and
 * clears them again on unbind. Each lookup must find a view of the stated type, and unbind may run
 * only once per binding.
 */
package com.dalsatec.exam.mvp.main.home;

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

public class HomeOldFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private HomeOldFragmentAdapter.MyViewHolder target;

    @UiThread
    public HomeOldFragmentAdapter$MyViewHolder_ViewBinding(HomeOldFragmentAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if its id is absent or the
        // view has another type. tv_recommend_content must be a TextViewHtml, not a plain
        // TextView.
        target.iv_recommend_icon = Utils.findRequiredViewAsType(source, R.id.iv_recommend_icon, "field 'iv_recommend_icon'", ImageView.class);
        target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
        target.tv_recommend_content = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tv_recommend_content'", TextViewHtml.class);
        target.tv_recommend_count = Utils.findRequiredViewAsType(source, R.id.tv_recommend_count, "field 'tv_recommend_count'", TextView.class);
        target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The held target is read and nulled first, so a repeated call fails at the check below
        // rather than clearing the fields twice.
        HomeOldFragmentAdapter.MyViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_recommend_icon = null;
        target.tv_recommend_title = null;
        target.tv_recommend_content = null;
        target.tv_recommend_count = null;
        target.ll_recommend = null;
        
    }
}
