/*
 * Loads an exam's rules and handles the candidate's exam photo for the exam-rule screen, reporting
 * each outcome back to an ExamRuleActivity. Every request follows one pattern: an HttpHelper call,
 * the shared scheduler and result-handling transformers, then a CommonSubscriber whose success or
 * failure callback calls a matching method on the activity. setActivity must be called before any
 * callback fires, because the callbacks use that field directly.
 */
package com.dalsatec.exam.mvp.main.exam.examRule;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.ExamRuleBean;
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

public class ExamRulePresenter extends RxPresenter<ExamRuleContract.View> implements ExamRuleContract.Presenter {
	@Override
	public void getExamRule(String id) {
		// The subscription is handed to addSubscribe on the base presenter, and the ExamRuleBean
		// goes to the activity unchanged.
		addSubscribe(mHttpHelper.getExamRule(id).compose(RxUtil.rxSchedulerHelper())
				.compose(CommonHandleResult.handleReuslt())
				.subscribeWith(new CommonSubscriber<ExamRuleBean>() {
                    @Override
                    public void onNext(ExamRuleBean examRuleBean) {
						examRuleActivity.getExamRuleSuccess(examRuleBean);
					}

                    @Override
                    public void onError(){
						examRuleActivity.getExamRuleError();
					}
				}));
	}



	@Override
	public void saveExamUserImg(File file){
		// On success the FidBean returned for the uploaded file is passed on, so the activity can
		// read the new photo's id.
		addSubscribe(mHttpHelper.saveExamUserImg(file).compose(RxUtil.rxSchedulerHelper())
				.compose(CommonHandleResult.handleReuslt())
				.subscribeWith(new CommonSubscriber<FidBean>() {
                    @Override
                    public void onNext(FidBean fidBean) {
						examRuleActivity.saveExamUserImgSuccess(fidBean);
					}

                    @Override
                    public void onError() {
						examRuleActivity.saveExamUserImgError();
					}
				}));
	}

	@Override
	public void uploadExamUserImg(String img, String orgId, String paperId){
		// The JSON body is built by hand in toJson and sent with a JSON media type.
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson(img,orgId,paperId));
		addSubscribe(mHttpHelper.uploadExamUserImg(requestBody).compose(RxUtil.rxSchedulerHelper())
	    .compose(CommonHandleResult.handleReuslt())
	    .subscribeWith(new CommonSubscriber<NullBean>() {
	                    @Override
	                    public void onNext(NullBean nullBean) {
							examRuleActivity.uploadExamUserImgSuccess();
						}

	                    @Override
	                    public void onError() {
							examRuleActivity.uploadExamUserImgError();
						}
				}));
	}

	/**
	 * 拼接JSON字符串
	 */
	private String toJson(String img, String orgId, String paperId) {
		// With img "abc", orgId "5" and paperId "7" this gives
		// {"image":"abc","org_id":5,"paper_id":7}: only image is quoted, and the other two values
		// are inserted as written.
		StringBuffer b = new StringBuffer();
		b.append("{").append("\"image\":").append("\"");
		b.append(img).append("\"").append(",\"org_id\":");
		b.append(orgId).append(",\"paper_id\":").append(paperId);
		b.append("}");
		// The finished body is logged before it is returned.
		ToolLog.e("保存用户照片JSON拼接：",b.toString());
		return b.toString();
	}

	public void setActivity(ExamRuleActivity examRuleActivity) {
		this.examRuleActivity = examRuleActivity;
	}
	private HttpHelper mHttpHelper;
	private ExamRuleActivity examRuleActivity;

	public ExamRulePresenter(HttpHelper mHttpHelper) {
		this.mHttpHelper = mHttpHelper;
	}

}
