/*
 * Fetches course info for a theme id through HttpHelper and hands it to the course intro fragment.
 * The request runs through the scheduler helper and the common result handling, and the
 * subscription is registered with addSubscribe on RxPresenter. Callbacks go to the fragment set by
 * setCourseInfoFragment, not to the attached view.
 */
package com.dalsatec.exam.mvp.main.home.course.info;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.CourseInfoBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class CourseInfoPresenter extends RxPresenter<CourseInfoContract.View>
        implements CourseInfoContract.Presenter {
    private HttpHelper mHttpHelper;
    /**
     * Must be set before getClassInfo is called, since both callbacks call it directly.
     */
    private CourseInfoFragment courseInfoFragment;

    public void setCourseInfoFragment(CourseInfoFragment courseInfoFragment) {
        this.courseInfoFragment = courseInfoFragment;
    }

    public CourseInfoPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getClassInfo(String themeId) {
        // Registering the subscription lets RxPresenter manage its disposal along with its others.
        addSubscribe(
                mHttpHelper.getSummary(themeId)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(CommonHandleResult.<CourseInfoBean>handleReuslt())
                        .subscribeWith(new CommonSubscriber<CourseInfoBean>() {
                            @Override
                            public void onNext(CourseInfoBean courseInfoBean) {
                                courseInfoFragment.getClassInfoSuccess(courseInfoBean);
                            }

                            @Override
                            public void onError() {
                                courseInfoFragment.getClassInfoError();
                            }
                        })
        );

    }
}
