/*
 * Runs the two organization-code requests for the bind screen. Each one takes the HttpHelper
 * observable, applies RxUtil's scheduler transformer and CommonHandleResult's result handler,
 * subscribes a CommonSubscriber, and registers it through RxPresenter's addSubscribe. Results go
 * to the fragment set by setFragment, not to the view passed to attachView.
 */
package com.dalsatec.exam.mvp.main.bind.message;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.MechanismBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class MessageBindPresenter extends RxPresenter<MessageBindContract.View> implements MessageBindContract.Presenter {

    private HttpHelper mHttpHelper;

    /**
     * Callbacks go to this reference, so setFragment must be called before either request or the
     * callbacks dereference null.
     */
    private MessageBindFragment fragment;

    public void setFragment(MessageBindFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only stores the HttpHelper; no request starts until one of the two methods is called.
     */
    public MessageBindPresenter(HttpHelper httpHelper) {

        this.mHttpHelper = httpHelper;
    }

    @Override
    public void addMechanism(String messageCode) {
        addSubscribe(mHttpHelper.addMechanism(messageCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<MechanismBean>()
                {

                    @Override
                    public void onNext(MechanismBean bean) {
                        // Passes the bean unchanged to the fragment, which persists it and closes
                        // the screen.
                        fragment.addMechanismSuccess(bean);
                    }

                    @Override
                    public void onError() {
                        fragment.addMechanismError();
                    }
                })
        );
    }

    @Override
    public void getMechanismInfo(String messageCode) {
        // The code is sent unchanged here as well; this request fetches the details for the
        // confirmation dialog, while addMechanism performs the bind itself.
        addSubscribe(mHttpHelper.getMechanismInfo(messageCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<UserOrg>()
                {

                    @Override
                    public void onNext(UserOrg org) {
                        fragment.getMechanismInfoSuccess(org);
                    }

                    @Override
                    public void onError() {
                        fragment.getMechanismInfoError();
                    }
                })
        );
    }
}
