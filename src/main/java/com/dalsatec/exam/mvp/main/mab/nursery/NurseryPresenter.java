/*
 * Fetches the article list for a category id through HttpHelper and hands the outcome to the
 * NurseryActivity set with setNurseryActivity. The request passes through RxUtil's scheduler
 * helper and CommonHandleResult's result handler before it is subscribed, and the subscription is
 * registered with addSubscribe.
 */
package com.dalsatec.exam.mvp.main.mab.nursery;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NurseryBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

public class NurseryPresenter extends RxPresenter<NurseryContract.View> implements NurseryContract.Presenter {

    private HttpHelper mHttpHelper;
    /**
     * Receives both callbacks; it stays null until setNurseryActivity runs.
     */
    private NurseryActivity nurseryActivity;

    public void setNurseryActivity(NurseryActivity nurseryActivity) {
        this.nurseryActivity = nurseryActivity;
    }

    public NurseryPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getNurseryList(String id) {
        addSubscribe(mHttpHelper.getNurseryList(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<NurseryBean>>() {

                    @Override
                    public void onNext(List<NurseryBean> nurseryBean) {
                        // The list is passed on as received, so the activity and its adapter share
                        // it.
                        nurseryActivity.getNurseryListSuccess(nurseryBean);
                    }

                    @Override
                    public void onError() {
                        nurseryActivity.getNurseryListError();
                    }
                }));
    }

}
