/*
 * Sends the two requests of the old-number step and routes each result back to UpdPhoneActivity.
 * HttpHelper builds each request, which then passes through RxUtil.rxSchedulerHelper and
 * CommonHandleResult.handleReuslt. It is subscribed with a CommonSubscriber whose onNext and
 * onError call the matching view callback. Each subscription is handed to addSubscribe from
 * RxPresenter.
 */
package com.dalsatec.exam.mvp.main.myself.updPhone;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.LoginCodeBean;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class UpdPhonePresenter extends RxPresenter<UpdPhoneContract.View> implements UpdPhoneContract.Presenter {
    private HttpHelper mHttpHelper;
    /**
     * Results go to this reference, not to the view from attachView, so setUpdPhoneActivity must
     * be called before getCode or checkPhone.
     */
    private UpdPhoneActivity updPhoneActivity;

    public void setUpdPhoneActivity(UpdPhoneActivity updPhoneActivity) {
        this.updPhoneActivity = updPhoneActivity;
    }

    public UpdPhonePresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    @Override
    public void getCode(String uuid) {
        addSubscribe(mHttpHelper.getUpdPhoneCode(uuid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<LoginCodeBean>() {
                    @Override
                    public void onNext(LoginCodeBean bean) {
                        updPhoneActivity.getCodeSuccess(bean);
                    }

                    @Override
                    public void onError() {
                        updPhoneActivity.getCodeError();
                    }

                })
        );
    }

    @Override
    public void checkPhone(String code, String uuid) {
        // HttpHelper.checkPhone takes uuid first and code second, the reverse of this method's
        // parameters.
        addSubscribe(mHttpHelper.checkPhone(uuid,code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean bean) {
                        updPhoneActivity.checkPhoneSuccess();
                    }

                    @Override
                    public void onError() {
                        // onError takes no arguments, so the view only learns that the check
                        // failed, not why.
                        updPhoneActivity.checkPhoneError();
                    }

                })
        );
    }

}
