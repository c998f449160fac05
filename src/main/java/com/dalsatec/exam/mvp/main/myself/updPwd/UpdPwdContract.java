/*
 * Pairs the view callbacks for a code request's outcome with the presenter call that requests a
 * code for a phone number.
 */
package com.dalsatec.exam.mvp.main.myself.updPwd;

import com.dalsatec.exam.model.LoginCodeBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

/**
 * describe: 忘记密码界面
 */

public interface UpdPwdContract {
    interface View extends BaseView {

        void getCodeSuccess(LoginCodeBean loginCodeBean);

        void getCodeError();
    }

    interface Presenter extends BasePresenter<View> {

        void getCode(String phone);
    }
}
