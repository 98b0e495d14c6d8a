/*
 * Implements the address model by forwarding each request to a CommonService, which is taken from
 * the ServiceManager once, at construction. Two calls pass straight through. The location check
 * first builds an AddressLimitRequest, and the nearby-city lookup first builds a map keyed by
 * TerminalID. The service's Observable is returned as is. onDestroy clears the held references, so
 * the request methods must not be called after it.
 */
package com.brilelin.traveller.mvp.my.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.carpool.entity.AddressResponse;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.HotPoiEntityNew;
import com.brilelin.traveller.mvp.my.contract.AddressContract;
import com.brilelin.traveller.mvp.my.entity.AddressLimitRequest;
import com.brilelin.traveller.mvp.my.entity.UpdateAddressBookRequest;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class AddressModel extends BaseModel<ServiceManager, CacheManager> implements AddressContract.Model
{

    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public AddressModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application app)
    {
        super(repositoryManager, cacheManager);
        mGson = gson;
        mApplication = app;
        // Kept here so each request method reuses one service rather than asking the manager
        // again.
        mCommonService = repositoryManager.getCommonService();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        // Once this is null, every request method throws NullPointerException, so the presenter
        // must stop using the model before it is destroyed.
        mCommonService = null;
    }

    /**
     * 获取用户曾经使用过的地址接口
     */
    @Override
    public Observable<BaseData<List<UpdateAddressBookRequest>>> getUserAddressBook() {
        return mCommonService.getUserAddressBook();
    }

    /**
     * 验证地点是否可用
     */
    @Override
    public Observable<BaseData<AddressResponse>>isLocationValidate(String city, double longitude, double latitude, String serviceType, int tripType) {
        // The city goes into the address field. For example, ("cityA", 116.4, 39.9, "t", 1) yields
        // address cityA, latitude 39.9, longitude 116.4, type t and tripType 1.
        AddressLimitRequest formData = new AddressLimitRequest();
        formData.setAddress(city);
        formData.setLatitude(latitude);
        formData.setLongitude(longitude);
        formData.setType(serviceType);
        formData.setTripType(tripType);
        return mCommonService.isLocationValidate(formData);
    }

    @Override
    public Observable<BaseData<List<CityInfo>>> getSpanOpenCity(String terminalId) {
        Map<String,Object> formData = new HashMap<>();
        // The key is case sensitive as written. A null terminalId is stored as a null value,
        // because HashMap allows it.
        formData.put("TerminalID",terminalId);
        return mCommonService.getTerminalRimOpenCity(formData);
    }

    @Override
    public Observable<BaseData<HotPoiEntityNew>> getHotPoi(String city) {
        // Only the city varies here; the other five arguments are fixed, so every caller sends the
        // same query apart from the city.
        return mCommonService.getHotPOINew("", city, false, 10, 0, "");
    }
}
