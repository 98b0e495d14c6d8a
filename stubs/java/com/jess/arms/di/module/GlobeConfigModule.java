// Stand-in for MVPArms' GlobeConfigModule (com.jess.arms.di.module): a small working replacement, written from this app's callers.
package com.jess.arms.di.module;

import android.app.Application;
import android.support.annotation.Nullable;

import com.jess.arms.http.GlobeHttpHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

@Module
public class GlobeConfigModule {
    private final HttpUrl mApiUrl;
    private final GlobeHttpHandler mHandler;
    private final List<Interceptor> mInterceptors;
    private final ResponseErroListener mErroListener;
    private final File mCacheFile;

    private GlobeConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        this.mInterceptors = builder.interceptors;
        this.mErroListener = builder.responseErroListener;
        this.mCacheFile = builder.cacheFile;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    public List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    @Singleton
    @Provides
    @Nullable
    public GlobeHttpHandler provideGlobeHttpHandler() {
        return mHandler;
    }

    @Singleton
    @Provides
    public File provideCacheFile(Application application) {
        return mCacheFile == null ? application.getCacheDir() : mCacheFile;
    }

    @Singleton
    @Provides
    public ResponseErroListener provideResponseErroListener() {
        return mErroListener;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private GlobeHttpHandler handler;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErroListener responseErroListener;
        private File cacheFile;

        private Builder() {
        }

        public Builder baseurl(String baseurl) {
            this.apiUrl = HttpUrl.get(baseurl);
            return this;
        }

        public Builder globeHttpHandler(GlobeHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErroListener(ResponseErroListener listener) {
            this.responseErroListener = listener;
            return this;
        }

        public Builder cacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public GlobeConfigModule build() {
            if (apiUrl == null) {
                throw new IllegalStateException("baseurl is required");
            }
            if (responseErroListener == null) {
                throw new IllegalStateException("responseErroListener is required");
            }
            return new GlobeConfigModule(this);
        }
    }
}
