/*
 * Sends an address-book update to the common service by packing the entry's fields into a form
 * map. The service is fetched once from the ServiceManager in the constructor. onDestroy clears
 * the Gson and Application references but keeps the service reference.
 */
package com.brilelin.traveller.mvp.my.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.AddressSearchContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class AddressSearchModel extends BaseModel<ServiceManager,CacheManager> implements AddressSearchContract.Model {

    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public AddressSearchModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
       super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Stored in a field so every later updateAddressBook call reuses this service object
        // instead of asking the manager again.
        mCommonService =  serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then the two injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<Boolean>> updateAddressBook(String id, String address, String serviceCity, String addressType, double lng, double lat, String serviceType) {
        // The keys use the same capitalised names as UpdateAddressBookRequest's fields, plus
        // ServiceType. The two doubles are boxed into Object values, and a null string argument is
        // stored as a null value because HashMap accepts nulls.
        Map<String, Object> formData = new HashMap<>();
        formData.put("ID", id);
        formData.put("Address", address);
        formData.put("ServiceCity", serviceCity);
        formData.put("AddressType", addressType);
        formData.put("Longitude", lng);
        formData.put("Latitude", lat);
        formData.put("ServiceType", serviceType);
        // The service's Observable is returned as it is, so threading and error handling are left
        // to the presenter that subscribes.
        return mCommonService.updateAddressBook(formData);
    }
}
