/*
 * Defines the course-open check. getCourseIsPublic takes an id, and the view side receives an
 * OpenBean or an error callback with no arguments.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog.catalog;

import com.dalsatec.exam.model.OpenBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface CatalogContract {

    interface View extends BaseView {

        void getCourseIsPublicSuccess(OpenBean openBean);

        void getCourseIsPublicError();

    }

    interface Presenter extends BasePresenter<View> {

        void getCourseIsPublic(String id);

    }
}
