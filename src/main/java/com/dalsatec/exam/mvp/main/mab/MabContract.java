/*
 * Pairs a view, which has success and error callbacks for each request, with a presenter that
 * issues two requests: themes by category id and chapters by theme id.
 */
package com.dalsatec.exam.mvp.main.mab;

import com.dalsatec.exam.model.ChapterBean;
import com.dalsatec.exam.model.ThemeBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

public interface MabContract {
    interface View extends BaseView {

        void getThemeSuccess(List<ThemeBean> themeBeans);
        void getThemeError();
        void getChapterByThemeSuccess(List<ChapterBean> chapterBeans);
        void getChapterByThemeError();

    }

    interface Presenter extends BasePresenter<View> {
        void getTheme(String cid);
        void getChapterByTheme(String tid);

    }
}
