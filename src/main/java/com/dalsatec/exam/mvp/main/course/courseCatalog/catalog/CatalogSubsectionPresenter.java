/*
 * Runs the course-open request through HttpHelper.getCourseIsOpen with the shared scheduler and
 * result-handling transformers, and registers the subscription through addSubscribe. Both
 * callbacks use the adapter without a null check, so setAdapter must have run before a response
 * arrives.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog.catalog;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.OpenBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

/**
 * Asks whether a course is open and reports to the SubsectionAdapter set through
 * setAdapter, not to the attached view.
 */
public class CatalogSubsectionPresenter extends RxPresenter<CatalogContract.View> implements CatalogContract.Presenter {

    private SubsectionAdapter adapter;
    private HttpHelper mHttpHelper;

    public CatalogSubsectionPresenter(HttpHelper helper) {
        this.mHttpHelper = helper;
    }

    @Override
    public void getCourseIsPublic(String id) {
        // The id is passed through unchanged. onNext receives the OpenBean only after handleReuslt
        // has processed the response.
        addSubscribe(mHttpHelper.getCourseIsOpen(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<OpenBean>() {
                    @Override
                    public void onNext(OpenBean openBean) {
                        adapter.getCourseIsPublicSuccess(openBean);
                    }

                    @Override
                    public void onError() {
                        adapter.getCourseIsPublicError();
                    }
                }));
    }

    /**
     * The field is read when each callback runs, so a response goes to whichever adapter was set
     * most recently.
     */
    public void setAdapter(SubsectionAdapter adapter) {
        this.adapter = adapter;
    }
}
