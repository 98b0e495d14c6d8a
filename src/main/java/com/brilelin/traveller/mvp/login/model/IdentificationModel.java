/*
 * Submits a real-name check. identification copies a name and an ID card number into an
 * IdentificationRequest and returns the common service's Observable for it. The model fixes its
 * base types as ServiceManager and CacheManager and grabs the common service in the constructor.
 * onDestroy clears Gson, Application and the common service after the base cleanup, so calling
 * identification after destruction throws a NullPointerException.
 */
package com.brilelin.traveller.mvp.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.login.contract.IdentificationContract;
import com.brilelin.traveller.mvp.login.entity.IdentificationRequest;
import com.brilelin.traveller.mvp.login.entity.IdentificationResponse;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class IdentificationModel extends BaseModel<ServiceManager, CacheManager> implements IdentificationContract.Model {
    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;
    @Inject
    public IdentificationModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson=gson;
        this.mApplication=application;
        this.mCommonService=serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson=null;
        this.mApplication=null;
        // Unlike the other models here, this one also drops its service reference, so it can issue
        // no request once destroyed.
        this.mCommonService=null;
    }

    /**
     * 调用实名认证接口
     *
     * @param Name        姓名
     * @param IDCardString 身份证号
     * @return 实名认证结果实体。
     */
    @Override
    public Observable<BaseData<IdentificationResponse>> identification(String Name, String IDCardString) {
        // Name and ID card number are copied exactly as given; no trimming or format check happens
        // before the request is sent.
        IdentificationRequest identificationRequest = new IdentificationRequest();
        identificationRequest.setName(Name);
        identificationRequest.setIDCard(IDCardString);
        return mCommonService.identification(identificationRequest);
    }
}
