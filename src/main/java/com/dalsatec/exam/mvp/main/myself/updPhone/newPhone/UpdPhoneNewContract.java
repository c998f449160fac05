/*
 * Declares the calls between the new-number screen and its presenter. The code request takes the
 * uuid, the first step's code and the new number. The check takes the uuid, the typed code and the
 * new number. Each has a success and an error callback on the view.
 */
package com.dalsatec.exam.mvp.main.myself.updPhone.newPhone;

import com.dalsatec.exam.model.LoginCodeBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface UpdPhoneNewContract {

    interface View extends BaseView {
        void getUpdNewPhoneCodeSuccess(LoginCodeBean bean);
        void getUpdNewPhoneCodeError();
        void checkNewPhoneSuccess();
        void checkNewPhoneError();
    }

    interface Presenter extends BasePresenter<View> {
        void getUpdNewPhoneCode(String uuid,String oldCode, String newPhone);
        void checkNewPhone(String uuid,String code, String newPhone);
    }

}
