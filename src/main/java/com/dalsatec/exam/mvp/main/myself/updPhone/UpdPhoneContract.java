/*
 * Declares the calls between the old-number screen and its presenter: the presenter sends the code
 * request and the code check, and the view gets one success and one error callback for each.
 */
package com.dalsatec.exam.mvp.main.myself.updPhone;

import com.dalsatec.exam.model.LoginCodeBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface UpdPhoneContract {

    interface View extends BaseView {
        void getCodeSuccess(LoginCodeBean bean);
        void getCodeError();
        void checkPhoneSuccess();
        void checkPhoneError();
    }

    interface Presenter extends BasePresenter<View> {
        void getCode(String uuid);
        void checkPhone(String code,String uuid);
    }

}
