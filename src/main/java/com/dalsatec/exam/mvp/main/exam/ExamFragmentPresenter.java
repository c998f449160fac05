/*
 * Fetches the exam screen's data: the waiting exams, the finished exams and a paper's rule, each
 * with one network call. Every call runs the same chain of scheduler transformer, common result
 * handler and a subscriber that forwards data or failure to the fragment. Subscriptions go through
 * addSubscribe into the base presenter. setExamFragment must be called before any request, because
 * the callbacks use that field rather than the attached view.
 */
package com.dalsatec.exam.mvp.main.exam;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.ExamRuleBean;
import com.dalsatec.exam.model.ExaminationBeginBean;
import com.dalsatec.exam.model.ExaminationFinishBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

public class ExamFragmentPresenter extends RxPresenter<ExamFragmentContract.View> implements ExamFragmentContract.Presenter {
    private HttpHelper mHttpHelper;
    /**
     * Callback target set by setExamFragment. Results go here directly, not through the view held
     * by RxPresenter.
     */
    private ExamFragment examFragment;

    public void setExamFragment(ExamFragment examFragment) {
        this.examFragment = examFragment;
    }

    public ExamFragmentPresenter(HttpHelper httpHelper){
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getWaitExam() {
        // rxSchedulerHelper sets the threads and handleReuslt unwraps the server response before
        // subscribeWith. onError here takes no argument, so the fragment learns only that the load
        // failed.
        addSubscribe(mHttpHelper.getWaitExam()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<ExaminationBeginBean>>() {
                    @Override
                    public void onNext(List<ExaminationBeginBean> examinationBeanList) {
                        examFragment.getWaitExamSuccess(examinationBeanList);
                    }
                    @Override
                    public void onError() {
                        examFragment.getWaitExamError();
                    }
                })
        );
    }

    @Override
    public void getFinishExam() {
        addSubscribe(mHttpHelper.getFinishExam()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<ExaminationFinishBean>>() {
                    @Override
                    public void onNext(List<ExaminationFinishBean> examinationFinishBeans) {
                        examFragment.getFinishExamSuccess(examinationFinishBeans);
                    }

                    @Override
                    public void onError() {
                        examFragment.getFinishExamError();
                    }
                })
        );
    }

    @Override
    public void getExamRule(String paperId) {
        // paperId is passed to the request unchanged, and the parsed rule goes to
        // getExamRuleSuccess.
        addSubscribe(mHttpHelper.getExamRule(paperId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<ExamRuleBean>() {
                    @Override
                    public void onNext(ExamRuleBean examRuleBean) {
                        examFragment.getExamRuleSuccess(examRuleBean);
                    }

                    @Override
                    public void onError() {
                        examFragment.getExamRuleError();
                    }
                })
        );
    }
}
