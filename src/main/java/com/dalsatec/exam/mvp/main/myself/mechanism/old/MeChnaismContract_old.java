/*
 * Pairs the organization page's view callbacks with the presenter requests that trigger them: each
 * of the two requests reports back through one success method and one error method.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism.old;

import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

/**
 * @Description: 个人中心-我的机构页
 */
public interface MeChnaismContract_old {

    interface View extends BaseView {
        void getMeChanismSuccess(List<UserOrg> list);

        void getMeChanismError();

        void removeMechanismSuccess();

        void removeMechanismError();
    }

    interface Presenter extends BasePresenter<MeChnaismContract_old.View> {
        void getMeChanism();

        void removeMechanism(String uuId, String orgId);
    }
}
