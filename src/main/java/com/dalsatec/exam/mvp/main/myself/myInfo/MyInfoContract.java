/*
 * Defines the profile screen's view callbacks and presenter requests, which come in three pairs:
 * fetch user info, upload an avatar image, and update user info.
 */
package com.dalsatec.exam.mvp.main.myself.myInfo;

import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.model.MyInfoBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.io.File;

public interface MyInfoContract {
    /**
     * Each request has one success and one error callback; the error callbacks carry no detail
     * about what failed.
     */
    interface View extends BaseView {
        void getUserInfoSuccess(MyInfoBean myInfoBean);

        void getUserInfoError();

        void uploadUserImgSuccess(FidBean fidBean);

        void uploadUserImgError();

        void updUserInfoSuccess();

        void updUserInfoError();

    }

    interface Presenter extends BasePresenter<View> {

        void getUserInfo(String userId);

        void uploadUserImg(File file);

        /**
         * Arguments are forwarded in this order unchanged, so callers must keep uuid, name, address,
         * sex, phone, icon.
         */
        void updUserInfo(String uuid,String name, String address, String sex, String phone, String icon);
    }


}
