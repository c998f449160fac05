/*
 * Requests the user's courses for a uuid and passes the outcome to the activity. The request runs
 * through RxUtil.rxSchedulerHelper and then CommonHandleResult.handleReuslt before it reaches the
 * subscriber. The subscription is registered with addSubscribe from RxPresenter. The activity must
 * be given through setActivity before getMyClass is called.
 */
package com.dalsatec.exam.mvp.main.myself.myClass;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.MyClassBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

public class MyClassPresenter extends RxPresenter<MyClassContract.View> implements MyClassContract.Presenter {

    private HttpHelper mHttpHelper;

    /**
     * The callbacks use this field, not the view attached through attachView.
     */
    private MyClassActivity activity;

    public void setActivity(MyClassActivity activity) {
        this.activity = activity;
    }

    public MyClassPresenter( HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }


    @Override
    public void getMyClass(String uuid) {
        addSubscribe(mHttpHelper.getMyClass(uuid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<MyClassBean>>() {
                    @Override
                    public void onNext(List<MyClassBean> list) {
                        // If setActivity was never called, activity is null here and this call
                        // throws.
                        activity.getMyClassSuccess(list);
                    }

                    @Override
                    public void onError() {
                        // The failure callback takes no error details, so the activity cannot tell
                        // one failure from another.
                        activity.getMyClassError();
                    }
                }));
    }

}
