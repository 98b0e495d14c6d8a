/*
 * Carries out actions on one booking for the real-time transport screen: calling a car, cancelling
 * the booking and reading the route state. Each method turns the booking id into the argument
 * shape its CommonService call expects and returns the service's Observable. The shapes are a
 * one-entry map, the id plus a cancel request object, or the bare id.
 */
package com.brilelin.traveller.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.home.contract.RealTimeTransportContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.request.CancelOrderRequest;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class RealTimeTransportModel extends BaseModel implements RealTimeTransportContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Taken from ServiceManager in the constructor. Unlike mGson and mApplication, it stays set
     * after onDestroy.
     */
    private CommonService mCommonService;

    @Inject
    public RealTimeTransportModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
                                  Application application) {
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

    /**
     * Wraps the id in a map under the key BookingId, so bid "A1" is sent as {BookingId=A1}.
     */
    @Override
    public Observable<BaseData<Map<String, Object>>> CallCar(String bid) {
        Map<String, String> map = new HashMap<>();
        map.put("BookingId", bid);
        return mCommonService.callCar(map);
    }

    /**
     * Every cancel request carries an empty reason and an empty reason-code list, so only the
     * booking id differs from call to call.
     */
    @Override
    public Observable<BaseData<Boolean>> cancelBooking(String bid) {
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.setReason("");
        cancelOrderRequest.setReasonCodes(new ArrayList<>());
        return mCommonService.cancelBooking(bid, cancelOrderRequest);
    }

    @Override
    public Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String bid) {
        // Passes the id straight through with no request object around it.
        return mCommonService.getRouteStateInfo(bid);
    }
}
