/*
 * Declares the course screen's exchange: the presenter loads the course catalog, or the user's
 * classes for a type string, and the view gets the resulting list or a failure call for each.
 */
package com.dalsatec.exam.mvp.main.course;

import com.dalsatec.exam.model.CourseCatalogBean;
import com.dalsatec.exam.model.MyClassBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

public interface CourseContract {

    interface View extends BaseView {
        void getCourseCatalogSuccess(List<CourseCatalogBean> list);

        void getCourseCatalogError();

        void getMyClassSuccess(List<MyClassBean> list);

        void getMyClassError();
    }

    interface Presenter extends BasePresenter<View> {
        void getCourseCatalog();

        void getMyClass(String type);
    }
}
