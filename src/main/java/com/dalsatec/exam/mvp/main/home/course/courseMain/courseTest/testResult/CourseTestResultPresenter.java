/*
 * Fetches the correct-answer result for a paper id through HttpHelper and hands it to the result
 * activity. The request runs through the scheduler helper and the common result handling, and the
 * subscription is registered with addSubscribe on RxPresenter. Callbacks go to the activity set by
 * setCourseTestResultActivity, not to the attached view.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.testResult;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.CorrectBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class CourseTestResultPresenter extends RxPresenter<CourseTestResultContract.View>
        implements CourseTestResultContract.Presenter {

    private HttpHelper mHttpHelper;
    /**
     * Must be set before getCorrect is called, since both callbacks call it directly.
     */
    private CourseTestResultActivity courseTestResultActivity;

    public void setCourseTestResultActivity(CourseTestResultActivity courseTestResultActivity) {
        this.courseTestResultActivity = courseTestResultActivity;
    }

    public CourseTestResultPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getCorrect(String paper_Id) {
        // Registering the subscription lets RxPresenter manage its disposal along with its others.
        addSubscribe(
                mHttpHelper.getCorrect(paper_Id)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(CommonHandleResult.<CorrectBean>handleReuslt())
                        .subscribeWith(new CommonSubscriber<CorrectBean>() {
                            @Override
                            public void onNext(CorrectBean bean) {
                                courseTestResultActivity.getCorrectSuccess(bean);

                            }

                            @Override
                            public void onError() {
                                // The error callback takes no argument, so the activity only
                                // learns that the request failed.
                                courseTestResultActivity.getCorrectError();
                            }
                        })
        );
    }
}
