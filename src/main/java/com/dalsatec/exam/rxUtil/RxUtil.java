package com.dalsatec.exam.rxUtil;

import com.dalsatec.exam.network.HttpResponse;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io threads and hands its answer to the main thread.
 */
public class RxUtil {

    public static <T> FlowableTransformer<HttpResponse<T>, HttpResponse<T>> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
