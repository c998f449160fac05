/*
 * Pairs a view that receives either the list of liked courses or a bare failure signal with a
 * presenter that requests that list for a given uuid.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.microCourse;

import com.dalsatec.exam.model.CourseLikeBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

public interface MyLikeCourseContract {
    interface  View extends BaseView {
        void getCourseSuccess(List<CourseLikeBean> list);
        void getCourseError();
    }

    interface  Presenter extends BasePresenter<View> {
        void getCourse(String uuid);
    }
}
