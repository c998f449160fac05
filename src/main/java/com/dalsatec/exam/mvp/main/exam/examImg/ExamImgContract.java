/*
 * Pairs the exam-photo screen with its presenter: the presenter runs two network calls and reports
 * each one's success or error back to the view.
 */
package com.dalsatec.exam.mvp.main.exam.examImg;

import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.io.File;

public interface ExamImgContract {
    /**
     * Each method answers one presenter call; only the first success carries a FidBean.
     */
    interface View extends BaseView {
        void saveExamUserImgSuccess(FidBean fidBean);

        void saveExamUserImgError();

        void uploadExamUserImgSuccess();

        void uploadExamUserImgError();
    }

    interface Presenter extends BasePresenter<View> {
        //保存考试用户照片
        void saveExamUserImg(File path);

        //上传考试用户照片
        void uploadExamUserImg(String image, String orgId, String paperId);
    }
}
