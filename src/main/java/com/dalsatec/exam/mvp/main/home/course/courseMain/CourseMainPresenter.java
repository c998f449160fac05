/*
 * Issues the three favorite requests for a course through HttpHelper and delivers each outcome to
 * the CourseMainActivity given to setActivity, not to the attached view. Each observable passes
 * through RxUtil.rxSchedulerHelper and then CommonHandleResult.handleReuslt, and the resulting
 * subscription is given to addSubscribe.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.IsLikeBean;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class CourseMainPresenter extends RxPresenter<CourseMainContract.View> implements CourseMainContract.Presenter {

    private HttpHelper mHttpHelper;
    /**
     * Must be set before any response arrives, since every callback dereferences it.
     */
    private CourseMainActivity activity;

    public void setActivity(CourseMainActivity activity) {
        this.activity = activity;
    }

    public CourseMainPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void isLikeCourse(String courseId) {
        // The IsLikeBean is forwarded unchanged; the activity decides from its type which menu
        // item to show.
        addSubscribe(mHttpHelper.isLikeCourse(courseId).compose(RxUtil.rxSchedulerHelper()).compose(CommonHandleResult.handleReuslt()).subscribeWith(new CommonSubscriber<IsLikeBean>(){
            @Override
            public void onNext(IsLikeBean bean) {
                activity.isLikeCourseSuccess(bean);
            }

            @Override
            public void onError() {
                activity.isLikeCourseError();
            }
        }));
    }

    @Override
    public void likeCourse(String uuid, String id) {
        // The NullBean payload is ignored, and only success or failure reaches the activity.
        addSubscribe(mHttpHelper.likeCourse(uuid,id).compose(RxUtil.rxSchedulerHelper()).compose(CommonHandleResult.handleReuslt()).subscribeWith(new CommonSubscriber<NullBean>(){
            @Override
            public void onNext(NullBean bean) {
                activity.likeCourseSuccess();
            }

            @Override
            public void onError() {
                activity.likeCourseError();
            }
        }));
    }

    @Override
    public void delLikeCourse(String uuid, String id) {
        // Same shape as likeCourse, but it removes the favorite and reports to the del callbacks.
        addSubscribe(mHttpHelper.delLikeCourse(uuid,id).compose(RxUtil.rxSchedulerHelper()).compose(CommonHandleResult.handleReuslt()).subscribeWith(new CommonSubscriber<NullBean>(){
            @Override
            public void onNext(NullBean bean) {
                activity.delLikeCourseSuccess();
            }

            @Override
            public void onError() {
                activity.delLikeCourseError();
            }
        }));
    }
}
