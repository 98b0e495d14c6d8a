/*
 * Implements the phone-change SMS model by forwarding each call to the CommonService, which is
 * fetched once from the ServiceManager at construction. The arguments are handed on unchanged, and
 * the service's Observable is returned directly. The Gson and Application references are held but
 * not used by any shown method.
 */
package com.brilelin.traveller.mvp.my.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.login.entity.PhoneRequest;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.CPVerifySMSContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CPVerifySMSModel extends BaseModel<ServiceManager, CacheManager> implements CPVerifySMSContract.Model
{

    private Gson mGson;
    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public CPVerifySMSModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application app)
    {
        super(repositoryManager, cacheManager);
        mGson = gson;
        mApplication = app;
        // Cached so that all three forwarding methods share one service reference.
        mCommonService  = repositoryManager.getCommonService();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        // Only these two references are cleared, so the forwarding methods still reach
        // mCommonService after destruction.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<Boolean>> sendValidSMS(PhoneRequest params) {
        // Forwards to the service's isValidCode, not to a differently named send call, with the
        // PhoneRequest passed through unchanged.
        return mCommonService.isValidCode(params);
    }

    @Override
    public Observable<BaseData> modifyCustomPhone(Map<String, String> arg) {
        // The map goes to the service as is, so its keys and values must already be in the form
        // the service expects.
        return mCommonService.modifyCustomPhone(arg);
    }

    @Override
    public Observable<BaseData<JsonObject>> signOut() {
        return mCommonService.signOut();
    }
}
