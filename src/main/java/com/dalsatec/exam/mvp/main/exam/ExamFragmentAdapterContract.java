/*
 * Declares the ID-card upload exchange: the presenter sends a uuid, name and ID number, and the
 * view gets a success or an error callback.
 */
package com.dalsatec.exam.mvp.main.exam;

import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface ExamFragmentAdapterContract {

    interface View extends BaseView {

        void updUserInfoSuccess();

        void updUserInfoError();
    }

    interface Presenter extends BasePresenter<View> {

        void updUserInfo(String uuId,String nickName,String idCard);
    }
}
