/*
 * Gives access to trip data. The constructor takes the CommonService from the ServiceManager once,
 * and the model forwards order deletion, paged route-list and single route-state requests to it.
 * Each request returns the service's Observable unchanged.
 */
package com.brilelin.traveller.mvp.travel.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.RouteListResponse;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.travel.contract.TravelContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class TravelModel extends BaseModel<ServiceManager, CacheManager> implements TravelContract.Model {

    private Gson mGson;

    private Application mApplication;

    private CommonService mCommonService;

    @Inject
    public TravelModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
        // Fetched once here, so every request below reuses the same service object.
        mCommonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the Gson and Application references are dropped.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseData> deleteOrder(String id) {
        return mCommonService.deleteOrder(id);
    }

    /**
     * The page index goes straight through to getRouteList without adjustment.
     */
    @Override
    public Observable<BaseData<RouteListResponse>> getRouteListMore(int index) {
        return mCommonService.getRouteList(index);
    }

    @Override
    public Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String orderId) {
        return mCommonService.getRouteStateInfo(orderId);
    }
}
