/*
 * Contract between the results screen and its presenter: the presenter fetches results for a uuid,
 * and the view receives either the list or an error signal.
 */
package com.dalsatec.exam.mvp.main.myself.myResult;

import com.dalsatec.exam.model.MyResultBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

public interface MyResultContract {
    interface View extends BaseView {
        void getExamResultsSuccess(List<MyResultBean> list);
        void getExamResultsError();
    }

    interface Presenter extends BasePresenter<View> {
        void getExamResults(String uuid);
    }
}
