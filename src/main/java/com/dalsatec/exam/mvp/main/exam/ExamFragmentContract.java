/*
 * Declares the exam fragment's screen contract: the presenter loads exams waiting to be taken,
 * finished exams, and the rule for one exam by id. Each load has a success callback carrying its
 * data and a matching error callback.
 */
package com.dalsatec.exam.mvp.main.exam;

import com.dalsatec.exam.model.ExamRuleBean;
import com.dalsatec.exam.model.ExaminationBeginBean;
import com.dalsatec.exam.model.ExaminationFinishBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

public interface ExamFragmentContract {

    interface View extends BaseView {

        void getWaitExamSuccess(List<ExaminationBeginBean> waitExams);

        void getWaitExamError();

        void getFinishExamSuccess(List<ExaminationFinishBean> finishedExams);

        void getFinishExamError();

        void getExamRuleSuccess(ExamRuleBean bean);

        void getExamRuleError();
    }

    interface Presenter extends BasePresenter<View> {

        void getWaitExam();

        void getFinishExam();

        void getExamRule(String id);
    }

}
