/*
 * Loads quiz questions and submits results through HttpHelper, each as an Rx chain passed through
 * RxUtil.rxSchedulerHelper and CommonHandleResult.handleReuslt into a CommonSubscriber. Success
 * and failure go straight to the activity given to setTestAnswerTwoActivity, not to the view from
 * attachView. Each subscription is handed to addSubscribe.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam2;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.model.TestQuestionBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import okhttp3.RequestBody;

public class TestAnswerTwoPresenter extends RxPresenter<TestAnswerTwoContract.View> implements TestAnswerTwoContract.Presenter {
    private HttpHelper mHttpHelper;
    /**
     * Null until setTestAnswerTwoActivity is called; every callback dereferences it.
     */
    private TestAnswerTwoActivity testAnswerActivity;

    public void setTestAnswerTwoActivity(TestAnswerTwoActivity testAnswerActivity) {
        this.testAnswerActivity = testAnswerActivity;
    }

    public TestAnswerTwoPresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    @Override
    public void getTestQuestion(String courseId, String courseType) {
        // onNext passes the question data to getTestQuestionSuccess; onError takes no argument, so
        // no cause reaches the activity.
        addSubscribe(mHttpHelper.getTestQuestionNew(courseId, courseType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<TestQuestionBean>() {
                    @Override
                    public void onNext(TestQuestionBean testQuestionBean) {
                        testAnswerActivity.getTestQuestionSuccess(testQuestionBean);
                    }

                    @Override
                    public void onError() {
                        testAnswerActivity.getTestQuestionError();
                    }
                }));
    }

    @Override
    public void submitTestResult(RequestBody body) {
        // A NullBean result only signals success; its content is never read.
        addSubscribe(mHttpHelper.submitTestResult(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean bean) {
                        testAnswerActivity.submitTestResultSuccess();
                    }

                    @Override
                    public void onError() {
                        testAnswerActivity.submitTestResultError();
                    }
                }));
    }
}
