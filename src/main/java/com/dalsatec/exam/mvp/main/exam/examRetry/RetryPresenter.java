/*
 * Runs the two network requests of the retake screen and reports their outcome to RetryActivity.
 * Each call takes an observable from HttpHelper, applies RxUtil's scheduler transformer and
 * CommonHandleResult's result handler, and subscribes a CommonSubscriber whose onNext and onError
 * call the matching activity method. addSubscribe registers each subscription with RxPresenter.
 * Results go through the activity set by setActivity, so that setter must run before either
 * request.
 */
package com.dalsatec.exam.mvp.main.exam.examRetry;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.ExamRuleBean;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class RetryPresenter extends RxPresenter<RetryContract.View> implements RetryContract.Presenter{
    private HttpHelper mHttpHelper;

    /**
     * Null until setActivity is called; both subscribers dereference it in their callbacks.
     */
    private RetryActivity activity;
    public void setActivity(RetryActivity activity) {
        this.activity = activity;
    }

    public RetryPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }


    @Override
    public void getExamRule(String paperId) {
        // onNext hands the parsed rule to the activity, while onError takes no argument, so no
        // failure reason reaches the activity.
        this.addSubscribe(mHttpHelper.getExamRule(paperId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<ExamRuleBean>() {

                    @Override
                    public void onNext(ExamRuleBean bean) {
                        activity.getExamRuleSuccess(bean);
                    }

                    @Override
                    public void onError() {
                        activity.getExamRuleError();
                    }
                }));
    }

    @Override
    public void retryExam(String paperId, String orgId, String uuid) {
        // The NullBean payload is ignored; the arrival of onNext alone counts as success.
        addSubscribe(mHttpHelper.retryExam(paperId, orgId, uuid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean nullBean) {
                        activity.retryExamSuccess();
                    }

                    @Override
                    public void onError() {
                        activity.retryExamError();
                    }
                }));
    }
}
