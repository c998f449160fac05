/*
 * Declares the exam-result contract: the presenter fetches paper info for an id, and the view
 * receives either the parsed result or a bare error callback.
 */
package com.dalsatec.exam.mvp.main.exam.examMain;

import com.dalsatec.exam.model.ExamResultInfoBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface ExamMainContract {

    interface View extends BaseView {

        void getExamPaperInfoSuccess(ExamResultInfoBean mExamResultInfoBean);
        void getExamPaperInfoError();
    }

    interface Presenter extends BasePresenter<View> {
        void getExamPaperInfo(String examId);
    }
}
