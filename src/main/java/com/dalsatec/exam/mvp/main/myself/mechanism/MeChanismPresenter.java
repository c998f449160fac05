/*
 * Runs the two institution requests for MeChanismActivity: fetching the user's institutions and
 * unbinding one. Each request is built by HttpHelper, moved onto the schedulers from
 * RxUtil.rxSchedulerHelper, and passed through CommonHandleResult.handleReuslt. It is then
 * subscribed with a CommonSubscriber whose onNext and onError call the matching activity method.
 * The resulting subscription is registered through addSubscribe from RxPresenter.
 */
package com.dalsatec.exam.mvp.main.myself.mechanism;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

public class MeChanismPresenter extends RxPresenter<MeChnaismContract.View> implements MeChnaismContract.Presenter {

    private HttpHelper mHttpHelper;
    /**
     * Callbacks use this field rather than the view attached through attachView, so setActivity
     * must be called before getMeChanism or removeMechanism. Otherwise onNext or onError
     * dereferences null.
     */
    private MeChanismActivity activity;
    public void setActivity(MeChanismActivity activity) {
        this.activity = activity;
    }

    public MeChanismPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }


    //获取我的机构信息
    @Override
    public void getMeChanism() {
        // Scheduling is composed before result handling, so the unwrapped List<UserOrg> reaches
        // onNext on the thread RxUtil chooses.
        addSubscribe(mHttpHelper.getMeChanism()
                .compose(RxUtil.rxSchedulerHelper())//线程调度
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<UserOrg>>(){
                    @Override
                    public void onNext(List<UserOrg> userOrgList) {
                        activity.getMeChanismSuccess(userOrgList);
                    }
                    @Override
                    public void onError() {
                        activity.getMeChanismError();
                    }
                }));
    }


    @Override
    public void removeMechanism(String uuId, String id) {
        // uuId and id are passed through unchanged. MeChanismActivity sends CommonConfig.SP_UUID
        // and the first institution's id as a string.
        addSubscribe(mHttpHelper.removeMechanism(uuId,id)
                .compose(RxUtil.rxSchedulerHelper())//线程调度
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>(){
                    @Override
                    public void onNext(NullBean nullBean) {
                        activity.removeMechanismSuccess();
                    }
                    @Override
                    public void onError() {
                        activity.removeMechanismError();
                    }
                }));
    }
}
