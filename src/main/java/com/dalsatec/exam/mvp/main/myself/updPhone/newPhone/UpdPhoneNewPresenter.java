/*
 * Sends the two requests of the new-number step and routes their results back to
 * UpdPhoneNewActivity. Both follow the same chain: HttpHelper builds the request, and
 * RxUtil.rxSchedulerHelper and CommonHandleResult.handleReuslt are composed on. A CommonSubscriber
 * then calls the view's success callback from onNext or its error callback from onError. Each
 * subscription is registered through RxPresenter's addSubscribe.
 */
package com.dalsatec.exam.mvp.main.myself.updPhone.newPhone;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.LoginCodeBean;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class UpdPhoneNewPresenter extends RxPresenter<UpdPhoneNewContract.View> implements UpdPhoneNewContract.Presenter {
    private HttpHelper mHttpHelper;
    /**
     * Callbacks use this reference rather than the attached view, so setUpdPhoneActivity has to
     * run before either request; the activity's initView does this.
     */
    private UpdPhoneNewActivity updPhoneActivity;

    public void setUpdPhoneActivity(UpdPhoneNewActivity updPhoneActivity) {
        this.updPhoneActivity = updPhoneActivity;
    }

    public UpdPhoneNewPresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    @Override
    public void getUpdNewPhoneCode(String uuid, String oldCode, String newPhone) {
        // Arguments reach HttpHelper in the order they arrive: uuid, first-step code, new number.
        addSubscribe(mHttpHelper.getUpdNewPhoneCode(uuid,oldCode,newPhone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<LoginCodeBean>() {
                    @Override
                    public void onNext(LoginCodeBean bean) {
                        updPhoneActivity.getUpdNewPhoneCodeSuccess(bean);
                    }

                    @Override
                    public void onError() {
                        updPhoneActivity.getUpdNewPhoneCodeError();
                    }

                })
        );
    }

    @Override
    public void checkNewPhone(String uuid,String code, String newPhone) {
        addSubscribe(mHttpHelper.checkNewPhone(uuid,code,newPhone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean bean) {
                        // The NullBean itself is ignored; reaching onNext is treated as success.
                        updPhoneActivity.checkNewPhoneSuccess();
                    }

                    @Override
                    public void onError() {
                        updPhoneActivity.checkNewPhoneError();
                    }

                })
        );
    }

}
