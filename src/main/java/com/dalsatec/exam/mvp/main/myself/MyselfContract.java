/*
 * Defines how the profile screen and its presenter talk: the presenter uploads an avatar file and
 * updates user info, and reports each outcome back through the matching View success or error
 * callback.
 */
package com.dalsatec.exam.mvp.main.myself;

import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.io.File;

public interface MyselfContract {

    interface View extends BaseView {

        void updUserInfoSuccess();

        void updUserInfoError();

        void uploadUserImgSuccess(FidBean mBean);

        void uploadUserImgError();
    }

    interface Presenter extends BasePresenter<View> {

        void updUserInfo(String _uuid, String _name, String _address, String _sex, String _phone, String _userImg);

        void uploadUserImg(File file);
    }
}
