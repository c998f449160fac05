/*
 * Pairs the exam screen's presenter and view. The presenter fetches a paper by id and uploads the
 * result, and the view gets a success or an error callback for each of the two requests.
 */
package com.dalsatec.exam.mvp.exam;

import com.dalsatec.exam.model.TestQuestionBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import okhttp3.RequestBody;

public interface ExamContract {
    interface Presenter extends BasePresenter<View> {
        void getExamOpenPaper(String id);// 获取随机试卷试题
        void submitExamResult(RequestBody body);// 上报考试结果
    }

    interface View extends BaseView {
        void getExamOpenPaperSuccess(TestQuestionBean testQuestionBean);// 获取随机试卷试题Success
        void getExamOpenPaperError();//获取随机试卷试题Error

        void submitExamResultSuccess();// 上报考试结果success
        void submitExamResultError();//上报考试结果Error
    }
}
