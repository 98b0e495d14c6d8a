// Stand-in for MVPArms' RequestIntercept (com.jess.arms.http): a small working replacement, written from this app's callers.
package com.jess.arms.http;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

@Singleton
public class RequestIntercept implements Interceptor {
    private final GlobeHttpHandler mHandler;

    @Inject
    public RequestIntercept(GlobeHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        if (mHandler == null || body == null) {
            return response;
        }
        // Unlike the MVPArms interceptor, this stub logs nothing and gives the handler the raw
        // body text without any gzip decompression.
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        MediaType type = body.contentType();
        Charset charset = type == null ? null : type.charset();
        String result = source.buffer().clone().readString(charset == null ? Charset.forName("UTF-8") : charset);
        return mHandler.onHttpResultResponse(result, chain, response);
    }
}
