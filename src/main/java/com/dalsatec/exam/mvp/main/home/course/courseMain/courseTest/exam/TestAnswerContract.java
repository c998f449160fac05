/*
 * Defines how the test question screen and its presenter talk: the presenter loads questions by
 * course id, and the view gets a list of TestQuestionBean or an error call with no details.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam;

import com.dalsatec.exam.model.TestQuestionBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.ArrayList;

public interface TestAnswerContract {
    interface View extends BaseView {
        void getTestQuestionSuccess(ArrayList<TestQuestionBean> testQuestionBeans);
        void getTestQuestionError();

    }
    interface Presenter extends BasePresenter<View> {
        void getTestQuestion(String courseId);

    }
}
