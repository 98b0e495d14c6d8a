/*
 * Holds the CommonService and UserService that Dagger injects and hands them out through getters;
 * the @Singleton scope lets one instance be shared, and its teardown hook does nothing.
 */
package com.brilelin.traveller.constant.api.service;

import com.jess.arms.http.BaseServiceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ServiceManager implements BaseServiceManager {
    private CommonService mCommonService;
    private UserService mUserService;

    @Inject
    public ServiceManager(CommonService commonService, UserService userService) {
        this.mCommonService = commonService;
        this.mUserService = userService;
    }

    public CommonService getCommonService() {
        return mCommonService;
    }

    public UserService getUserService() {
        return mUserService;
    }

    @Override
    public void onDestory() {
    }
}
