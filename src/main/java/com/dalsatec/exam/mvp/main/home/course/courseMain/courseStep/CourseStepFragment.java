/*
 * Shows a class's step description as HTML text. onCreateView inflates and binds the layout, then
 * initView reads the classId and isPublic arguments and wires a new HttpHelper and
 * CourseStepPresenter, and only then does initData request the step. A success fills the text view
 * with the StepBean's content; a failure is only logged. onDestroy releases the bindings and
 * detaches the presenter.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseStep;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.StepBean;
import com.dalsatec.exam.util.TextViewHtml;
import com.dalsatec.exam.util.ToolLog;

/**
 * Description:  课程步骤介绍
 */

public class CourseStepFragment extends Fragment implements CourseStepContract.View {


    /**
     * Read in initView from the arguments that newInstance sets, so each instance keeps its own.
     */
    private String classId;
    /**
     * Passed to the presenter together with classId on each request.
     */
    private String isPublic;
    View    view;
    public Unbinder mUnBinder;
    @BindView(R.id.tvh_course_step)
    TextViewHtml tvh_course_step;
    private HttpHelper httpHelper;

    private CourseStepPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_course_step, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // initView comes first because it sets classId, isPublic and mPresenter for initData.
        initView();
        initData();
        return view;
    }


    /**
     * isPublic is later sent as the request type.
     */
    public static CourseStepFragment newInstance(String classId, String isPublic) {
        CourseStepFragment fragment = new CourseStepFragment();
        Bundle args = new Bundle();
        args.putString("classId", classId);
        args.putString("isPublic", isPublic);
        fragment.setArguments(args);
        return fragment;
    }

    public void initView() {
        classId = getArguments().getString("classId");
        // getArguments() is null unless newInstance built the fragment.
        isPublic = getArguments().getString("isPublic");
        httpHelper = new HttpHelper();
        mPresenter = new CourseStepPresenter(httpHelper);
        mPresenter.attachView(this);
        // The presenter delivers results to this reference, so it is set before initData runs.
        mPresenter.setCourseStepFragment(this);
    }

    public void initData() {
        ToolLog.e("课程步骤接受到的课程ID", classId);
        mPresenter.getCourseStep(classId, isPublic);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void getCourseStepSuccess(StepBean stepBean) {
        ToolLog.e("课程步骤接口请求", "课程步骤获取成功");
        // Whatever content string the server returned is rendered as HTML.
        tvh_course_step.setHtmlText(stepBean.getContent());
    }

    @Override
    public void getCourseStepError() {
        // Unlike the PrpoBean screen, a failure shows no placeholder and leaves the view as
        // inflated.
        ToolLog.e("课程步骤接口请求", "课程步骤获取失败");
    }

    @Override
    public void stateError() {

    }

}
