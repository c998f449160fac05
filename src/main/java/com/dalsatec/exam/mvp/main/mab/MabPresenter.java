/*
 * Runs theme and chapter requests through HttpHelper, applying the shared scheduler and
 * result-handling transformers, and hands each subscription to addSubscribe. Results go to the
 * MabActivity given by setMabActivity, not to the attached view, so that setter must be called
 * before either request. Each request ends in either its success callback with the list or its
 * error callback.
 */
package com.dalsatec.exam.mvp.main.mab;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.ChapterBean;
import com.dalsatec.exam.model.ThemeBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

public class MabPresenter extends RxPresenter<MabContract.View> implements MabContract.Presenter {

    private HttpHelper mHttpHelper;

    private MabActivity mabActivity;

    public void setMabActivity(MabActivity mabActivity) {
        this.mabActivity = mabActivity;
    }

    @Override
    public void getTheme(String cid) {
        // The theme list goes to getThemeSuccess. Failures arrive through the no-argument onError
        // declared by CommonSubscriber and go to getThemeError.
        addSubscribe(
                mHttpHelper.getTheme(cid)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(CommonHandleResult.handleReuslt())
                        .subscribeWith(new CommonSubscriber<List<ThemeBean>>() {
                            @Override
                            public void onNext(List<ThemeBean> themeBeans) {
                                mabActivity.getThemeSuccess(themeBeans);
                            }

                            @Override
                            public void onError() {
                                mabActivity.getThemeError();
                            }
                        })
        );
    }

    @Override
    public void getChapterByTheme(String tid) {
        // Same chain as getTheme, with tid passed through unchanged. Results go to
        // getChapterByThemeSuccess and failures to getChapterByThemeError.
        addSubscribe(
                mHttpHelper.getChapterByTheme(tid)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(CommonHandleResult.handleReuslt())
                        .subscribeWith(new CommonSubscriber<List<ChapterBean>>() {
                            @Override
                            public void onNext(List<ChapterBean> chapterSecondBeans) {
                                mabActivity.getChapterByThemeSuccess(chapterSecondBeans);
                            }

                            @Override
                            public void onError() {
                                mabActivity.getChapterByThemeError();
                            }
                        })
        );
    }

    /**
     * Only stores the helper. The activity reference still has to be supplied separately through
     * setMabActivity.
     */
    public MabPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }
}
