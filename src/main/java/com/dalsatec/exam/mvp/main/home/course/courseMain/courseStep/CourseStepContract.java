/*
 * Declares the step-content request, keyed by class id and type, and its two outcomes: a StepBean
 * on success or a bare failure.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseStep;

import com.dalsatec.exam.model.StepBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

/**
 * Description: contract
 */

public interface CourseStepContract {


    interface View extends BaseView {
        //获取状态失败
        void getCourseStepError();

        //获取状态成功
        void getCourseStepSuccess(StepBean stepBean);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * CourseStepFragment passes its isPublic argument as type.
         */
        void getCourseStep(String classId, String type);
    }
}
