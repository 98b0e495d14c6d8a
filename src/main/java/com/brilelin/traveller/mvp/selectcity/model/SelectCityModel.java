/*
 * Data layer for the city picker: it passes the service and cache managers to BaseModel and keeps
 * Gson and the Application, with no data methods of its own here.
 */
package com.brilelin.traveller.mvp.selectcity.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.selectcity.contract.SelectCityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 城市选择
 */

@ActivityScope
public class SelectCityModel extends BaseModel implements SelectCityContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SelectCityModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the Gson and Application references so the model
        // stops holding them once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
