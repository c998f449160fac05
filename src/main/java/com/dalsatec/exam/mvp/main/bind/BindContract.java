/*
 * Declares the two-step bind flow. getMechanismInfo looks up an organization from a scanned code
 * and answers through getMechanismInfoSuccess or getMechanismInfoError. addMechanism then binds
 * it, answered by addMechanismSuccess or addMechanismError.
 */
package com.dalsatec.exam.mvp.main.bind;

import com.dalsatec.exam.model.MechanismBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface BindContract {
    interface View extends BaseView {

        /** 绑定机构 ***/
        void addMechanismSuccess(MechanismBean data);
        void addMechanismError();

        /*** 获取机构信息 ***/
        void getMechanismInfoSuccess(UserOrg data);
        void getMechanismInfoError();
    }

    public interface Presenter extends BasePresenter<View> {

        /** 绑定机构 ***/
        void addMechanism(String id);

        /*** 获取机构信息 ***/
        void getMechanismInfo(String code);

    }
}
