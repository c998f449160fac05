/*
 * Declares the callbacks through which a PrpoBean list request reports back, and the one request
 * the presenter exposes; a failure carries no detail, while success hands over the whole list.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.coursePrpo;

import com.dalsatec.exam.model.PrpoBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

/**
 * Description: contract
 */

public interface CoursePrpoContract {


    /**
     * The presenter in this package calls these methods on the fragment reference set through its
     * setter, not through the attached view.
     */
    interface View extends BaseView {
        //获取状态失败
        void getCoursePrpoError();

        //获取状态成功
        void getCoursePrpoSuccess(List<PrpoBean> prpoBeanList);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The value goes unchanged to HttpHelper.getCoursePrpo.
         */
        void getCoursePrpoStep(String classId);
    }
}
