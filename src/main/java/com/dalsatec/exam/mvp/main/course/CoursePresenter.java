/*
 * Runs the course screen's two requests. Each one takes the HttpHelper observable, applies
 * RxUtil's scheduler transformer and CommonHandleResult's result handler, subscribes a
 * CommonSubscriber, and registers it through RxPresenter's addSubscribe. Outcomes go to the
 * fragment given to setCourseFragment, not to the view passed to attachView.
 */
package com.dalsatec.exam.mvp.main.course;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.CourseCatalogBean;
import com.dalsatec.exam.model.MyClassBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

public class CoursePresenter extends RxPresenter<CourseContract.View> implements CourseContract.Presenter {

    private HttpHelper mHttpHelper;

    /**
     * Callbacks go to this fragment, so setCourseFragment must be called before getCourseCatalog or
     * getMyClass.
     */
    private CourseFragment courseFragment;

    public void setCourseFragment(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    /**
     * Only stores the HttpHelper; no request starts until a get method is called.
     */
    public CoursePresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getCourseCatalog() {
        // Takes no parameters; each onNext passes its list to the fragment unchanged, and the
        // fragment builds a new grid adapter from it.
        addSubscribe(
                mHttpHelper.getCourseCatalog()//获取需要的Observable
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(CommonHandleResult.handleReuslt())
                        .subscribeWith(new CommonSubscriber<List<CourseCatalogBean>>() {
                            @Override
                            public void onNext(List<CourseCatalogBean> list) {
                                courseFragment.getCourseCatalogSuccess(list);
                            }

                            @Override
                            public void onError() {
                                courseFragment.getCourseCatalogError();
                            }
                        })
        );
    }

    @Override
    public void getMyClass(String type) {
        // The type string goes to HttpHelper.getMyClass as given; the results reach
        // getMyClassSuccess, which only logs their count.
        addSubscribe(mHttpHelper.getMyClass(type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<MyClassBean>>() {
                    @Override
                    public void onNext(List<MyClassBean> list) {
                        courseFragment.getMyClassSuccess(list);
                    }

                    @Override
                    public void onError() {
                        courseFragment.getMyClassError();
                    }
                })
        );
    }
}
