/*
 * Pairs the result screen with its presenter. The view receives either the fetched result or a
 * bare failure signal, and the presenter exposes the single fetch by paper id.
 */
package com.dalsatec.exam.mvp.main.exam.examResult;

import com.dalsatec.exam.model.ExamResultBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface ExamResultContract {
    interface View extends BaseView {
//        获取成功
        void getExamResultSuccess(ExamResultBean examResultBean);
//        获取失败
        void getExamResultError();
    }

    interface Presenter extends BasePresenter<View> {
//        获取考试结果
        void getExamResult(String id);
    }
}
