/*
 * Declares the two sides of binding to an organization by code: the presenter takes the entered
 * code for a lookup or a bind request, and the view gets one success and one failure callback for
 * each request.
 */
package com.dalsatec.exam.mvp.main.bind.message;

import com.dalsatec.exam.model.MechanismBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface MessageBindContract {

    interface View extends BaseView {

        void addMechanismSuccess(MechanismBean bean);

        void addMechanismError();

        void getMechanismInfoSuccess(UserOrg org);

        void getMechanismInfoError();
    }

    interface Presenter extends BasePresenter<MessageBindContract.View> {
        void addMechanism(String messageCode);

        void getMechanismInfo(String messageCode);
    }
}
