/*
 * Requests the courses for one type through HttpHelper.getTypeClass and reports the resulting
 * CourseBean, or a failure, to a CourseCatalogFragment. The subscription is handed to addSubscribe
 * from RxPresenter.
 */
package com.dalsatec.exam.mvp.main.home.course.catalog;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.CourseBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

public class CourseCatalogPresenter extends RxPresenter<CourseCatalogContract.View> implements CourseCatalogContract.Presenter {


    private HttpHelper mHttpHelper;
    /**
     * Receives both callbacks of getTypeClass instead of the attached view, so
     * setCourseCatalogFragment must be called before any request's result arrives.
     */
    private CourseCatalogFragment courseCatalogFragment;

    public void setCourseCatalogFragment(CourseCatalogFragment courseCatalogFragment) {
        this.courseCatalogFragment = courseCatalogFragment;
    }

    public CourseCatalogPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getTypeClass(String typeId) {
        addSubscribe(mHttpHelper.getTypeClass(typeId).compose(RxUtil.rxSchedulerHelper()).compose(CommonHandleResult.handleReuslt()).subscribeWith(new CommonSubscriber<CourseBean>(){
            @Override
            public void onNext(CourseBean bean) {
                // Runs only after the response has passed through RxUtil.rxSchedulerHelper and
                // then CommonHandleResult.handleReuslt.
                courseCatalogFragment.getTypeClassSuccess(bean);
            }

            @Override
            public void onError() {
                courseCatalogFragment.getTypeClassError();
            }
        }));
    }
}
