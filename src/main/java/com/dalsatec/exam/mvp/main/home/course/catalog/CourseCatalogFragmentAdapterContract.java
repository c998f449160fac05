/*
 * Pairs the catalog adapter with the presenter that checks whether the user has opened a course:
 * isBindClass takes the course id as text, and the answer arrives as one of the two View
 * callbacks.
 */
package com.dalsatec.exam.mvp.main.home.course.catalog;

import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface CourseCatalogFragmentAdapterContract {
    /**
     * View视图
     */
    interface View extends BaseView {
        /**
         * 开通课程检查 - 已开通
         */

        void isBindClassSuccess();

        /**
         * 开通课程检查 - 未开通
         */
        void isBindClassError();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 开通课程检查
         */
        void isBindClass(String id);

    }
}
