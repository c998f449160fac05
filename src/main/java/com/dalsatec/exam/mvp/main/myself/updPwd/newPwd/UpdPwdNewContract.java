/*
 * Pairs the view callbacks for a password change's outcome with the presenter call that sends
 * phone, verification code and new password.
 */
package com.dalsatec.exam.mvp.main.myself.updPwd.newPwd;

import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

/**
 * describe: 忘记密码界面
 */

public interface UpdPwdNewContract {
    interface View extends BaseView {

        void changePasswordSuccess();

        void changePasswordError();
    }

    interface Presenter extends BasePresenter<UpdPwdNewContract.View> {

        void changePassword(String phone, String oldCode, String password);
    }
}
