/*
 * Implements the order-transfer Model by forwarding route-state lookups to the CommonService that
 * ServiceManager gives at construction. Dagger builds it through its @Inject constructor.
 * onDestroy drops the Gson and Application references but keeps the service reference.
 */
package com.brilelin.traveller.mvp.ordertransfer.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.ordertransfer.contract.OrderTransferContract;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class OrderTransferModel extends BaseModel implements OrderTransferContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public OrderTransferModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application application) {
        super(repositoryManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Fetched once here, so every getRouteStateInfo call reuses the same service object.
        this.mCommonService = repositoryManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<RouteStateResponse>> getRouteStateInfo(String bid) {
        // Passes the booking id straight through and returns the service's Observable unchanged,
        // with no caching, mapping or thread switching added here.
        return mCommonService.getRouteStateInfo(bid);
    }

}
