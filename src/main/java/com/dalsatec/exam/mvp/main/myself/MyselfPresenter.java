/*
 * Sends profile-image uploads and user-info updates through HttpHelper and reports each outcome to
 * the MyselfFragment given by setFragment. Each request passes through RxUtil's scheduler
 * transformer and then CommonHandleResult's result transformer, and the resulting subscription is
 * handed to addSubscribe. setFragment needs to be called before any response arrives.
 */
package com.dalsatec.exam.mvp.main.myself;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.io.File;

/**
 * Results are reported to the fragment passed to setFragment, not through the view type of
 * RxPresenter.
 */
public class MyselfPresenter extends RxPresenter<MyselfContract.View> implements MyselfContract.Presenter {

    /**
     * Null until setFragment is called; both callbacks of each request dereference it, so a result
     * that arrives earlier fails.
     */
    private MyselfFragment fragment;

    public void setFragment(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    private HttpHelper mHttpHelper;

    public MyselfPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void uploadUserImg(File file) {
        // On success, the returned FidBean goes to uploadUserImgSuccess; CommonSubscriber's
        // no-argument onError sends any failure to uploadUserImgError.
        addSubscribe(mHttpHelper.uploadUserImg(file)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<FidBean>() {

                    @Override
                    public void onNext(FidBean bean) {
                        fragment.uploadUserImgSuccess(bean);
                    }

                    @Override
                    public void onError() {
                        fragment.uploadUserImgError();
                    }
                })
        );
    }

    @Override
    public void updUserInfo(String uuid, String name, String address, String sex, String phone, String userImg) {
        addSubscribe(mHttpHelper.updUserInfo(uuid, name, address, sex, phone, userImg)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {

                    @Override
                    public void onNext(NullBean bean) {
                        // NullBean carries no data, so success passes nothing on to the fragment.
                        fragment.updUserInfoSuccess();
                    }

                    @Override
                    public void onError() {
                        fragment.updUserInfoError();
                    }
                })
        );
    }
}
