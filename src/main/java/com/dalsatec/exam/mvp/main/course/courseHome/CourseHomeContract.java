/*
 * Defines both sides of the course content screen. The presenter fetches a section by its id,
 * given as a string. The view receives either the loaded content or a failure signal that carries
 * no details.
 */
package com.dalsatec.exam.mvp.main.course.courseHome;

import com.dalsatec.exam.model.CourseContentBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface CourseHomeContract {
    interface Presenter extends BasePresenter<View> {
        void getCourseContent(String id);
    }

    interface View extends BaseView {
        void getCourseContentSuccess(CourseContentBean bean);
        void getCourseContentError();
    }
}
