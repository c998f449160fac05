/*
 * Fetches a paper's score information through HttpHelper for a given id and hands the result or a
 * failure to the exam main screen. Callbacks go to the activity set through setActivity, not to
 * the attached view.
 */
package com.dalsatec.exam.mvp.main.exam.examMain;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.ExamResultInfoBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class ExamMainPresenter extends RxPresenter<ExamMainContract.View> implements ExamMainContract.Presenter {

    private HttpHelper mHttpHelper;
    private ExamMainActivity examMainActivity;

    /**
     * Must be called before getExamPaperInfo delivers a result, since both callbacks use this
     * field directly.
     */
    public void setActivity(ExamMainActivity examMainActivity) {
        this.examMainActivity = examMainActivity;
    }

    public ExamMainPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getExamPaperInfo(String paperId) {
        // Scheduling and result unwrapping are applied before subscribing, and the subscription is
        // handed to addSubscribe.
        addSubscribe(mHttpHelper.getPaperScoreInfo(paperId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<ExamResultInfoBean>() {

                    @Override
                    public void onNext(ExamResultInfoBean t) {
                        examMainActivity.getExamPaperInfoSuccess(t);
                    }

                    @Override
                    public void onError() {
                        examMainActivity.getExamPaperInfoError();
                    }
                }));
    }
}
