/*
 * Lists liked micro courses in a RecyclerView, or shows an empty page when the list is empty or
 * the request fails. onCreateView inflates the layout and binds the views with ButterKnife. It
 * then calls initView, which builds the presenter, registers this fragment as both the attached
 * view and the callback target, and sets the layout manager. Each onResume requests the list again
 * with the stored uuid, so the list is reloaded whenever the fragment comes back to the front.
 * onDestroy unbinds the views and detaches the presenter.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.microCourse;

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
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.CourseLikeBean;
import com.dalsatec.exam.util.ToolLog;

import java.util.List;

public class MyLikeMicroCourseFragment extends Fragment implements MyLikeCourseContract.View{
    View view;
    @BindView(R.id.rv_myLike_course)
    RecyclerView rv_myLike_course;
    @BindView(R.id.cl_noDate)
    ConstraintLayout cl_noDate;

    private MyLikeCoursePresenter mPresenter;
    private HttpHelper httpHelper;
    private String uuid;

    public Unbinder mUnBinder;

    public MyLikeMicroCourseFragment() {
    }

    public static MyLikeMicroCourseFragment newInstance() {
        return new MyLikeMicroCourseFragment();
    }

    public void initView(){
        // uuid is read once, when the view is created, and the same value is reused by every later
        // onResume.
        uuid = CommonConfig.SP_UUID;
        httpHelper = new HttpHelper();
        mPresenter = new MyLikeCoursePresenter(httpHelper);
        mPresenter.attachView(this);
        // This must run before the first getCourse, since the presenter's callbacks reach this
        // fragment only through this field.
        mPresenter.setFragment(this);
        rv_myLike_course.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    public void initData(){

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so initView has already created mPresenter here.
        mPresenter.getCourse(uuid);
    }

    /**
     * Makes the empty page visible; a result with rows hides it again.
     */
    public void showNoDataPage(){
        cl_noDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbind, cl_noDate and rv_myLike_course are null, so no code in this fragment may
        // use them past this point.
        mUnBinder.unbind();

        if (mPresenter != null)
            mPresenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //加载Fragment视图
        view = inflater.inflate(R.layout.fragment_my_like_micro_course, container, false);

        //绑定视图
        mUnBinder = ButterKnife.bind(this, view);

        initView();
        initData();

        return view;
    }

    @Override
    public void stateError() {

    }

    @Override
    public void getCourseSuccess(List<CourseLikeBean> list) {
        ToolLog.e("我的收藏接口请求","获取我收藏的微课程成功！"+list.size());
        // An empty result shows the empty page and drops the rows shown before; rows hide the page.
        if(list.size()<1) {
            rv_myLike_course.setAdapter(null);
            showNoDataPage();
        } else {
            cl_noDate.setVisibility(View.GONE);
            // A new adapter is built on each success, and it holds this exact list, so its
            // removeItem and clearAll change the same list.
            rv_myLike_course.setAdapter(new MyLikeMicroCourseFragmentAdapter(list,view.getContext()));
        }
    }

    @Override
    public void getCourseError() {
        ToolLog.e("我的收藏接口请求","获取我收藏的微课程失败！");
        // A failure shows the empty page but keeps any adapter already set on the list.
        showNoDataPage();
    }
}
