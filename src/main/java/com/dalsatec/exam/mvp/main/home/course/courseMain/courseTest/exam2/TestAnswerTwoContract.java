/*
 * Pairs the quiz screen's load and submit callbacks with the presenter calls that trigger them.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam2;

import com.dalsatec.exam.model.TestQuestionBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import okhttp3.RequestBody;

public interface TestAnswerTwoContract {
    interface View extends BaseView {
        //获取考试的具体数据
        void getTestQuestionSuccess(TestQuestionBean bean);

        void getTestQuestionError();

        //提交考试
        void submitTestResultSuccess();

        void submitTestResultError();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * courseType is a string; the activity converts its int before calling.
         */
        void getTestQuestion(String courseId, String courseType);

        void submitTestResult(RequestBody body);
    }
}
