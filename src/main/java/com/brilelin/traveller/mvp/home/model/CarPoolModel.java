/*
 * Builds the request for cover advertisements on the car-pool screen and hands it to
 * CommonService, returning that service's RxJava Observable to the caller. The constructor takes
 * the service from ServiceManager once. onDestroy later drops the Gson and Application references
 * while the service reference stays in place.
 */
package com.brilelin.traveller.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.home.contract.CarPoolContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CarPoolModel extends BaseModel implements CarPoolContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Set once in the constructor and not cleared by onDestroy, so loadCoverAdvertise still
     * reaches the service after teardown.
     */
    private CommonService commonService;

    @Inject
    public CarPoolModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);

        this.mGson = gson;
        this.mApplication = application;
        commonService = serviceManager.getCommonService();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<BaseData<List<AdvertiseBean>>> loadCoverAdvertise(int activityType) {

        // AdType is fixed at 0 here and CarCategory carries the caller's activityType, so
        // activityType 2 gives the body {AdType=0, CarCategory=2}.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("AdType", 0);
        map.put("CarCategory", activityType);
        return commonService.loadAdvertise(map);
    }
}
