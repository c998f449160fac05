/*
 * Runs the main screen's five server requests and hands each result to the activity. Each method
 * takes an observable from HttpHelper, applies RxUtil.rxSchedulerHelper and then
 * CommonHandleResult.handleReuslt, and subscribes with a CommonSubscriber. The two exam-list
 * requests hide the loading indicator in both outcomes. The image and organization requests leave
 * the indicator alone.
 */
package com.dalsatec.exam.mvp.main;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.ExaminationBeginBean;
import com.dalsatec.exam.model.ExaminationFinishBean;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;
import com.dalsatec.exam.util.LoadingUtil;

import java.io.File;
import java.util.List;

/**
 * Presenter for the main screen. Each request is registered through addSubscribe, and its outcome
 * is passed to the activity set by setActivity.
 */
public class MainActivityPresenter extends RxPresenter<MainActivityContract.View> implements MainActivityContract.Presenter {

    /**
     * The only data source; every request in this presenter starts from it.
     */
    private HttpHelper mHttpHelper;

    /**
     * Every callback calls this field without a null check, so setActivity must run before any
     * response can arrive.
     */
    private MainActivity activity;

    public void setActivity(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public MainActivityPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }


    @Override
    public void getWaitExam() {
        // The scheduler transformer is applied before the result handler, and the subscriber
        // returned by subscribeWith goes to addSubscribe so RxPresenter keeps hold of it.
        addSubscribe(mHttpHelper.getWaitExam().compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<ExaminationBeginBean>>() {

                    @Override
                    public void onNext(final List<ExaminationBeginBean> results) {
                        // Dismissed in both branches so the loading indicator goes away whichever
                        // way the request ends.
                        LoadingUtil.disLoading();
                        activity.getWaitExamSuccess(results);
                    }

                    @Override
                    public void onError() {
                        LoadingUtil.disLoading();
                        // Only the fact of failure reaches the activity, because
                        // CommonSubscriber's onError here takes no argument.
                        activity.getWaitExamError();
                    }
                }));
    }

    @Override
    public void getFinishExam() {
        addSubscribe(mHttpHelper.getFinishExam().compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<ExaminationFinishBean>>() {

                    @Override
                    public void onNext(final List<ExaminationFinishBean> results) {
                        LoadingUtil.disLoading();
                        activity.getFinishExamSuccess(results);
                    }

                    @Override
                    public void onError() {
                        LoadingUtil.disLoading();
                        activity.getFinishExamError();
                    }
                }));
    }

    @Override
    public void uploadUserImg(File file) {
        // Unlike the two exam-list requests, neither branch of the upload calls
        // LoadingUtil.disLoading.
        addSubscribe(mHttpHelper.uploadUserImg(file).compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<FidBean>() {

            @Override
            public void onNext(final FidBean result) {
                // The FidBean is handed over whole; saveUserImg is a separate request taking an
                // fid string, and nothing in this class chains the two calls.
                activity.uploadUserImgSuccess(result);
            }

            @Override
            public void onError() {
                activity.uploadUserImgError();
            }
        }));
    }

    @Override
    public void saveUserImg(String fid) {
        addSubscribe(mHttpHelper.saveUserImg(fid).compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {

                    @Override
                    public void onNext(final NullBean result) {
                        // The NullBean payload is ignored; only success is reported.
                        activity.saveUserImgSuccess();
                    }

                    @Override
                    public void onError() {
                        activity.saveUserImgError();
                    }
                }));
    }

    @Override
    public void getMeChanism() {
        addSubscribe(mHttpHelper.getMeChanism().compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<UserOrg>>() {

                    @Override
                    public void onNext(final List<UserOrg> result) {
                        // Forwards the organization list to the activity unchanged.
                        activity.getMeChanismSuccess(result);
                    }

                    @Override
                    public void onError() {
                        activity.getMeChanismError();
                    }
                }));
    }
}
