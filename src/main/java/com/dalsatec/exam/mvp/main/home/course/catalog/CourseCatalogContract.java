/*
 * Pairs the catalog fragment with its presenter: getTypeClass takes a theme id, and the answer
 * comes back through one of the two View callbacks, with the loaded CourseBean on success.
 */
package com.dalsatec.exam.mvp.main.home.course.catalog;

import com.dalsatec.exam.model.CourseBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface CourseCatalogContract {
    interface View extends BaseView {

        /**
         * 获取课程目录成功
         */
        void getTypeClassSuccess(CourseBean bean);

        /**
         * 获取课程目录失败
         */
        void getTypeClassError();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取课程目录
         */
        void getTypeClass(String id);
    }
}
