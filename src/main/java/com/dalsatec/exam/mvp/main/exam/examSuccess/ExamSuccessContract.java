/*
 * Declares the calls between the exam-success screen and its presenter: a photo file is uploaded
 * to get a file id, and that id is later confirmed with the organisation and paper ids. Each
 * presenter request has a matching success and error callback on the view.
 */
package com.dalsatec.exam.mvp.main.exam.examSuccess;

import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.io.File;

public interface ExamSuccessContract {
	interface View extends BaseView{
        /**
         * Receives the FidBean holding the uploaded photo's new id.
         */
        void saveExamUserImgSuccess(FidBean fidBean);
        void saveExamUserImgError();
		void uploadExamUserImgSuccess();
		void uploadExamUserImgError();
    }

    interface Presenter extends BasePresenter<View>{
		void saveExamUserImg(File file);
		/**
		 * img is the photo's file id, not image data.
		 */
		void uploadExamUserImg(String img, String orgId, String paperId);
    }
}
