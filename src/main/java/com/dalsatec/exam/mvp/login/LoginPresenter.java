/*
 * Sends a password login through HttpHelper and reports the outcome to the LoginActivity given
 * through setLoginActivity, not to the view attached through RxPresenter. The request goes through
 * the scheduler transformer and then the result-handling transformer before subscribing, and the
 * subscription is handed to addSubscribe.
 */
package com.dalsatec.exam.mvp.login;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.PwdLoginBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private HttpHelper mHttpHelper;
    private LoginActivity loginActivity;

    public void setLoginActivity(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public LoginPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }
    @Override
    public void pwdLogin(String account, String password) {
        // The activity must be set before a result arrives, since both callbacks call it directly.
        // Each call subscribes afresh, so repeated calls send separate requests and can deliver
        // several results.
        addSubscribe(mHttpHelper.pwdLogin(2,account,password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<PwdLoginBean>() {
                    @Override
                    public void onNext(PwdLoginBean result) {
                        loginActivity.pwdLoginSuccess(result);
                    }

                    @Override
                    public void onError() {
                        loginActivity.pwdLoginError();
                    }
                }));
    }
}
