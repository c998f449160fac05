/*
 * Shows a class's PrpoBean list in a RecyclerView. onCreateView inflates the layout and binds its
 * views, then initView reads the classId argument and wires a new HttpHelper and
 * CoursePrpoPresenter, and only then does initData send the request. The presenter answers through
 * getCoursePrpoSuccess or getCoursePrpoError, which either installs a CoursePrpoFragmentAdapter or
 * reveals the cl_noDate placeholder. onDestroy releases the bindings and detaches the presenter.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.coursePrpo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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
import com.dalsatec.exam.model.PrpoBean;
import com.dalsatec.exam.util.ToolLog;

import java.util.List;

/**
 * Description:  课程实操道具
 */

public class CoursePrpoFragment extends Fragment implements CoursePrpoContract.View {

    /**
     * Read in initView from the arguments that newInstance sets, so each instance keeps its own.
     */
    private String classId;
    /**
     * Kept after onCreateView so the success callback can take a Context for the adapter.
     */
    View         view;
    @BindView(R.id.cl_noDate)
    ConstraintLayout cl_noDate;
    @BindView(R.id.rv_course_catalog)
    RecyclerView     rv_course_catalog;
    public Unbinder mUnBinder;
    private HttpHelper httpHelper;

    private CoursePrpoPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view
        // itself.
        view = inflater.inflate(R.layout.fragment_course_catalog, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // initView must run before initData, since it sets classId and mPresenter, which initData
        // reads.
        initView();
        initData();
        return view;
    }


    public static CoursePrpoFragment newInstance(String classId) {
        CoursePrpoFragment fragment = new CoursePrpoFragment();
        Bundle args = new Bundle();
        args.putString("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }

    public void initView() {
        // getArguments() returns null for an instance not built through newInstance, so this line
        // then throws.
        classId = getArguments().getString("classId");
        httpHelper = new HttpHelper();
        rv_course_catalog.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mPresenter = new CoursePrpoPresenter(httpHelper);
        mPresenter.attachView(this);
        // Results are delivered to this reference, so it must be set before initData starts the
        // request.
        mPresenter.setCoursePrpoFragment(this);
    }

    public void initData() {
        ToolLog.e("课程实操道具接受到的课程ID", classId);
        mPresenter.getCoursePrpoStep(classId);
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
    public void getCoursePrpoSuccess(List<PrpoBean> prpoBeanList) {
        ToolLog.e("课程实操道具接口请求", "课程实操道具获取成功" + prpoBeanList.size());
        // An empty list installs no adapter and shows the same placeholder as a failed request.
        if (prpoBeanList.size() > 0) {
            rv_course_catalog.setAdapter(new CoursePrpoFragmentAdapter(prpoBeanList,
                                                                       view.getContext()));
        } else {
            cl_noDate.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getCoursePrpoError() {
        cl_noDate.setVisibility(View.VISIBLE);
        ToolLog.e("课程实操道具接口请求", "课程实操道具获取失败");
    }

    @Override
    public void stateError() {

    }

}
