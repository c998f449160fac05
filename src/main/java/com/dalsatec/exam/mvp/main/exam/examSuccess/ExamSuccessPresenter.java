/*
 * Sends the exam photo requests for ExamSuccessActivity. saveExamUserImg uploads a file and
 * returns its id in a FidBean. uploadExamUserImg posts a hand-built JSON body that links a photo
 * id to an organisation and paper. Each request passes through the shared scheduler and
 * result-handling transformers, and its CommonSubscriber calls the matching success or error
 * method on the activity. That activity must first be given through setActivity.
 */
package com.dalsatec.exam.mvp.main.exam.examSuccess;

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

public class ExamSuccessPresenter extends RxPresenter<ExamSuccessContract.View> implements ExamSuccessContract.Presenter {

	@Override
	public void saveExamUserImg(File file){
		// Results are delivered through the activity field, not through the view passed to
		// attachView.
		addSubscribe(mHttpHelper.saveExamUserImg(file).compose(RxUtil.rxSchedulerHelper())
				.compose(CommonHandleResult.handleReuslt())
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
	public void uploadExamUserImg(String img, String orgId, String paperId){
		// The body is built as a string by toJson and sent as UTF-8 JSON.
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson(img,orgId,paperId));
		addSubscribe(mHttpHelper.uploadExamUserImg(requestBody).compose(RxUtil.rxSchedulerHelper())
				.compose(CommonHandleResult.handleReuslt())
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
	 * 拼接JSON字符串
	 */
	private String toJson(String img, String orgId, String paperId) {
		// With img "f1", orgId "2" and paperId "9" the result is
		// {"image":"f1","org_id":2,"paper_id":9}: the ids are inserted as written, with no quotes.
		StringBuffer b = new StringBuffer();
		b.append("{").append("\"image\":").append("\"");
		b.append(img).append("\"").append(",\"org_id\":");
		b.append(orgId).append(",\"paper_id\":").append(paperId);
		b.append("}");
		ToolLog.e("保存用户照片JSON拼接：",b.toString());
		return b.toString();
	}

	/**
	 * Needs to be called before any request's result comes back, because both callbacks use this
	 * field.
	 */
	public void setActivity(ExamSuccessActivity activity) {
		this.activity = activity;
	}
	private HttpHelper mHttpHelper;
	private ExamSuccessActivity activity;

	/**
	 * Every request made by this presenter goes through the HttpHelper given here.
	 */
	public ExamSuccessPresenter(HttpHelper mHttpHelper) {
		this.mHttpHelper = mHttpHelper;
	}

}
