/*
 * Loads and lists the courses of one theme. newInstance stores the theme and type ids as
 * arguments. onCreateView inflates and binds the layout; initView then reads those arguments and
 * attaches a presenter, and initData asks the presenter for the catalog. On success a new adapter
 * is built from the result and the two ids; on failure the call is only logged and the list stays
 * empty. onDestroy removes the adapter, unbinds the views and detaches the presenter.
 */
package com.dalsatec.exam.mvp.main.home.course.catalog;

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
import com.dalsatec.exam.model.CourseBean;
import com.dalsatec.exam.util.ToolLog;

public class CourseCatalogFragment extends Fragment implements CourseCatalogContract.View {

    @BindView(R.id.rv_course_catalog)
    RecyclerView rv_course_catalog;
    private CourseCatalogPresenter mPresenter;
    private HttpHelper httpHelper;
    /**
     * Read in initView from the arguments that newInstance sets, so each instance keeps its own.
     */
    private String themeId;
    private String typeId;
    public Unbinder mUnBinder;
    /**
     * Root view from onCreateView, used as the layout manager's context.
     */
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_course_catalog, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // initView must come before initData, which needs the presenter and themeId that initView
        // sets.
        initView();
        initData();
        return view;
    }

    public static CourseCatalogFragment newInstance(String themeId, String typeId) {
        CourseCatalogFragment mInstance = new CourseCatalogFragment();
        Bundle args = new Bundle();
        args.putString("themeId", themeId);
        args.putString("typeId", typeId);
        mInstance.setArguments(args);
        return mInstance;
    }

    public void initView() {
        // getArguments is null unless the fragment came from newInstance, so building it any other
        // way fails here.
        themeId = getArguments().getString("themeId");
        typeId = getArguments().getString("typeId");
        httpHelper = new HttpHelper();
        rv_course_catalog.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mPresenter = new CourseCatalogPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setCourseCatalogFragment(this);
    }

    public void initData() {
        ToolLog.e("课程目录接受到的课程ID", themeId);
        mPresenter.getTypeClass(themeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Taking the adapter off ends its pending access check.
        rv_course_catalog.setAdapter(null);
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void stateError() {

    }

    /**
     *获取课程目录成功
     */
    @Override
    public void getTypeClassSuccess(CourseBean bean) {
        ToolLog.e("课程目录接口请求","课程目录获取成功");
        // Replaces any earlier adapter; the adapter keeps bean.getList() itself, so its removals
        // change this list.
        rv_course_catalog.setAdapter(new CourseCatalogFragmentAdapter(bean.getList(),this,themeId, typeId));
    }

    /**
     *获取课程目录失败
     */
    @Override
    public void getTypeClassError() {
        ToolLog.e("课程目录接口请求","课程目录获取失败");
    }

}
