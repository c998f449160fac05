/*
 * Loads a course's test info through HttpHelper, applies the schedulers from RxUtil, then passes
 * the stream through CommonHandleResult before the subscriber sees it. Results are passed straight
 * to the CourseTestActivity given to setCourseTestActivity. That setter must therefore be called
 * before getCourseTest, as CourseTestActivity does in initView.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.CourseTestInfoBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

/**
 * Fetches the test rules and reports to the activity set through setCourseTestActivity.
 */
public class CourseTestPresenter extends RxPresenter<CourseTestContract.View> implements CourseTestContract.Presenter {
    private HttpHelper mHttpHelper;

    private CourseTestActivity courseTestActivity;
    public void setCourseTestActivity(CourseTestActivity courseTestActivity){
        this.courseTestActivity=courseTestActivity;
    }

    public CourseTestPresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    @Override
    public void getCourseTest(String courseId,String type) {
        // The Disposable returned by subscribeWith is passed to RxPresenter's addSubscribe.
        addSubscribe(mHttpHelper.getCourseTestNew(courseId,type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<CourseTestInfoBean>() {
                    @Override
                    public void onNext(CourseTestInfoBean responseBody) {
                        // Calls the activity directly instead of going through the attached view.
                        courseTestActivity.getCourseTestSuccess(responseBody);
                    }
                    @Override
                    public void onError() {
                        // The error callback takes no arguments, so the activity gets no detail
                        // about the failure.
                        courseTestActivity.getCourseTestError();
                    }
                })
        );
    }
}
