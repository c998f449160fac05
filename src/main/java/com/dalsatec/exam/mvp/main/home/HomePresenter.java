/*
 * Loads the home screen's themes, public courses and banner images over HTTP and hands each result
 * to the HomeFragment. Every request runs through the same chain: the HttpHelper call, RxUtil's
 * scheduler transformer, CommonHandleResult's result handling, then a CommonSubscriber registered
 * through addSubscribe. Results go straight to homeFragment rather than through a view reference.
 * So setHomeFragment must be called before any request starts, or the callbacks fail on null.
 */
package com.dalsatec.exam.mvp.main.home;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.BannerBean;
import com.dalsatec.exam.model.BannerId0Bean;
import com.dalsatec.exam.model.CoursePublicBean;
import com.dalsatec.exam.model.ThemeBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    private HttpHelper mHttpHelper;
    /**
     * Receives every success and error callback; stays null until setHomeFragment is called.
     */
    private HomeFragment homeFragment;

    public void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public HomePresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getHomeTheme(String id) {
        // A success reaches getHomeThemeSuccess with the list. A failure reaches
        // getHomeThemeError, which takes no argument, so the fragment learns only that the request
        // failed.
        addSubscribe(mHttpHelper.getHomeTheme(id).compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<ThemeBean>>() {
                    @Override
                    public void onNext(List<ThemeBean> list) {
                        homeFragment.getHomeThemeSuccess(list);
                    }

                    @Override
                    public void onError() {
                        homeFragment.getHomeThemeError();
                    }

                }));
    }

    @Override
    public void getPublicClass() {
        // Takes no id, unlike the other three requests, and delivers the same CoursePublicBean
        // type that HomeOldFragmentAdapter displays.
        addSubscribe(mHttpHelper.getHomePublicClass().compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<CoursePublicBean>>() {
                    @Override
                    public void onNext(List<CoursePublicBean> list) {
                        homeFragment.getPublicClassSuccess(list);
                    }

                    @Override
                    public void onError() {
                        homeFragment.getPublicClassError();
                    }

                }));
    }

    @Override
    public void getBannerImage(String id) {
        // The two banner requests differ by result: this one delivers a list of BannerBean, while
        // getBannerImageId0 delivers a single bean. Each has its own success and error method on
        // the fragment.
        addSubscribe(mHttpHelper.getBannerImage(id).compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<List<BannerBean>>() {
                    @Override
                    public void onNext( List<BannerBean> list) {
                        homeFragment.getBannerImageSuccess(list);

                    }

                    @Override
                    public void onError() {
                        homeFragment.getBannerImageError();
                    }


                }));
    }

    @Override
    public void getBannerImageId0(String id) {
        // This request yields one BannerId0Bean, not a list.
        addSubscribe(mHttpHelper.getBannerImageId0(id).compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<BannerId0Bean>() {
                    @Override
                    public void onNext(BannerId0Bean bean) {
                        homeFragment.getBannerImageId0Success(bean);
                    }

                    @Override
                    public void onError() {
                        homeFragment.getBannerImageId0Error();
                    }
                }));

    }


}
