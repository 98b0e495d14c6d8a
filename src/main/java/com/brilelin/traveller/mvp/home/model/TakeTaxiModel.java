/*
 * Loads the taxi screen's remote data: cover advertisements, the trip types open in the current
 * city, and drivers around a coordinate. Each method shapes its arguments for a CommonService call
 * and returns that call's Observable. The service comes from ServiceManager in the constructor.
 */
package com.brilelin.traveller.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.home.contract.TakeTaxiContract;
import com.brilelin.traveller.mvp.home.entity.MoreDrivers;
import com.brilelin.traveller.mvp.home.entity.OpenTripType;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class TakeTaxiModel extends BaseModel implements TakeTaxiContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Kept after onDestroy, since only mGson and mApplication are set to null there.
     */
    private CommonService mCommonService;

    @Inject
    public TakeTaxiModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        mCommonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<AdvertiseBean>>> loadCoverAdvertise(int carCategory) {

        // Unlike the car-pool and special-car models, which send AdType 0, this body fixes AdType
        // at 3. carCategory 2 gives {AdType=3, CarCategory=2}.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("AdType", 3);
        map.put("CarCategory", carCategory);
        return mCommonService.loadAdvertise(map);
    }

    @Override
    public Observable<BaseData<List<OpenTripType>>> getCurrentCityTrpType(int activityType) {
        // activityType goes straight to the service as the single argument, with no map around it.
        return mCommonService.getOpenTripType(activityType);
    }

    @Override
    public Observable<BaseData<MoreDrivers>> getRoundDriver(double latitude, double longitude) {
        // The doubles are autoboxed to Double in the map. A point at latitude 22.5 and longitude
        // 113.9 is sent as {Latitude=22.5, Longitude=113.9}.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("Latitude", latitude);
        map.put("Longitude", longitude);
        return mCommonService.getRoundDrivers(map);
    }

}
