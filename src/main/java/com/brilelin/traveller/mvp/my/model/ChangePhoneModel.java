/*
 * Implements the first step of the phone change. It forwards a parameter map to the
 * CommonService's validatePhoneModify and returns that Observable unchanged. The service is
 * obtained once from the ServiceManager in the constructor. onDestroy releases the Gson and
 * Application references.
 */
package com.brilelin.traveller.mvp.my.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.ChangePhoneContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 修改常用手机号
 */
@ActivityScope
public class ChangePhoneModel extends BaseModel<ServiceManager, CacheManager> implements ChangePhoneContract.Model
{

    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public ChangePhoneModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application app)
    {
        super(repositoryManager, cacheManager);
        mGson = gson;
        mApplication = app;
        // Fetched once, so validatePhoneModify does not look the service up on each call.
        mCommonService  = repositoryManager.getCommonService();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        // mCommonService is left set, so validatePhoneModify still works after this runs.
        this.mApplication = null;
    }

    /**
     * 验证新手机号是否可用于修改
     */
    @Override
    public Observable<BaseData> validatePhoneModify(Map<String,String> param) {
        // The map is passed through untouched: keys that are missing or null reach the service as
        // given.
        return mCommonService.validatePhoneModify(param);
    }
}
