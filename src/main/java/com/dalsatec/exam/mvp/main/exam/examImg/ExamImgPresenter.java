/*
 * Runs the two requests for the exam photo: a file upload that returns a FidBean, then a JSON post
 * linking that fid to an org and a paper. Both pass through RxUtil's scheduler helper and
 * CommonHandleResult into a CommonSubscriber, and each subscription is handed to addSubscribe.
 * Results go to the activity stored by setActivity, not to the attached view.
 */
package com.dalsatec.exam.mvp.main.exam.examImg;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;
import com.dalsatec.exam.util.ToolLog;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExamImgPresenter extends RxPresenter<ExamImgContract.View> implements ExamImgContract.Presenter {

    private HttpHelper mHttpHelper;
    /**
     * Must be set through setActivity before either request, since both callbacks call it
     * directly.
     */
    private ExamImgActivity activity;

    public void setActivity(ExamImgActivity activity) {
        this.activity = activity;
    }

    public ExamImgPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void saveExamUserImg(File path) {
        addSubscribe(mHttpHelper.saveExamUserImg(path).compose(RxUtil.rxSchedulerHelper()).compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<FidBean>() {
                    @Override
                    public void onNext(FidBean fidBean) {
                        activity.saveExamUserImgSuccess(fidBean);
                    }

                    @Override
                    public void onError() {
                        activity.saveExamUserImgError();
                    }
                }));
    }

    @Override
    public void uploadExamUserImg(String image, String orgId, String paperId) {
        // The body is sent with a UTF-8 JSON media type, built from the three values by toJson.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson(image, orgId, paperId));
        addSubscribe(mHttpHelper.uploadExamUserImg(body).compose(RxUtil.rxSchedulerHelper()).compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean nullBean) {
                        activity.uploadExamUserImgSuccess();
                    }

                    @Override
                    public void onError() {
                        activity.uploadExamUserImgError();
                    }
                }));
    }

    /**
     * Builds the body by joining strings: image is quoted, while org_id and paper_id are inserted
     * as they are, so they come out as bare JSON values; image abc, org 3 and paper 7 give
     * {"image":"abc","org_id":3,"paper_id":7}.
     */
    private String toJson(String image, String orgId, String paperId) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append("{");
        sBuffer.append("\"image\":\"").append(image).append("\"");
        sBuffer.append(",");
        sBuffer.append("\"org_id\":").append(orgId);
        sBuffer.append(",");
        sBuffer.append("\"paper_id\":").append(paperId);
        sBuffer.append("}");
        ToolLog.e("保存用户照片JSON拼接：", sBuffer.toString());
        return sBuffer.toString();
    }
}
