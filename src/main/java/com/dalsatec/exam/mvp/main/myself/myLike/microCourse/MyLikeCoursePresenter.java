/*
 * Requests the liked course list through HttpHelper and passes the outcome to the fragment given
 * to setFragment, not to the view given to attachView. setFragment must be called before the first
 * getCourse, because both callbacks go through that field. Each request is registered with
 * addSubscribe from RxPresenter.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.microCourse;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.CourseLikeBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

public class MyLikeCoursePresenter extends RxPresenter<MyLikeCourseContract.View> implements MyLikeCourseContract.Presenter {
    private HttpHelper mHttpHelper;
    private MyLikeMicroCourseFragment fragment;

    public void setFragment(MyLikeMicroCourseFragment fragment) {
        this.fragment = fragment;
    }

    public MyLikeCoursePresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getCourse(String uuid) {
        // RxUtil.rxSchedulerHelper is applied first and then CommonHandleResult.handleReuslt,
        // whose output must be a List<CourseLikeBean> to match the subscriber's type.
        addSubscribe(mHttpHelper.getCourse(uuid).compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<CourseLikeBean>>() {
                    @Override
                    public void onNext(List<CourseLikeBean> list) {
                        fragment.getCourseSuccess(list);
                    }

                    @Override
                    public void onError() {
                        fragment.getCourseError();
                    }
                }));
    }
}
