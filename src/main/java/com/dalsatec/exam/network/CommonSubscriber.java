/*
 * Base RxJava subscriber for network calls. onError(Throwable) logs the message, calls stateError
 * if a view was given, then runs the no-argument onError, which by default logs and shows a
 * network warning. Subclasses override that hook with their own handling, and completion does
 * nothing.
 */
package com.dalsatec.exam.network;

import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView mView;
    private String mErrorMsg;

    public void onError() {
        ToolLog.e("网络异常", "请检查您的网络");
        ToastUtils.showShort("请检查您的网络");
    }

    public CommonSubscriber() {
    }

    /**
     * @param mErrorMsg 错误信息
     */
    public CommonSubscriber(String mErrorMsg) {
        this.mErrorMsg = mErrorMsg;
    }

    public CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    public CommonSubscriber(BaseView view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    @Override
    public void onError(Throwable t) {
        ToolLog.e("数据加载失败",t.getMessage());
        if (null != mView) { // 控制Activity显示的状态
            mView.stateError();
        }

        onError();
    }

    @Override
    public void onComplete() {

    }
}
