/*
 * Declares the password-login pair: a view that receives either a login result or a bare error,
 * and a presenter that starts a login from an account and password.
 */
package com.dalsatec.exam.mvp.login;

import com.dalsatec.exam.model.PwdLoginBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface LoginContract {
    interface View extends BaseView{

        void pwdLoginSuccess(PwdLoginBean result);
        void pwdLoginError();
    }

    interface Presenter extends BasePresenter<LoginContract.View>{

        void pwdLogin(String account, String password);

    }
}
