/*
 * Loads a page of messages as an Observable of BaseData<MessageResponse> by passing the page size
 * and index straight to CommonService.getMessageData. The service comes from the injected
 * ServiceManager in the constructor. onDestroy clears the Gson and Application references.
 */
package com.brilelin.traveller.mvp.my.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.MessageContract;
import com.brilelin.traveller.mvp.my.entity.MessageResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MessageModel extends BaseModel<ServiceManager,CacheManager> implements MessageContract.Model {

    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public MessageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
       super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        mCommonService =  serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<MessageResponse>> getMessageData(int pageSize, int pageIndex) {
        // No paging check is done here. pageSize and pageIndex reach the service unchanged, so the
        // service alone decides their valid range and whether indexing starts at zero or one.
        return mCommonService.getMessageData(pageSize,pageIndex);
    }
}
