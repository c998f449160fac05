/*
 * Runs the identity screen's two network calls: uploading one card image with its side, and
 * submitting the verification data. Each call goes through RxUtil's scheduler transform and
 * `CommonHandleResult`, and is registered with `addSubscribe`. Results go to the activity stored
 * by `setActivity`, not to the attached view, so `setActivity` must be called before either
 * request.
 */
package com.dalsatec.exam.mvp.identity;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.NullBean;
import com.dalsatec.exam.model.UploadIdCardBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.io.File;

public class IdentityPresenter extends RxPresenter<IdentityContract.View> implements IdentityContract.Presenter {
  private HttpHelper mHttpHelper;
  /**
   * Every success and error callback is sent to this reference.
   */
  private IdentityActivity activity;

  public void setActivity(IdentityActivity activity) {
    this.activity = activity;
  }

  public IdentityPresenter(HttpHelper httpHelper) {
    mHttpHelper = httpHelper;
  }

  @Override
  public void uploadIdCard(File file, String side) {
    // `addSubscribe` keeps the disposable in `RxPresenter`, so it is tied to that base class's
    // lifecycle handling.
    addSubscribe(
        mHttpHelper.uploadIdCard(file, side).compose(RxUtil.rxSchedulerHelper())
            .compose(CommonHandleResult.handleReuslt())
            .subscribeWith(new CommonSubscriber<UploadIdCardBean>() {
              @Override
              public void onNext(UploadIdCardBean uploadIdCardBean) {
                activity.uploadIdCardSuccess(uploadIdCardBean);
              }

              @Override
              public void onError() {
                // The base class's error handling runs first, and then the activity shows its own
                // failure message.
                super.onError();
                activity.uploadIdCardError();
              }
            }));
  }

  @Override
  public void identity(String unionid, String idCardNumbers, String backImgUrl, String faceImgUrl, String name) {
    addSubscribe(
        mHttpHelper.identity(unionid, idCardNumbers, backImgUrl, faceImgUrl, name).compose(RxUtil.rxSchedulerHelper())
            .compose(CommonHandleResult.handleReuslt())
            .subscribeWith(new CommonSubscriber<NullBean>() {
              @Override
              public void onNext(NullBean nullBean) {
               // The `NullBean` body is ignored; any emitted value counts as successful
               // verification.
               activity.identitySuccess();
              }

              @Override
              public void onError() {
                super.onError();
                activity.identityError();
              }
            })
    );
  }
}
