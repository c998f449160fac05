/*
 * Fetches a paper's score for the result screen and reports back to the activity. The HTTP call is
 * switched onto the schedulers from RxUtil, unwrapped by CommonHandleResult, and registered
 * through addSubscribe. On success the activity receives the data; on failure it receives a
 * failure callback. setActivity must be called before getExamResult.
 */
package com.dalsatec.exam.mvp.main.exam.examResult;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.ExamResultBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class ExamResultPresenter extends RxPresenter<ExamResultContract.View> implements ExamResultContract.Presenter{
    /**
     * The subscriber callbacks use this reference rather than the attached contract view.
     */
    private ExamResultActivity examResultActivity;
    private HttpHelper mHttpHelper;
    public void setActivity(ExamResultActivity resultActivity) {
        examResultActivity = resultActivity;
    }
    public ExamResultPresenter(HttpHelper httpHelper){
        mHttpHelper = httpHelper;
    }

    @Override
    public void getExamResult(String id) {
        // The subscription is handed to addSubscribe so RxPresenter keeps track of it.
        addSubscribe(mHttpHelper.getPaperScore(id)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(CommonHandleResult.handleReuslt())
        .subscribeWith(new CommonSubscriber<ExamResultBean>() {
            @Override
            public void onNext(ExamResultBean examResultBean) {
                // Passes the unwrapped bean straight on; the activity closes the loading dialog
                // and fills its views.
                examResultActivity.getExamResultSuccess(examResultBean);
            }

            @Override
            public void onError() {
                examResultActivity.getExamResultError();
            }
        }));
    }
}
