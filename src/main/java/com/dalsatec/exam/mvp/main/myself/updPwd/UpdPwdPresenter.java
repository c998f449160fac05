/*
 * Requests a verification code for a phone number over HttpHelper and reports the outcome to
 * UpdPwdActivity. The call passes through RxUtil's scheduler helper and CommonHandleResult before
 * reaching CommonSubscriber. addSubscribe registers the subscription with the RxPresenter base.
 */
package com.dalsatec.exam.mvp.main.myself.updPwd;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.LoginCodeBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;
import com.dalsatec.exam.util.ToolLog;

/**
 * describe: 忘记密码界面
 */

public class UpdPwdPresenter extends RxPresenter<UpdPwdContract.View> implements UpdPwdContract.Presenter {
    private HttpHelper mHttpHelper;
    /**
     * Callbacks go to this reference, not to the attached view, so setUpdPwdActivity must be
     * called before getCode.
     */
    private UpdPwdActivity updPwdActivity;

    public void setUpdPwdActivity(UpdPwdActivity updPwdActivity) {
        this.updPwdActivity = updPwdActivity;
    }

    public UpdPwdPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getCode(String phone) {
        addSubscribe(
                mHttpHelper.getUpdPhoneCodeNew(phone)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(CommonHandleResult.handleReuslt())
                        .subscribeWith(new CommonSubscriber<LoginCodeBean>() {
                            @Override
                            public void onNext(LoginCodeBean loginCodeBean) {
                                // Success and failure each forward to the activity; onError takes
                                // no parameters, so no error detail reaches the screen.
                                updPwdActivity.getCodeSuccess(loginCodeBean);
                                ToolLog.e("Login", "--------------获取码接口请求成功");
                            }

                            @Override
                            public void onError() {
                                updPwdActivity.getCodeError();
                            }
                        })
        );
    }
}
