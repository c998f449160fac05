/*
 * Shows the course catalog as a two-column grid. Each time the fragment resumes, it asks the
 * presenter for the catalog. A successful reply sets a new CourseFragmentAdapter over the returned
 * list. The my-class callbacks only log, and a failure also shows a toast.
 */
package com.dalsatec.exam.mvp.main.course;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.CourseCatalogBean;
import com.dalsatec.exam.model.MyClassBean;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CourseFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CourseFragment extends Fragment implements CourseContract.View {

    /**
     * Bound in onCreateView and set back to null by unbind in onDestroy.
     */
    @BindView(R.id.rv_course)
    RecyclerView rv_course;

    public CourseFragment() {
        // Required empty public constructor
    }

    public Unbinder mUnBinder;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //初始化Fragment布局
        view = inflater.inflate(R.layout.fragment_course, container, false);
        //ButterKnife绑定
        mUnBinder = ButterKnife.bind(this, view);
        // initData reads rv_course and view, so it must follow binding; initView comes first so
        // the presenter exists before onResume fetches.
        initView();
        initData();
        return view;
    }

    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    protected HttpHelper httpHelper;
    private CoursePresenter mPresenter;

    /**
     * setCourseFragment sets the fragment the presenter's callbacks call; it must precede any
     * request.
     */
    public void initView() {
        httpHelper = new HttpHelper();
        mPresenter = new CoursePresenter(httpHelper);
        mPresenter.setCourseFragment(this);
        mPresenter.attachView(this);
    }

    public void initData() {
        //定义一个GridLayoutManager
        GridLayoutManager manager = new GridLayoutManager(view.getContext(), 2);
        //设置RecyclerView管理器
        rv_course.setLayoutManager(manager);
    }

    /**
     * Loads on every resume, not only the first, so coming back from a course page fetches the
     * list again and replaces the adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getCourseCatalog();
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
    public void getCourseCatalogSuccess(List<CourseCatalogBean> list) {
        ToolLog.e("获取课程列表", "获取课程列表成功" + list.size());
        // Each reply gets a new adapter over that list, so earlier items are replaced rather than
        // merged; an empty list gives an empty grid.
        rv_course.setAdapter(new CourseFragmentAdapter(list, view.getContext()));
    }

    @Override
    public void getCourseCatalogError() {
        ToolLog.e("获取课程列表", "获取课程列表失败");
    }

    @Override
    public void getMyClassSuccess(List<MyClassBean> list) {
        ToolLog.e("我的课程接口请求", "获取我的课程成功！" + list.size());
    }

    /**
     * Unlike a catalog failure, this one also shows a toast asking the user to check the network.
     */
    @Override
    public void getMyClassError() {
        ToolLog.e("我的课程接口请求", "获取我的课程失败！");
        ToastUtils.showShort("我的课程数据获取失败，请检查网络。");
    }

    @Override
    public void stateError() {

    }
}
