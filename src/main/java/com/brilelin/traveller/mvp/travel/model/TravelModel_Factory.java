/*
 * Produces TravelModel instances for dependency injection. Four providers feed the model
 * constructor on every get(), the members injector is then applied to the new object, and that
 * object is returned. create is a static wrapper around the constructor taking the same five
 * arguments.
 */
package com.brilelin.traveller.mvp.travel.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TravelModel_Factory implements Factory<TravelModel> {

    /**
     * Holds field and method injection for TravelModel, applied only after construction.
     */
    private final MembersInjector<TravelModel> travelModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TravelModel_Factory(
            MembersInjector<TravelModel> travelModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {

        // Each check guards one constructor argument, and only when assertions are enabled; with
        // them disabled a null value is stored and fails on first use in get().
        assert travelModelMembersInjector != null;
        this.travelModelMembersInjector = travelModelMembersInjector;

        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;

        assert cacheManagerProvider != null;
        this.cacheManagerProvider = cacheManagerProvider;

        assert gsonProvider != null;
        this.gsonProvider=gsonProvider;

        assert applicationProvider != null;
        this.applicationProvider=applicationProvider;
    }

    @Override
    public TravelModel get() {
        // Providers are read on every call, so each get() makes a new TravelModel, while whether
        // its dependencies are shared depends on the providers. The order ServiceManager,
        // CacheManager, Gson, Application follows the TravelModel constructor call.
        return MembersInjectors.injectMembers(
                travelModelMembersInjector,
                new TravelModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<TravelModel> create(
            MembersInjector<TravelModel> travelModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TravelModel_Factory(
                travelModelMembersInjector
               ,serviceManagerProvider
               ,cacheManagerProvider
               ,gsonProvider
               ,applicationProvider);
    }
}
