/*
 * Shows a course's introduction: an HTML summary and a list of its teachers, for a theme id passed
 * in by newInstance. onCreateView binds the views, then initView reads the id, builds its own
 * HttpHelper and presenter and sets the list's layout manager. Each onResume asks the presenter
 * for the course info again, and a success renders the summary and puts a fresh adapter on the
 * list. onDestroy unbinds the views and detaches the presenter.
 */
package com.dalsatec.exam.mvp.main.home.course.info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.CourseInfoBean;
import com.dalsatec.exam.util.TextViewHtml;
import com.dalsatec.exam.util.ToolLog;

import java.util.ArrayList;
import java.util.List;

public class CourseInfoFragment extends Fragment implements CourseInfoContract.View {

    @BindView(R.id.rv_course_info)
    RecyclerView rv_course_info;
    @BindView(R.id.tv_course_info)
    TextViewHtml tv_course_info;
    /**
     * The inflated root is kept so later callbacks can use its context.
     */
    View view;

    /**
     * Read in initView from the arguments that newInstance sets, so each instance keeps its own.
     */
    private String themeId;
    public Unbinder mUnBinder;

    private HttpHelper mHttpHelper;
    private CourseInfoPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_course_info, container, false);
        // Binding must come before initView, which uses rv_course_info.
        mUnBinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /**
     * Storing the id in the arguments bundle lets initView read it back later.
     */
    public static CourseInfoFragment newInstance(String id) {
        CourseInfoFragment fragment = new CourseInfoFragment();
        Bundle args = new Bundle();
        args.putString("themeId", id);
        fragment.setArguments(args);
        return fragment;
    }

    public void initView() {
        // Expects arguments set by newInstance; a fragment built any other way has no arguments
        // here.
        themeId = getArguments().getString("themeId");
        mHttpHelper = new HttpHelper();
        mPresenter = new CourseInfoPresenter(mHttpHelper);
        mPresenter.attachView(this);

        mPresenter.setCourseInfoFragment(this);

        rv_course_info.setLayoutManager(new LinearLayoutManager(view.getContext()));

    }

    public void initData() {
        ToolLog.e("课程简介接受到的课程ID", themeId);

    }

    @Override
    public void stateError() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The info is requested on every resume, so it is fetched again each time the fragment
        // comes back.
        mPresenter.getClassInfo(themeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields before the presenter is detached.
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void getClassInfoSuccess(CourseInfoBean courseInfoBean) {
        String summary = courseInfoBean.getSummary();
        // A null or empty summary leaves the text view as it was.
        if (summary != null && summary.length() > 0) {
            tv_course_info.setHtmlText(summary);
        }

        List<CourseInfoBean.TeacherslistBean> teacherslist = courseInfoBean.getTeacherslist();
        // A course without teachers may come without the list.
        if (teacherslist == null) {
            teacherslist = new ArrayList<>();
        }
        // Each success sets a new adapter, replacing any teacher rows from an earlier request.
        rv_course_info.setAdapter(new CourseTeacherFragmentAdapter(teacherslist, view.getContext()));
        // With nested scrolling off, the list moves with its scrolling parent rather than on its
        // own.
        rv_course_info.setNestedScrollingEnabled(false);
        ToolLog.e("课程简介接口请求", "课程简介获取成功" + teacherslist.size());
    }

    @Override
    public void getClassInfoError() {
        ToolLog.e("课程简介接口请求", "课程简介获取失败");
    }
}
