/*
 * Declares the identity screen's view callbacks, which report upload and verification results,
 * together with the two presenter requests: upload one card side, then submit verification.
 */
package com.dalsatec.exam.mvp.identity;

import com.dalsatec.exam.model.UploadIdCardBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.io.File;

public interface IdentityContract {
  interface View extends BaseView{
     void uploadIdCardSuccess(UploadIdCardBean uploadIdCardBean);
     void uploadIdCardError();
     void identitySuccess();
     void identityError();
  }

  interface Presenter extends BasePresenter<View>{
    void uploadIdCard(File file, String side);
    void identity(String unionid, String idCardNumbers, String backImgUrl, String faceImgUrl, String name);
  }
}
