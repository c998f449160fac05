/*
 * Defines how the test rules screen and its presenter talk: the presenter loads test info by
 * course id and type, and the view gets either a CourseTestInfoBean or an error call with no
 * details.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest;

import com.dalsatec.exam.model.CourseTestInfoBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface CourseTestContract  {
    interface View extends BaseView {
        void getCourseTestSuccess(CourseTestInfoBean courseTestInfoBean);
        void getCourseTestError();

    }
    interface Presenter extends BasePresenter<View> {
        void getCourseTest(String courseId,String type);

    }
}
