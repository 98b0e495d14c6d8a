/*
 * Sends a login that carries an access token instead of a phone code. login packs the token,
 * client id and user data into a Login entity and hands it to the common service's authLogin call,
 * returning that Observable untouched. The common service is taken from the service manager in the
 * constructor and shared by every call. onDestroy clears Gson and Application after the base
 * cleanup.
 */
package com.brilelin.traveller.mvp.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.login.contract.AuthContract;
import com.brilelin.traveller.mvp.login.entity.Login;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class AuthModel extends BaseModel implements AuthContract.Model {

    private Gson mGson;

    private Application mApplication;
    private CommonService mCommonService;

    @Inject
    public AuthModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application app) {
        super(repositoryManager, cacheManager);
        this.mApplication = app;
        this.mGson = gson;
        // Fetched once; every login call reuses this service reference.
        this.mCommonService = repositoryManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<LoginEntity>> login(String token, String clientId, UserData userData){
        // A new Login is built per call, so values from one request never carry into the next.
        Login mLogin=new Login();

        mLogin.setClientId(clientId);
        mLogin.setAccessToken(token);
        mLogin.setUserData(userData);

        // A null token, clientId or userData is passed through as is; nothing here checks them.
        return mCommonService.authLogin(mLogin);
    }
}
