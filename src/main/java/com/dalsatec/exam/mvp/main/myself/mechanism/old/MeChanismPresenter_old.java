/*
 * Runs the organization page's two network calls and reports each result to the activity. Each
 * call takes an observable from HttpHelper, applies RxUtil's scheduler transformer and
 * CommonHandleResult's result handling, subscribes with a CommonSubscriber, and hands the
 * Disposable to addSubscribe. Results go to the field set by setActivity, so setActivity must be
 * called before either request.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism.old;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * @Description: 个人中心-我的机构页
 */
public class MeChanismPresenter_old extends RxPresenter<MeChnaismContract_old.View> implements MeChnaismContract_old.Presenter {


    private HttpHelper mHttpHelper;

    /**
     * Held apart from the view attached through attachView; the callbacks below use only this
     * reference.
     */
    private MeChanismActivity_old activity;

    public void setActivity(MeChanismActivity_old activity) {
        this.activity = activity;
    }

    public MeChanismPresenter_old(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getMeChanism() {
        // Each UserOrg list received goes to getMeChanismSuccess, and a failure goes to
        // getMeChanismError with no details passed on.
        Disposable disposable = mHttpHelper.getMeChanism()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.<List<UserOrg>>handleReuslt())
                .subscribeWith(new CommonSubscriber<List<UserOrg>>() {
                    @Override
                    public void onNext(List<UserOrg> userOrgs) {
                        activity.getMeChanismSuccess(userOrgs);
                    }

                    @Override
                    public void onError() {
                        activity.getMeChanismError();
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void removeMechanism(String uuId, String orgId) {
        // uuId and orgId are passed on unchanged; the response body is a NullBean, so only success
        // or failure reaches the activity.
        Disposable disposable = mHttpHelper.removeMechanism(uuId, orgId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.<NullBean>handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean nullBean) {
                        activity.removeMechanismSuccess();
                    }

                    @Override
                    public void onError() {
                        activity.removeMechanismError();
                    }
                });
        addSubscribe(disposable);
    }
}
