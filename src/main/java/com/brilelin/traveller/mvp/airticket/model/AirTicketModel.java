/*
 * Holds the Gson and Application given at construction, passing ServiceManager and CacheManager to
 * BaseModel, and releases its own two references when destroyed; it adds no data methods beyond
 * the Model contract.
 */
package com.brilelin.traveller.mvp.airticket.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.airticket.contract.AirTicketContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 航班查询
 */

@ActivityScope
public class AirTicketModel extends BaseModel implements AirTicketContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Called by its factory with values resolved from AppComponent.
     */
    @Inject
    public AirTicketModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the model no longer keeps them reachable.
        this.mGson = null;
        this.mApplication = null;
    }
}
