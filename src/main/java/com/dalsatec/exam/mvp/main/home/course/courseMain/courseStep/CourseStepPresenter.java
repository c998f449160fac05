/*
 * Fetches the step content for a class and type and forwards the StepBean or a failure to the
 * fragment given through setCourseStepFragment. The request is transformed for scheduling and
 * result handling, then subscribed with a CommonSubscriber whose subscription is registered with
 * RxPresenter.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseStep;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.StepBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

/**
 * Description: presenter
 */

public class CourseStepPresenter extends RxPresenter<CourseStepContract.View>
        implements CourseStepContract.Presenter {

    private HttpHelper     mHttpHelper;
    /**
     * Callbacks go here rather than to the attached view, so setCourseStepFragment must run before
     * getCourseStep.
     */
    private CourseStepFragment courseStepFragment;

    public void setCourseStepFragment(CourseStepFragment courseStepFragment) {
        this.courseStepFragment = courseStepFragment;
    }

    public CourseStepPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getCourseStep(String classId, String type) {
        // classId and type go unchanged to HttpHelper; the subscriber receives a single StepBean.
        addSubscribe(mHttpHelper.getCourseStep(classId, type)
                                .compose(RxUtil.rxSchedulerHelper())
                                .compose(CommonHandleResult.handleReuslt())
                                .subscribeWith(new CommonSubscriber<StepBean>() {
                                    @Override
                                    public void onNext(StepBean stepBean) {
                                        // Forwarded as is, without checks on the bean or its
                                        // content.
                                        courseStepFragment.getCourseStepSuccess(stepBean);
                                    }

                                    @Override
                                    public void onError() {
                                        // The no-argument onError gives the fragment no failure
                                        // detail.
                                        courseStepFragment.getCourseStepError();
                                    }
                                }));

    }

}
