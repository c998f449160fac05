/*
 * Runs the detail screen's four requests: details, favourite status, favourite and unfavourite.
 * Each one is built the same way: an HttpHelper observable, RxUtil's scheduler helper,
 * CommonHandleResult's result handler, then a CommonSubscriber registered through addSubscribe.
 * Each success or failure is forwarded to the matching callback on the ReadActivity set with
 * setActivity, which has to be set before any reply arrives. The requests are independent and not
 * ordered against one another.
 */
package com.dalsatec.exam.mvp.main.mab.read;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.IsLikeBean;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.model.ReadBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class ReadPresenter extends RxPresenter<ReadContract.View> implements ReadContract.Presenter {

    private HttpHelper mHttpHelper;
    /**
     * Stays null until setActivity runs; initView sets it right after attachView.
     */
    private ReadActivity activity;

    public void setActivity(ReadActivity activity) {
        this.activity = activity;
    }

    public ReadPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getReadFid(String id) {
        addSubscribe(mHttpHelper.getReadFid(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<ReadBean>() {

                    @Override
                    public void onNext(ReadBean readBean) {
                        // The activity takes the article id from this bean for the favourite
                        // requests that follow.
                        activity.getReadFidSuccess(readBean);
                    }

                    @Override
                    public void onError() {
                        // No error detail reaches the activity; it only shows its no-data layout.
                        activity.getReadFidError();
                    }
                }));
    }

    @Override
    public void isLikeMab(String mabId) {
        addSubscribe(mHttpHelper.isLikeMab(mabId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<IsLikeBean>() {

                    @Override
                    public void onNext(IsLikeBean isLikeBean) {
                        // The bean's type decides which menu label and action the activity shows.
                        activity.isLikeMabSuccess(isLikeBean);
                    }

                    @Override
                    public void onError() {
                        activity.isLikeMabError();
                    }
                }));
    }

    @Override
    public void likeMab(String mabId) {
        addSubscribe(mHttpHelper.likeMab(mabId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {

                    @Override
                    public void onNext(NullBean nullBean) {
                        // The NullBean payload is ignored; only success is reported.
                        activity.likeMabSuccess();
                    }

                    @Override
                    public void onError() {
                        activity.likeMabError();
                    }
                }));
    }

    @Override
    public void delLikeMab(String mabId) {
        addSubscribe(mHttpHelper.delLikeMab(mabId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {

                    @Override
                    public void onNext(NullBean nullBean) {
                        // As with likeMab, the payload is not read.
                        activity.delLikeMabSuccess();
                    }

                    @Override
                    public void onError() {
                        activity.delLikeMabError();
                    }
                }));
    }

}
