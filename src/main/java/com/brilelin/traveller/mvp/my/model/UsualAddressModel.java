/*
 * Gives the saved-address screen two remote calls: one lists the user's address book and one
 * deletes an entry by id. Both go straight to the common service, which is obtained once in the
 * constructor. onDestroy drops the Gson and Application references.
 */
package com.brilelin.traveller.mvp.my.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.UsualAddressContract;
import com.brilelin.traveller.mvp.my.entity.UpdateAddressBookRequest;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class UsualAddressModel extends BaseModel<ServiceManager,CacheManager> implements UsualAddressContract.Model {

    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public UsualAddressModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
       super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Stored here so both calls use the same service instance for the model's lifetime.
        mCommonService =  serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the references are cleared, and mCommonService is left in
        // place.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<UpdateAddressBookRequest>>> getUserAddressBook() {
        return mCommonService.getUserAddressBook();
    }

    @Override
    public Observable<BaseData<Boolean>> deleteAddressBook(String id) {
        // The id goes to the service unchanged; the model does no null or empty check.
        return mCommonService.deleteAddressBook(id);
    }
}
