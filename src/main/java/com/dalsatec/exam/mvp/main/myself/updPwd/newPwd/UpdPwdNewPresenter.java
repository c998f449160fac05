/*
 * Sends a password change for a phone number, verification code and password over HttpHelper and
 * tells UpdPwdNewActivity whether it succeeded. The request passes through RxUtil's scheduler
 * helper and CommonHandleResult before reaching CommonSubscriber. addSubscribe registers the
 * subscription with the RxPresenter base.
 */
package com.dalsatec.exam.mvp.main.myself.updPwd.newPwd;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

/**
 * describe: 忘记密码界面
 */

public class UpdPwdNewPresenter extends RxPresenter<UpdPwdNewContract.View> implements UpdPwdNewContract.Presenter {
    private HttpHelper mHttpHelper;
    /**
     * setUpdPwdActivity must be called before changePassword, because the callbacks use this field
     * rather than the attached view.
     */
    private UpdPwdNewActivity updPwdActivity;

    public void setUpdPwdActivity(UpdPwdNewActivity updPwdActivity) {
        this.updPwdActivity = updPwdActivity;
    }

    public UpdPwdNewPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void changePassword(String phone, String oldCode, String password) {
        addSubscribe(
                mHttpHelper.changePasswordNew(phone, oldCode, password)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(CommonHandleResult.handleReuslt())
                        .subscribeWith(new CommonSubscriber<NullBean>() {
                            @Override
                            public void onNext(NullBean nullBean) {
                                updPwdActivity.changePasswordSuccess();
                            }

                            @Override
                            public void onError() {
                                updPwdActivity.changePasswordError();
                            }
                        })
        );
    }
}
