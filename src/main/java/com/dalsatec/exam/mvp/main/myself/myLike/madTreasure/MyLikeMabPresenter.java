/*
 * Requests the saved list for a uuid through HttpHelper and passes the stream through RxUtil's
 * scheduler transformer and CommonHandleResult's result transformer. The outcome is delivered to
 * the fragment given to setFragment. The resulting subscription is handed to addSubscribe from
 * RxPresenter.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.madTreasure;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.MabBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

public class MyLikeMabPresenter extends RxPresenter<MyLikeMabContract.View> implements MyLikeMabContract.Presenter{

    /**
     * Both callbacks report to this field, not to the view given to attachView, so setFragment
     * must be called before a response arrives.
     */
    private MyLikeMadTreasureFragment fragment;
    private HttpHelper mHttpHelper;

    public void setFragment(MyLikeMadTreasureFragment fragment) {
        this.fragment = fragment;
    }

    public MyLikeMabPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getMab(String uuid) {
        // The two compose steps run in this order, scheduling first and then result handling. The
        // subscriber then receives only what passes through both.
        addSubscribe(mHttpHelper.getMab(uuid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<MabBean>>() {
                    @Override
                    public void onNext(List<MabBean> mabBeans) {
                        fragment.getMabSuccess(mabBeans);
                    }

                    @Override
                    public void onError() {
                        fragment.getMabError();
                    }
                }));
    }
}
