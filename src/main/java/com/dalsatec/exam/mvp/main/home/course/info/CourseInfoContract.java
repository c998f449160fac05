/*
 * Pairs the course intro view, which gets the course info bean or an error signal, with a
 * presenter that fetches that info for a theme id.
 */
package com.dalsatec.exam.mvp.main.home.course.info;

import com.dalsatec.exam.model.CourseInfoBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface CourseInfoContract {
    interface View extends BaseView {

        void getClassInfoSuccess(CourseInfoBean courseInfoBean);

        void getClassInfoError();
    }

    interface Presenter extends BasePresenter<View> {
        void getClassInfo(String themeId);
    }
}
