/*
 * Fetches one course section's content through HttpHelper and passes the result to the activity.
 * Each request goes through RxUtil's scheduler helper and CommonHandleResult before it is
 * registered with addSubscribe. Success and failure both call the activity stored by setActivity,
 * so setActivity must be called before the first request.
 */
package com.dalsatec.exam.mvp.main.course.courseHome;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.CourseContentBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class CourseHomePresenter extends RxPresenter<CourseHomeContract.View> implements CourseHomeContract.Presenter {
    private HttpHelper mHttpHelper;

    private CourseHomeActivity activity;

    public void setActivity(CourseHomeActivity activity) {
        this.activity = activity;
        this.mHttpHelper=mHttpHelper;
    }

    public CourseHomePresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getCourseContent(String id) {
        addSubscribe(mHttpHelper
                .getCourseContent(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<CourseContentBean>() {

                    @Override
                    public void onNext(CourseContentBean bean) {
                        // The callback goes to the activity field set by setActivity.
                        activity.getCourseContentSuccess(bean);
                    }

                    @Override
                    public void onError() {
                        activity.getCourseContentError();
                    }
                }));
    }
}
