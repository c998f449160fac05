/*
 * Checks course access over the network and reports to the catalog adapter. isBindClass fetches
 * through HttpHelper, applies the shared scheduler and result-handling transforms, and registers
 * the subscription with addSubscribe. A value reaching onNext counts as access; its NullBean
 * content is not read.
 */
package com.dalsatec.exam.mvp.main.home.course.catalog;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

/**
 * Runs the course access check. Results go to the adapter set through setCatalogFragmentAdapter, not
 * to the attached view.
 */
public class CourseCatalogFragmentAdapterPresenter extends RxPresenter<CourseCatalogFragmentAdapterContract.View> implements CourseCatalogFragmentAdapterContract.Presenter {
    private HttpHelper mHttpHelper;
    /**
     * Set after construction and null until setCatalogFragmentAdapter runs.
     */
    private CourseCatalogFragmentAdapter catalogFragmentAdapter;

    public void setCatalogFragmentAdapter(CourseCatalogFragmentAdapter catalogFragmentAdapter) {
        this.catalogFragmentAdapter = catalogFragmentAdapter;
    }

    public CourseCatalogFragmentAdapterPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void isBindClass(String id) {
        // setCatalogFragmentAdapter must be called before this, or the callbacks have no adapter to
        // call.
        addSubscribe(mHttpHelper.isBindClass(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean bean) {
                        catalogFragmentAdapter.isBindClassSuccess();
                    }

                    @Override
                    public void onError() {
                        // Every error that reaches this subscriber is reported to the adapter as
                        // an unopened course.
                        catalogFragmentAdapter.isBindClassError();
                    }

                }));
    }


}
