/*
 * Fetches course details through HttpHelper on an RxJava chain, applying the shared scheduler
 * transformer and the result-handling transformer, and hands the outcome to CourseCatalogActivity.
 * The subscription is registered through addSubscribe.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.CourseDetailsBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

/**
 * Loads course details. Results go to the activity set through setActivity, not to
 * the attached view.
 */
public class CourseCatalogPresenter extends RxPresenter<CourseCatalogContract.View> implements CourseCatalogContract.Presenter {

    private CourseCatalogActivity activity;
    private HttpHelper mHttpHelper;

    public CourseCatalogPresenter(HttpHelper helper) {
        this.mHttpHelper = helper;
    }

    @Override
    public void getCourseDetails(String id) {
        // rxSchedulerHelper is applied before handleReuslt. Each emitted bean then goes to onNext,
        // and any failure goes to onError.
        addSubscribe(mHttpHelper.getCourseDetails(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<CourseDetailsBean>() {
                    @Override
                    public void onNext(CourseDetailsBean courseDetailsBean) {
                        // activity is used without a null check, so setActivity must have run
                        // before a response arrives.
                        activity.getCourseDetailsSuccess(courseDetailsBean);
                    }

                    @Override
                    public void onError() {
                        activity.getCourseDetailsError();
                    }
                }));
    }

    /**
     * CourseCatalogActivity calls this in initData, just before it starts the request.
     */
    public void setActivity(CourseCatalogActivity activity) {
        this.activity = activity;
    }
}
