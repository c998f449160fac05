/*
 * Pairs the course page's view callbacks with the presenter requests that read, add and remove a
 * course favorite; each request has one success and one error callback on the view.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain;

import com.dalsatec.exam.model.IsLikeBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface CourseMainContract {

    interface View extends BaseView {
        void isLikeCourseSuccess(IsLikeBean bean);
        void isLikeCourseError();
        void likeCourseSuccess();
        void likeCourseError();
        void delLikeCourseSuccess();
        void delLikeCourseError();
    }

    interface Presenter extends BasePresenter<View> {
        void isLikeCourse(String courseId);
        void likeCourse(String uuid,String id);
        void delLikeCourse(String uuid,String id);
    }

}
