/*
 * Declares the home screen's two sides. Presenter offers four requests, and View, which extends
 * BaseView, has a success method taking the parsed beans and a no-argument error method for each
 * request. HomeFragment implements View and issues these requests from onResume.
 */
package com.dalsatec.exam.mvp.main.home;

import com.dalsatec.exam.model.BannerBean;
import com.dalsatec.exam.model.BannerId0Bean;
import com.dalsatec.exam.model.CoursePublicBean;
import com.dalsatec.exam.model.ThemeBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView{

        // 首页母婴分类
        void getHomeThemeSuccess(List<ThemeBean> themeBeanList);
        void getHomeThemeError();

        //首页轮播图
        void getBannerImageSuccess(List<BannerBean> bannerBeanList);
        void getBannerImageError();

        //首页轮播图0
        void getBannerImageId0Success(BannerId0Bean bannerId0Bean);
        void getBannerImageId0Error();

        //首页免费微课
        void getPublicClassSuccess(List<CoursePublicBean> publicBeanList);
        void getPublicClassError();
    }

    /**
     * Typed to this View through BasePresenter, which is how HomeFragment can attach itself with
     * attachView.
     */
    interface Presenter extends BasePresenter<View>{

        // 首页分类
        void getHomeTheme(String classType);

        //首页轮播图
        void getBannerImage(String orgId);

        //首页轮播图0
        void getBannerImageId0(String id);

        //首页免费微课
        void getPublicClass();

    }


}
