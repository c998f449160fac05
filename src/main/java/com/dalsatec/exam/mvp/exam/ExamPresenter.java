/*
 * Runs the exam screen's two network calls through HttpHelper. It switches threads with
 * rxSchedulerHelper, unwraps responses with handleReuslt and registers each subscription with
 * addSubscribe. Results go to the ExamActivity given to setActivity, so setActivity must be called
 * before either request completes.
 */
package com.dalsatec.exam.mvp.exam;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.model.TestQuestionBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import okhttp3.RequestBody;

public class ExamPresenter extends RxPresenter<ExamContract.View> implements ExamContract.Presenter {
    private HttpHelper mHttpHelper;

    /**
     * Receives every success and error callback from both requests.
     */
    private ExamActivity activity;

    public void setActivity(ExamActivity activity) {
        this.activity = activity;
    }

    public ExamPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }


    @Override
    public void getExamOpenPaper(String id) {
        addSubscribe(mHttpHelper.getExamOpenPaper(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<TestQuestionBean>() {
                    @Override
                    public void onNext(TestQuestionBean testQuestionBean) {
                        // Passes the parsed paper straight to the activity; a failed request goes
                        // to onError below instead.
                        activity.getExamOpenPaperSuccess(testQuestionBean);
                    }

                    @Override
                    public void onError() {
                        activity.getExamOpenPaperError();
                    }
                })
        );
    }

    @Override
    public void submitExamResult(RequestBody body) {
        // The response type is NullBean, so a successful submit carries no data on to the
        // activity.
        addSubscribe(mHttpHelper.submitExamResult(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean nullBean) {
                        activity.submitExamResultSuccess();
                    }

                    @Override
                    public void onError() {
                        activity.submitExamResultError();
                    }

                })
        );
    }
}
