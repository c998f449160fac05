/*
 * Runs the PrpoBean list request for a class id and routes its outcome to the fragment given
 * through setCoursePrpoFragment rather than to the attached view. The response passes through a
 * scheduler transformer and a result-handling transformer before reaching a CommonSubscriber, and
 * the subscription is registered with RxPresenter.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.coursePrpo;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.PrpoBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

/**
 * Description: presenter
 */

public class CoursePrpoPresenter extends RxPresenter<CoursePrpoContract.View>
        implements CoursePrpoContract.Presenter {

    private HttpHelper     mHttpHelper;
    /**
     * Stays null until setCoursePrpoFragment runs; both callbacks dereference it.
     */
    private CoursePrpoFragment coursePrpoFragment;

    public void setCoursePrpoFragment(CoursePrpoFragment coursePrpoFragment) {
        this.coursePrpoFragment = coursePrpoFragment;
    }

    public CoursePrpoPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }


    @Override
    public void getCoursePrpoStep(String classId) {
        // The value goes unchanged to getCoursePrpo; the subscription is registered through
        // addSubscribe.
        addSubscribe(mHttpHelper.getCoursePrpo(classId)
                                .compose(RxUtil.rxSchedulerHelper())
                                .compose(CommonHandleResult.handleReuslt())
                                .subscribeWith(new CommonSubscriber<List<PrpoBean>>() {
                                    @Override
                                    public void onNext(List<PrpoBean> prpoBeanList) {
                                        // The whole list is forwarded, including an empty one,
                                        // which the fragment treats as no data.
                                        coursePrpoFragment.getCoursePrpoSuccess(prpoBeanList);
                                    }

                                    @Override
                                    public void onError() {
                                        // CommonSubscriber's no-argument onError passes no failure
                                        // detail onward.
                                        coursePrpoFragment.getCoursePrpoError();
                                    }
                                }));

    }

}
