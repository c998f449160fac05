/*
 * Defines the course details exchange. The presenter's getCourseDetails takes a course id, and the
 * view receives either the parsed CourseDetailsBean or an error callback with no arguments.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog;

import com.dalsatec.exam.model.CourseDetailsBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface CourseCatalogContract {

    interface View extends BaseView {

        void getCourseDetailsSuccess(CourseDetailsBean courseDetailsBean);

        void getCourseDetailsError();

    }

    interface Presenter extends BasePresenter<View> {

        void getCourseDetails(String id);

    }
}
