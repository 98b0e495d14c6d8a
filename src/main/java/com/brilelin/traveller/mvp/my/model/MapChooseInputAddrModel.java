/*
 * Supplies hot points of interest for a city as an Observable of BaseData<HotPoiEntityNew>. It
 * does this by forwarding to the CommonService taken from the injected ServiceManager at
 * construction. onDestroy nulls the stored references, so getHotPoi must not be called after it or
 * it throws a NullPointerException.
 */
package com.brilelin.traveller.mvp.my.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.HotPoiEntityNew;
import com.brilelin.traveller.mvp.my.contract.MapChooseInputAddrContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MapChooseInputAddrModel extends BaseModel<ServiceManager,CacheManager> implements MapChooseInputAddrContract.Model {

    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public MapChooseInputAddrModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // The service is looked up once here and reused by every getHotPoi call.
        mCommonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        this.mCommonService = null;
    }

    @Override
    public Observable<BaseData<HotPoiEntityNew>> getHotPoi(String city) {
        // Only city varies per call. Every other argument to getHotPOINew is fixed here, so each
        // request differs only by the city passed in.
        return mCommonService.getHotPOINew("",city,false,10,0,"");
    }
}
