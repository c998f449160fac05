/*
 * Contract between the main exam screen and its presenter. Each Presenter request is answered
 * through a matching Success or Error method on View. For example, getWaitExam leads to
 * getWaitExamSuccess or getWaitExamError. The FidBean delivered to uploadUserImgSuccess carries
 * the file id that saveUserImg then takes.
 */
package com.dalsatec.exam.mvp.main;

import com.dalsatec.exam.model.ExaminationBeginBean;
import com.dalsatec.exam.model.ExaminationFinishBean;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.io.File;
import java.util.List;

public interface MainActivityContract {
  interface Presenter extends BasePresenter<View> {
    void getWaitExam();
    void getFinishExam();
    void uploadUserImg(File file);
    void saveUserImg(String fid);
    void getMeChanism();
  }
  interface View extends BaseView {
    void getWaitExamSuccess(List<ExaminationBeginBean> list);
    void getWaitExamError();
    void getFinishExamSuccess(List<ExaminationFinishBean> list);
    void getFinishExamError();
    void uploadUserImgSuccess(FidBean bean);
    void uploadUserImgError();
    void saveUserImgSuccess();
    void saveUserImgError();
    void getMeChanismSuccess(List<UserOrg> list);
    void getMeChanismError();
  }
}
