/*
 * Pairs each presenter request with a success and an error callback on the view. The flow runs
 * getExamRule first, then saveExamUserImg, whose FidBean supplies the fid passed to
 * uploadExamUserImg.
 */
package com.dalsatec.exam.mvp.main.exam.examRule;

import com.dalsatec.exam.model.ExamRuleBean;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.io.File;

/**
 * 考试规则
 */
public interface ExamRuleContract {

    interface Presenter extends BasePresenter<ExamRuleContract.View> {
        //获取考试规则
        void getExamRule(String paperId);

        //将考试头像存到服务器，若成功则进行保存考试头像
        void saveExamUserImg(File file);

        //保存考试头像
        void uploadExamUserImg(String fid, String orgId, String paperId);
    }

    interface View extends BaseView {
        //获取考试规则成功
        void getExamRuleSuccess(ExamRuleBean data);
        //获取考试规则失败
        void getExamRuleError();
        //将考试头像存到服务器成功
        void saveExamUserImgSuccess(FidBean fidBean);
        //将考试头像存到服务器失败
        void saveExamUserImgError();
        //保存考试头像成功
        void uploadExamUserImgSuccess();
        //保存考试头像失败
        void uploadExamUserImgError();
    }
}
