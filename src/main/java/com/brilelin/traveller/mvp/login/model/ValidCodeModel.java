/*
 * Backs the phone-code login flow with four service calls: request an SMS verification code, log
 * in with the phone number and that code, fetch the established cities, and fetch the default
 * airport terminals. Each method builds its request object or map fresh and returns the common
 * service's Observable unsubscribed. The service is taken from the service manager in the
 * constructor. onDestroy clears only Gson and Application, so the service reference outlives
 * destruction.
 */
package com.brilelin.traveller.mvp.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.airportoff.entity.AirportTerminal;
import com.brilelin.traveller.mvp.login.contract.ValidCodeContract;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.login.entity.Login;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.login.entity.PhoneRequest;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ValidCodeModel extends BaseModel implements ValidCodeContract.Model {

    private Gson mGson;

    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public ValidCodeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mApplication = application;
        this.mGson = gson;
        // Shared by all four request methods below.
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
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
        // The phone number goes out as given. The Boolean in the result is whatever the service
        // reports for the code request.
        PhoneRequest phoneRequest = new PhoneRequest();
        phoneRequest.setPhoneNumber(phone);
        return mCommonService.isValidCode(phoneRequest);
    }


    /**
     * 调用后台服务，进行登录操作。
     *
     * @return 登录结果实体。
     */
    @Override
    public Observable<BaseData<LoginEntity>> login(String phoneNumber, String code, String clientId, UserData userData) {
        // Unlike AuthModel's login, this one sets a phone number and a validate code instead of an
        // access token, and it calls the service's login rather than authLogin.
        Login mLogin = new Login();
        mLogin.setValidateCode(code);
        mLogin.setPhoneNumber(phoneNumber);
        mLogin.setClientId(clientId);
        mLogin.setUserData(userData);

        return mCommonService.login(mLogin);
    }

    @Override
    public Observable<BaseData<List<CityInfo>>> fetchEstablishedCities() {
        // Takes no parameters and forwards the service's Observable directly.
        return mCommonService.fetchEstablishedCities();
    }

    @Override
    public Observable<BaseData<List<AirportTerminal>>> fetchDefaultAirportTerminals() {
        // The map is sent empty, so this request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();
        return mCommonService.fetchCityAirportTerminals(params);
    }

}
