/*
 * Supplies the new login screen's data by turning each call into a request on the common service
 * taken from the service manager. Each method returns the service's Observable as is, so
 * subscribing and thread choice are left to the caller. One instance lives per activity scope, and
 * onDestroy drops its Gson and application references after the base cleanup.
 */
package com.brilelin.traveller.mvp.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.login.contract.LoginNewContract;
import com.brilelin.traveller.mvp.login.entity.PhoneRequest;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LoginNewModel extends BaseModel implements LoginNewContract.Model {

    private Gson mGson;

    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public LoginNewModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mApplication = application;
        this.mGson = gson;
        // Fetched once at construction, so every request from this model reuses the same service.
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references held only by this class are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 调用后台接口获取短信验证码
     *
     * @param phone 手机号
     */
    @Override
    public Observable<BaseData<Boolean>> getValidCode(String phone) {
        // The phone number travels in a request body object. isInstallApp instead passes its two
        // values straight to the service.
        PhoneRequest phoneRequest = new PhoneRequest();
        phoneRequest.setPhoneNumber(phone);
        return mCommonService.isValidCode(phoneRequest);
    }

    @Override
    public Observable<BaseData<Boolean>> isInstallApp(String PhoneNumber, String ClientType) {
        return mCommonService.isInstallApp(PhoneNumber, ClientType);
    }
}
