/*
 * Uploads a user's name and ID number through HttpHelper and reports the result to an
 * ExamFragmentEndAdapter. That adapter comes from setExamFragmentEndAdapter, not from the attached
 * view, so it must be set before a reply arrives, because examFragmentAdapter is null until then.
 */
package com.dalsatec.exam.mvp.main.exam;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class ExamFragmentAdapterEndPresenter extends RxPresenter<ExamFragmentAdapterContract.View>
        implements ExamFragmentAdapterContract.Presenter{

    private HttpHelper mHttpHelper;
    private ExamFragmentEndAdapter examFragmentAdapter;

    public void setExamFragmentEndAdapter(ExamFragmentEndAdapter examFragmentAdapter) {
        this.examFragmentAdapter = examFragmentAdapter;
    }

    public ExamFragmentAdapterEndPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void updUserInfo(String uuId, String nickName, String idCard) {
        // The request passes through rxSchedulerHelper's schedulers and handleReuslt's result
        // handling, and the resulting subscription is handed to addSubscribe.
        addSubscribe(mHttpHelper.updUserIdCard(uuId,nickName,idCard)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean bean) {
                        examFragmentAdapter.updUserInfoSuccess();
                    }

                    @Override
                    public void onError() {
                        examFragmentAdapter.updUserInfoError();
                    }
                })
        );
    }
}
