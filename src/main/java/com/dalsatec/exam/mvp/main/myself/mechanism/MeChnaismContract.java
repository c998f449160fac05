/*
 * Pairs each presenter request with the view callbacks it ends in. getMeChanism ends in
 * getMeChanismSuccess or getMeChanismError, and removeMechanism ends in removeMechanismSuccess or
 * removeMechanismError.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism;

import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

public interface MeChnaismContract {


    //获取我的机构信息
    interface Presenter extends BasePresenter<View> {
        void getMeChanism();
        void removeMechanism(String uuId,String id);
    }

    interface View extends BaseView {
        //获取信息
        void getMeChanismSuccess(List<UserOrg> userOrgList);
        void getMeChanismError();

        //解绑机构
        void removeMechanismSuccess();
        void removeMechanismError();

    }

}
