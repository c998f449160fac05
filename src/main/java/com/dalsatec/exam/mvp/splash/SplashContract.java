/*
 * The splash screen's MVP pair: the presenter asks for a version for a device string, and the view
 * gets either the VersionBean or a failure call.
 */
package com.dalsatec.exam.mvp.splash;

import com.dalsatec.exam.model.VersionBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface SplashContract {
    interface View extends BaseView{
        void getVersionSuccess(VersionBean versionBean);
        void getVersionError();
    }

    interface Presenter extends BasePresenter<SplashContract.View> {
        void getVersion(String device);
    }
}
