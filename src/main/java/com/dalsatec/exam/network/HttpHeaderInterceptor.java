package com.dalsatec.exam.network;

import com.dalsatec.exam.config.CommonConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session token of the logged-in user with every request; it is read per request, since
 * a login changes it.
 */
public class HttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("token", CommonConfig.SP_TOKEN)
                .build();
        return chain.proceed(request);
    }
}
