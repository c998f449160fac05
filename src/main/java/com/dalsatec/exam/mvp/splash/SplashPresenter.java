/*
 * Gets the version for a device string through HttpHelper and reports the result to the
 * SplashActivity given by setActivity, not to the attached view.
 */
package com.dalsatec.exam.mvp.splash;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.VersionBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {
    private HttpHelper mHttpHelper;
    /**
     * This must be set before a response arrives, because both callbacks use it directly.
     */
    private SplashActivity activity;

    public void setActivity(SplashActivity activity){this.activity = activity;}

    public SplashPresenter(HttpHelper mLoginHelper) { this.mHttpHelper = mLoginHelper;}

    @Override
    public void getVersion(String device) {
        // The response passes through RxUtil.rxSchedulerHelper and
        // CommonHandleResult.handleReuslt, and the subscription goes to addSubscribe.
        addSubscribe(mHttpHelper.getVersion(device)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<VersionBean>(){
                    @Override
                    public void onNext(VersionBean versionBean) {
                        activity.getVersionSuccess(versionBean);
                    }

                    @Override
                    public void onError() {
                        activity.getVersionError();
                    }
                }));
    }
}
