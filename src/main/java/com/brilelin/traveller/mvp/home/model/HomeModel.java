/*
 * Serves the home screen's remote data: city list, share-fence points in two response shapes, app
 * update settings and privacy info. Every method forwards directly to CommonService and returns
 * its Observable unchanged. The service is taken from ServiceManager once in the constructor.
 * onDestroy clears only the Gson and Application fields.
 */
package com.brilelin.traveller.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.home.contract.HomeContract;
import com.brilelin.traveller.mvp.home.entity.FenceEntity;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.newindex.entity.AppUpdateInfo;
import com.brilelin.traveller.mvp.newindex.entity.ShareFenceResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Fetched from the ServiceManager passed as repositoryManager. It is left set by onDestroy, so
     * the forwarding methods keep working after it.
     */
    private CommonService mCommonService;

    @Inject
    public HomeModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application application) {
        super(repositoryManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        mCommonService = repositoryManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<CityInfo>>> fetchEstablishedCities() {
        return mCommonService.fetchEstablishedCities();
    }

    /**
     * Returns fence data nested as a map from string keys to lists of ShareFenceResponse lists.
     * getShareFencePointsNew below calls a separate service method and yields a flat FenceEntity
     * list.
     */
    @Override
    public Observable<BaseData<Map<String, List<List<ShareFenceResponse>>>>> getShareFencePoints() {
        return mCommonService.getFence();
    }

    @Override
    public Observable<BaseData<List<FenceEntity>>> getShareFencePointsNew() {
        return mCommonService.getFenceNew();
    }


    @Override
    public Observable<BaseData<AppUpdateInfo>> getAppSettingInfo() {
        return mCommonService.getUpdateInfo();
    }

    /**
     * Shares the AppUpdateInfo response type with getAppSettingInfo, but calls a different service
     * method.
     */
    @Override
    public Observable<BaseData<AppUpdateInfo>> getPrivacyInfo() {
        return mCommonService.getPrivacyInfo();
    }
}
