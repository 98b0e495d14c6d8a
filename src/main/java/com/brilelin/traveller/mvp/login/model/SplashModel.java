/*
 * Loads the cover advertisement list for the splash screen, sending the same two fixed filter
 * values as AdvertModel. The constructor takes the common service from the service manager.
 * loadCoverAdvertise builds a fresh parameter map on each call and returns the service's
 * Observable. onDestroy clears Gson and Application after the base cleanup but keeps the service
 * reference.
 */
package com.brilelin.traveller.mvp.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.login.contract.SplashContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {

    private Gson mGson;

    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public SplashModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application app) {
        super(repositoryManager, cacheManager);
        this.mApplication = app;
        this.mGson = gson;
        // Taken once at construction and reused by every advertisement request.
        this.mCommonService = repositoryManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<AdvertiseBean>>> loadCoverAdvertise() {
        // Sized for its two fixed entries. Advert type 4 and car category 0 are sent the same way
        // on every call.
        HashMap<String, Object> map = new HashMap<>(2);
        /*广告类型*/
        map.put("AdType",  4);
        /*车型种类*/
        map.put("CarCategory", 0);

        // Returned unsubscribed; scheduling and error handling belong to whoever subscribes.
        return mCommonService.loadAdvertise(map);
    }
}
