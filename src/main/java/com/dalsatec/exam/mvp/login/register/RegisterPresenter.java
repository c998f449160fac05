/*
 * Runs the two registration requests through HttpHelper and forwards each result to the
 * RegisterActivity given through setActivity, not to the view attached through RxPresenter. Both
 * requests go through the scheduler transformer and then the result-handling transformer, and each
 * subscription is handed to addSubscribe. setActivity must be called before any result arrives,
 * since every callback calls the activity directly.
 */
package com.dalsatec.exam.mvp.login.register;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.model.RegisterCodeBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private HttpHelper mHttpHelper;
    private RegisterActivity activity;

    public void setActivity(RegisterActivity activity) {
        this.activity = activity;
    }

    public RegisterPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getCode(String registorNo) {
        // The number is sent as given; the code result carries isIsRegistor, which the activity
        // uses to choose between a dialog and no visible action.
        addSubscribe(mHttpHelper.getRegisterCode(registorNo)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<RegisterCodeBean>() {
                    @Override
                    public void onNext(RegisterCodeBean result) {
                        activity.getCodeSuccess(result);
                    }

                    @Override
                    public void onError() {
                        activity.getCodeError();
                    }
                }));
    }

    @Override
    public void register(String registorNo, String registorCode, String registorPasswd) {
        // HttpHelper.register takes code, password and number in that order, which differs from
        // this method's own parameter order; keep this mapping if either signature changes.
        addSubscribe(mHttpHelper.register(registorCode, registorPasswd, registorNo)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean result) {
                        activity.registerSuccess();
                    }

                    @Override
                    public void onError() {
                        // Unlike getCode's error path, this one runs CommonSubscriber's own
                        // onError before notifying the activity.
                        super.onError();
                        activity.registerError();
                    }
                }));
    }
}
