/*
 * Pairs the quiz result view, which gets either the correct-answer bean or an error signal, with a
 * presenter that fetches that result for a paper id.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.testResult;

import com.dalsatec.exam.model.CorrectBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface CourseTestResultContract {
    interface View extends BaseView {
        void getCorrectSuccess(CorrectBean bean);

        void getCorrectError();
    }

    interface Presenter extends BasePresenter<View> {
        void getCorrect(String paper_Id);
    }
}
