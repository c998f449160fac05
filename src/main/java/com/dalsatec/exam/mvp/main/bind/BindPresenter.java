/*
 * Runs the two network calls of the bind flow. Each goes through HttpHelper, onto the schedulers
 * RxUtil supplies, then through CommonHandleResult, and is registered with addSubscribe so
 * RxPresenter holds its Disposable. Results go straight to the BindActivity passed to setActivity,
 * not to the attached view, so setActivity must run before either request.
 */
package com.dalsatec.exam.mvp.main.bind;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.MechanismBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class BindPresenter extends RxPresenter<BindContract.View> implements BindContract.Presenter  {
    private HttpHelper mHttpHelper;
    private BindActivity activity;

    public void setActivity(BindActivity activity) {
        this.activity = activity;
    }

    public BindPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }
    /**
     * Called from the dialog's OK button with the scanned text; onNext passes the MechanismBean to
     * the activity, and the no-argument onError reports any failure.
     */
    @Override
    public void addMechanism(String code) {
        addSubscribe(mHttpHelper.addMechanism(code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith( new CommonSubscriber<MechanismBean>(){

                    @Override
                    public void onNext(MechanismBean mechanismBean) {
                        activity.addMechanismSuccess(mechanismBean);
                    }

                    @Override
                    public void onError() {
                        activity.addMechanismError();
                    }
                }));
    }

    /**
     * Called from onActivityResult with the scanned text; the UserOrg it yields fills the
     * confirmation dialog.
     */
    @Override
    public void getMechanismInfo(String code) {
        addSubscribe(mHttpHelper.getMechanismInfo(code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith( new CommonSubscriber<UserOrg>(){

                    @Override
                    public void onNext(UserOrg userOrg) {
                        activity.getMechanismInfoSuccess(userOrg);
                    }

                    @Override
                    public void onError() {
                        activity.getMechanismInfoError();
                    }
                }));
    }
}
