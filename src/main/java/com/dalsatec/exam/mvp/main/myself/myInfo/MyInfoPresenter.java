/*
 * Runs the profile screen's three network requests through HttpHelper and passes each result to
 * the activity. Each method builds its request observable, applies the shared scheduler and
 * result-handling transformers, subscribes with a CommonSubscriber, and registers the subscription
 * through addSubscribe. Results go to the activity's success or error callback, so setActivity has
 * to be called before any response comes back.
 */
package com.dalsatec.exam.mvp.main.myself.myInfo;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.model.MyInfoBean;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.io.File;

public class MyInfoPresenter extends RxPresenter<MyInfoContract.View> implements MyInfoContract.Presenter {

    /**
     * Every response goes to this activity, set through setActivity, rather than to any view
     * attached through the base presenter.
     */
    private MyInfoActivity myInfoActivity;
    private HttpHelper mHttpHelper;

    /**
     * Must be called before any request completes, because every subscriber callback dereferences
     * this field.
     */
    public void setActivity(MyInfoActivity myInfoActivity) {
        this.myInfoActivity = myInfoActivity;
    }

    public MyInfoPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }


    @Override
    public void getUserInfo(String userInfoUuid) {
        // handleReuslt unwraps the response before onNext runs, so onNext receives the bean
        // itself; any failure along the chain ends in onError instead.
        addSubscribe(mHttpHelper.getUserInfo(userInfoUuid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<MyInfoBean>() {
                    @Override
                    public void onNext(MyInfoBean myInfoBean) {
                        myInfoActivity.getUserInfoSuccess(myInfoBean);
                    }

                    @Override
                    public void onError() {
                        myInfoActivity.getUserInfoError();

                    }
                }));

    }

    @Override
    public void uploadUserImg(File file) {
        addSubscribe(mHttpHelper.uploadUserImg(file)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<FidBean>() {
                    @Override
                    public void onNext(FidBean fidBean) {
                        // The FidBean from the upload goes to the activity unchanged.
                        myInfoActivity.uploadUserImgSuccess(fidBean);
                    }

                    @Override
                    public void onError() {
                        myInfoActivity.uploadUserImgError();

                    }
                }));
    }

    @Override
    public void updUserInfo(String uuid,String userName, String userAddress, String sex, String phone, String userImg) {
        // Arguments are passed to HttpHelper in the same order they arrive.
        addSubscribe(mHttpHelper.updUserInfo(uuid,userName, userAddress, sex, phone, userImg)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean nullBean) {
                        // The NullBean body is ignored; success only signals that the update
                        // finished.
                        myInfoActivity.updUserInfoSuccess();
                    }

                    @Override
                    public void onError() {
                        myInfoActivity.updUserInfoError();

                    }
                }));

    }

}
