/*
 * Keeps the HttpHelper from its constructor and the TestAnswerActivity passed to
 * setTestAnswerActivity, and takes its view attach and detach from RxPresenter. TestAnswerActivity
 * calls the setter in initView, before initData asks for questions.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.network.RxPresenter;

public class TestAnswerPresenter extends RxPresenter<TestAnswerContract.View> implements TestAnswerContract.Presenter {
    private HttpHelper mHttpHelper;
    private TestAnswerActivity testAnswerActivity;
    public void setTestAnswerActivity(TestAnswerActivity testAnswerActivity){
        this.testAnswerActivity=testAnswerActivity;
    }

    public TestAnswerPresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    @Override
    public void getTestQuestion(String courseId) {
    }
}
