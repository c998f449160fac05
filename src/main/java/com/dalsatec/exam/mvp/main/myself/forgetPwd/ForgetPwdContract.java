/*
 * Declares the password-change presenter call, which takes the uuid, the new password and the old
 * password in that order, and the screen callbacks for its success and failure.
 */
package com.dalsatec.exam.mvp.main.myself.forgetPwd;

import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

/**
 * 修改密码接口协议类
 */
public interface ForgetPwdContract {
    interface View extends BaseView {

        void changePasswordSuccess();

        void changePasswordError();
    }

    interface Presenter extends BasePresenter<View> {
        void changePassword(String uuid, String newPwd, String oldPwd);
    }
}
