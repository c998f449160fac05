/*
 * Declares the two sides of the retake screen: the presenter starts the rule and retake requests,
 * and the view receives each request's success or failure.
 */
package com.dalsatec.exam.mvp.main.exam.examRetry;

import com.dalsatec.exam.model.ExamRuleBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface RetryContract {

    interface View extends BaseView {
        /**
         * 考试规则成功
         */
        void getExamRuleSuccess(ExamRuleBean bean);

        /**
         * 考试规则失败
         */
        void getExamRuleError();

        /**
         * 申请重考成功
         */
        void retryExamSuccess();

        /**
         * 申请重考失败
         */
        void retryExamError();
    }

    interface Presenter extends BasePresenter<View> {
        //考试规则
        void getExamRule(String paperId);

        //申请重考
        void retryExam(String paperId, String orgId, String uuid);

    }

}
