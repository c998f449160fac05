/*
 * Sends a password change through HttpHelper.changePasswordNew and reports the result to
 * ForgetPwdActivity. The call is composed with the shared scheduler and result handling and
 * registered through addSubscribe, so RxPresenter holds the subscription.
 */
package com.dalsatec.exam.mvp.main.myself.forgetPwd;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class ForgetPwdPresenter extends RxPresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter{

    private HttpHelper mHttpHelper;
    //获取Click操作的Activity
    private ForgetPwdActivity updPwdActivity;

    /**
     * Both callbacks call this reference directly, so it must be set before a response arrives;
     * initView sets it right after attachView.
     */
    public void setUpdPwdActivity(ForgetPwdActivity updPwdActivity) {
        this.updPwdActivity = updPwdActivity;
    }

    public ForgetPwdPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void changePassword(String uuid, String newPwd, String oldPwd) {
        addSubscribe(mHttpHelper.changePasswordNew(uuid, newPwd, oldPwd)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // Any emission counts as success; the NullBean value is not read.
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
