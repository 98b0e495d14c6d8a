/*
 * Builds the network requests for the flight-number entry screen. It turns a written date into a
 * dashed form before asking CommonService for matching flights, asks for the list of opened city
 * terminals, and asks for a share time window for one flight. Each method returns the service's
 * Observable unchanged, so subscription, threading and error handling are left to the caller. The
 * Gson and Application references are held until onDestroy clears them, and the date conversion
 * reads strings through the Application, so getFlightInfo has to run before onDestroy.
 */
package com.brilelin.traveller.mvp.flightnoinput.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.R;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.flightnoinput.contract.FlightNoInputContract;
import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.CityRimOpen;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class FlightNoInputModel extends BaseModel implements FlightNoInputContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Taken from the ServiceManager once in the constructor; all three requests go through it.
     */
    private CommonService mCommonService;

    @Inject
    public FlightNoInputModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
     * 获得航班信息
     */
    @Override
    public Observable<BaseData<List<FlightDataNew>>> getFlightInfo(String flightNo, String flightDate, int serviceType) {
        // Each marker is removed on its own, so a date with only some markers is still converted:
        // text of the form Y<year>M<month>D<day> becomes Y-M-D, and a date with no markers passes
        // through as it is. flightDate must not be null, since contains is called on it.
        String tempDate;
        if (flightDate.contains(mApplication.getString(R.string.year))) {
            tempDate = flightDate.replace(mApplication.getString(R.string.year), "-");
        } else {
            tempDate = flightDate;
        }
        if (tempDate.contains(mApplication.getString(R.string.month))) {
            tempDate = tempDate.replace(mApplication.getString(R.string.month), "-");
        }
        if (tempDate.contains(mApplication.getString(R.string.day))) {
            tempDate = tempDate.replace(mApplication.getString(R.string.day), "");
        }
        return mCommonService.getAirLineInfo(flightNo, tempDate, serviceType);
    }

    /**
     * 获得开通城市列表
     */
    @Override
    public Observable<BaseData<CityRimOpen>> getCityRimOpen() {
        // The opened-city request carries no parameters; an empty map is sent.
        Map<String, Object> params = new HashMap<>();
        return mCommonService.getCityRimOpen(params);
    }

    @Override
    public Observable<BaseData<Map<String, String>>> getShareSelectTime(String flightNo, long flightDeptimePlanDate, long flightArrtimePlanDate) {
        Map<String, Object> params = new HashMap<>();
        // TripType is always sent as 2 here, and the two times are passed through as the long
        // values the caller gives, with no conversion.
        params.put("TripType", 2);
        params.put("FlightNo", flightNo);
        params.put("TakeOffTime", flightDeptimePlanDate);
        params.put("ArriveTime", flightArrtimePlanDate);
        return mCommonService.getShareTime(params);
    }


}
