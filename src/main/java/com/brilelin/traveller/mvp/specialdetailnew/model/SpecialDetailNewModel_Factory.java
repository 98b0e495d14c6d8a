/*
 * Creates SpecialDetailNewModel instances. get pulls a current value from each of the four
 * providers and passes them to the constructor in the order ServiceManager, CacheManager, Gson,
 * Application, then runs the members injector on the new object. It caches nothing, so each get
 * builds a new model; the component wraps this factory in DoubleCheck to keep a single model.
 */
package com.brilelin.traveller.mvp.specialdetailnew.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpecialDetailNewModel_Factory implements Factory<SpecialDetailNewModel> {
    private final MembersInjector<SpecialDetailNewModel> specialDetailNewModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The asserts reject null arguments only when assertions are enabled; otherwise a null
     * provider would surface as an exception on the first get.
     */
    public SpecialDetailNewModel_Factory(MembersInjector<SpecialDetailNewModel> specialDetailNewModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        assert specialDetailNewModelMembersInjector != null;
        this.specialDetailNewModelMembersInjector = specialDetailNewModelMembersInjector;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
        assert cacheManagerProvider != null;
        this.cacheManagerProvider = cacheManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SpecialDetailNewModel get() {
        // MembersInjectors.injectMembers runs the injector on the model and returns it; with the
        // noOp injector passed by the component, the model comes back untouched.
        return MembersInjectors.injectMembers(specialDetailNewModelMembersInjector, new SpecialDetailNewModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry used by the component; equivalent to calling the constructor.
     */
    public static Factory<SpecialDetailNewModel> create(MembersInjector<SpecialDetailNewModel> specialDetailNewModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SpecialDetailNewModel_Factory(specialDetailNewModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
