/*
 * Sends a feedback submission through HttpHelper and reports the outcome to the feedback activity.
 * The request is composed with the shared scheduler helper and result handling, then registered
 * through addSubscribe so RxPresenter holds the subscription.
 */
package com.dalsatec.exam.mvp.main.myself.feedback;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.View> implements FeedbackContract.Presenter{

    private HttpHelper mHttpHelper;
    //获取Click操作的Activity
    private FeedBackAvtivity activity;

    /**
     * Must be set before a response arrives, because both callbacks call methods on this field
     * directly.
     */
    public void setActivity(FeedBackAvtivity activity) {
        this.activity = activity;
    }

    public FeedbackPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void addFeedback(String type, String content) {
        addSubscribe(mHttpHelper.addFeedback(type, content)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // The emitted value is not read; reaching onNext is what counts as
                        // success.
                        activity.addFeedbackSuccess();
                    }

                    @Override
                    public void onError() {
                        activity.addFeedbackError();
                    }
                })
        );
    }
}
