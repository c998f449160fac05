/*
 * Shows a course's introduction and, when one is given, a certificate sample image. newInstance
 * stores the info object in the arguments bundle under "info". onCreateView inflates the layout,
 * binds the annotated views and then calls initView, which reads that object back and fills the
 * views. The binder kept from onCreateView is released in onDestroy.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog.info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsatec.exam.R;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.CourseDetailsBean;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.TextViewHtml;

public class InfoFragment extends Fragment {
    // Read in initView from the arguments that newInstance sets, so each instance keeps its own.
    private CourseDetailsBean.InfoBean info;
    /**
     * Set in onCreateView; onDestroy calls unbind on it to clear the bound view fields.
     */
    public Unbinder mUnBinder;
    View view;
    @BindView(R.id.tv_course_info)
    TextViewHtml tv_course_info;
    @BindView(R.id.iv_course_info_identity)
    ImageView iv_course_info_identity;
    @BindView(R.id.tv_course_info_identity)
    TextView tv_course_info_identity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_info, container, false);
        // Binding has to happen before initView, because initView writes to the bound view fields.
        mUnBinder= ButterKnife.bind(this,view);
        initView();
        initData();
        return view;
    }

    public static InfoFragment newInstance(CourseDetailsBean.InfoBean info) {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable so the info object travels in the bundle and comes back with
        // the fragment's arguments when initView reads them.
        args.putSerializable("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    public void initView() {
        // Only a fragment made by newInstance carries this argument.
        info = (CourseDetailsBean.InfoBean) getArguments().getSerializable("info");
        // The empty-string prefix means a null introduction is shown as the text "null" rather
        // than passed on as null.
        tv_course_info.setText("" + info.getIntroduction());

        String certificate_sample = info.getCertificate_sample();
        // The label and the image are shown together only for a non-empty sample name, and null or
        // "" hides both. The image address is IMG_URL_PATH followed by the sample value.
        if (certificate_sample!=null&&certificate_sample.length()>0){
            tv_course_info_identity.setVisibility(View.VISIBLE);
            iv_course_info_identity.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(getContext(),CommonConfig.IMG_URL_PATH+certificate_sample,iv_course_info_identity);
        }else {
            tv_course_info_identity.setVisibility(View.GONE);
            iv_course_info_identity.setVisibility(View.GONE);
        }
    }

    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
    }
}
