/*
 * Dagger module turning the CommonService and UserService Retrofit interfaces into
 * singleton-scoped implementations built from the shared Retrofit.
 */
package com.brilelin.traveller.constant;

import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.UserService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class ServiceModule {

    @Singleton
    @Provides
    CommonService provideCommonService(Retrofit retrofit) {
        // Endpoint paths resolve against the Retrofit base URL.
        return retrofit.create(CommonService.class);
    }

    @Singleton
    @Provides
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }
}
