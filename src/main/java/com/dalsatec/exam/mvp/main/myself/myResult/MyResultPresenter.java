/*
 * Fetches exam results through HttpHelper with RxJava and hands the outcome to the results
 * activity.
 */
package com.dalsatec.exam.mvp.main.myself.myResult;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.MyResultBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

/**
 * Loads the exam results and reports them to the activity set through setActivity.
 */
public class MyResultPresenter extends RxPresenter<MyResultContract.View> implements MyResultContract.Presenter {
    private MyResultActivity myResultActivity;
    private HttpHelper mHttpHelper;
    public void setActivity(MyResultActivity myResultActivity){
        this.myResultActivity=myResultActivity;
    }

    public MyResultPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getExamResults(String uuid) {
        // The subscription is passed to addSubscribe of the base presenter. Schedulers are set and
        // the response is unwrapped to the list before the subscriber sees it.
        addSubscribe(mHttpHelper.getExamResults(uuid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.<List<MyResultBean>>handleReuslt())
                .subscribeWith(new CommonSubscriber<List<MyResultBean>>() {
                    @Override
                    public void onNext(List<MyResultBean> myResultBeans) {
                        // Callbacks go to the field set by setActivity, not to the view given to
                        // attachView.
                        myResultActivity.getExamResultsSuccess(myResultBeans);
                    }

                    @Override
                    public void onError() {
                        // onError takes no argument, so the activity learns only that the call
                        // failed.
                        myResultActivity.getExamResultsError();
                    }
                }));
    }
}
