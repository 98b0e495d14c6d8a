/*
 * Model that fetches route state for a bid by handing the call to the CommonService it takes from
 * the ServiceManager at construction. It holds Gson and the Application until onDestroy clears
 * them.
 */
package com.brilelin.traveller.mvp.orderdetails.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.orderdetails.contract.InvalidOrWaitingPayContract;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class InvalidOrWaitingPayModel extends BaseModel implements InvalidOrWaitingPayContract.Model {

    private final CommonService commonService;

    private Gson mGson;
    private Application mApplication;

    @Inject
    public InvalidOrWaitingPayModel(ServiceManager serviceManager, CacheManager cacheManager,
                                    Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // The service is looked up once here and kept in a final field, so later calls reuse it
        // and are not affected by onDestroy.
        this.commonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String bid) {
        // Passes the service's Observable through unchanged; thread choice and unwrapping of
        // BaseData are left to whoever subscribes.
        return commonService.getRouteStateInfo(bid);
    }
}
