/*
 * Runs the same course-open request as CatalogSubsectionPresenter, through
 * HttpHelper.getCourseIsOpen with the shared scheduler and result-handling transformers. It
 * delivers the OpenBean or the failure to a TitleAdapter instead of the attached view, and
 * registers the subscription through addSubscribe.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog.catalog;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.OpenBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class CatalogTitlePresenter extends RxPresenter<CatalogContract.View> implements CatalogContract.Presenter {

    private TitleAdapter adapter;
    private HttpHelper mHttpHelper;

    public CatalogTitlePresenter(HttpHelper helper) {
        this.mHttpHelper = helper;
    }

    @Override
    public void getCourseIsPublic(String id) {
        addSubscribe(mHttpHelper.getCourseIsOpen(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<OpenBean>() {
                    @Override
                    public void onNext(OpenBean openBean) {
                        // Requires setAdapter first; with no adapter set, this
                        // throws NullPointerException.
                        adapter.getCourseIsPublicSuccess(openBean);
                    }

                    @Override
                    public void onError() {
                        // Has the same precondition as onNext: the adapter is read when the
                        // callback runs, so the one set most recently through setAdapter receives
                        // the error.
                        adapter.getCourseIsPublicError();
                    }
                }));
    }

    /**
     * Replaces any earlier adapter; responses still pending afterwards go to the new one.
     */
    public void setAdapter(TitleAdapter adapter) {
        this.adapter = adapter;
    }
}
