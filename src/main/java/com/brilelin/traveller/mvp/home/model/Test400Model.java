/*
 * Serves as the model for Test400Contract. The constructor looks up a CommonService from the
 * ServiceManager once, and each of the eight request methods returns that service's matching
 * Observable<BaseData> unchanged. No caching, mapping or scheduling is added here, and nothing in
 * this class subscribes. Callers subscribe to the returned Observable and choose its threads.
 */
package com.brilelin.traveller.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.home.contract.Test400Contract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class Test400Model extends BaseModel implements Test400Contract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Fetched once in the constructor and shared by every request method below. Lower-case method
     * names here map to camel-case service calls, for example framebooking to frameBooking.
     */
    private CommonService mCommonService;
    @Inject
    public Test400Model(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application application) {
        // Hands both managers to BaseModel before the service lookup below. A null
        // repositoryManager makes the getCommonService call throw NullPointerException.
        super(repositoryManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.mCommonService=repositoryManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        // Lets BaseModel release its own state first, then drops the Gson and Application
        // references held here.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData> version() {
          // Returns the service's Observable as it is, so error handling and threading stay with
          // the subscriber.
          return mCommonService.version();
    }

    @Override
    public Observable<BaseData> urlforward() {
        return mCommonService.urlforward();
    }

    @Override
    public Observable<BaseData> framebooking() {
        return mCommonService.frameBooking();
    }

    @Override
    public Observable<BaseData> frameurl() {
        return mCommonService.frameUrl();
    }

    @Override
    public Observable<BaseData> frametext() {
        return mCommonService.frameText();
    }

    @Override
    public Observable<BaseData> toastbooking() {
        return mCommonService.toastBooking();
    }

    @Override
    public Observable<BaseData> toasturl() {
        return mCommonService.toastUrl();
    }

    @Override
    public Observable<BaseData> toasttext() {
        return mCommonService.toastText();
    }
}
