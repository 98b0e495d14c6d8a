/*
 * Turns a wallet id and page index into a MoneyBagListRequest and passes it to the common service,
 * returning that Observable as is. The service is taken from the ServiceManager once in the
 * constructor, and onDestroy drops the Gson and Application references after the base cleanup.
 */
package com.brilelin.traveller.mvp.travel.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.request.MoneyBagListRequest;
import com.brilelin.traveller.mvp.model.entity.response.MoneyBagDataReponse;
import com.brilelin.traveller.mvp.travel.contract.MoneyBagDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MoneyBagDetailsModel extends BaseModel<ServiceManager,CacheManager> implements MoneyBagDetailsContract.Model {

    private Gson mGson;

    private Application mApplication;

    private CommonService mCommonService;

    @Inject
    public MoneyBagDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson=gson;
        mApplication=application;
        // Stored here so every list call goes through the same service object obtained at
        // construction.
        mCommonService=serviceManager.getCommonService();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson=null;
        mApplication=null;
    }

    @Override
    public Observable<BaseData<MoneyBagDataReponse>> getMoneyBagList(String id, int index) {

        MoneyBagListRequest request = new MoneyBagListRequest();
        request.setWalletID(id);
        // Page size is fixed at 5000, so each call returns one block of up to 5000 records and
        // only the caller's index moves through the list.
        request.setPageSize(5000);
        request.setPageIndex(index);

        return mCommonService.getMoneyBagList(request);
    }
}
