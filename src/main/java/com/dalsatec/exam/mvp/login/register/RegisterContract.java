/*
 * Declares the registration pair: the presenter requests an SMS code and submits a registration,
 * and the view receives one success or error callback for each of the two requests.
 */
package com.dalsatec.exam.mvp.login.register;

import com.dalsatec.exam.model.RegisterCodeBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface RegisterContract {

    interface Presenter extends BasePresenter<RegisterContract.View> {

        void getCode(String registorNo);

        /**
         * The arguments are in the order number, code, password; callers pass the password already
         * hashed.
         */
        void register(String registorNo, String registorCode, String registorPasswd);

    }

    interface View extends BaseView {

        void getCodeSuccess(RegisterCodeBean result);

        void getCodeError();

        void registerSuccess();

        void registerError();

    }
}
