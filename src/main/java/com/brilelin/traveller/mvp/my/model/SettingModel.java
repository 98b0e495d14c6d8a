/*
 * Signs the user out by forwarding singOut to CommonService.signOut and returning its Observable
 * of BaseData<JsonObject>, with no local handling of the reply. The service is looked up from the
 * injected ServiceManager once in the constructor. onDestroy clears only the Gson and Application
 * fields.
 */
package com.brilelin.traveller.mvp.my.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.SettingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SettingModel extends BaseModel<ServiceManager,CacheManager> implements SettingContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public SettingModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
       super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Held for the life of the model, so singOut needs no ServiceManager lookup per call.
        mCommonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<JsonObject>> singOut() {
        return mCommonService.signOut();
    }
}
