package com.dalsatec.exam.network;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

/**
 * Unwraps the envelope: a success hands on its data, a failure becomes an error so that the
 * subscriber's onError() runs.
 */
public class CommonHandleResult {

    public static <T> FlowableTransformer<HttpResponse<T>, T> handleReuslt() {
        return upstream -> upstream.flatMap(response -> {
            if (response.isSuccess() && response.getData() != null) {
                return Flowable.just(response.getData());
            }
            return Flowable.error(new Exception(response.getCode() + ":" + response.getMsg()));
        });
    }
}
