/*
 * Builds CPVerifySMSModel instances for Dagger. It holds providers for the four constructor
 * arguments and a members injector. On each get() it reads every provider, constructs the model
 * with those values, injects its members and returns it. create is a static wrapper around the
 * constructor.
 */
package com.brilelin.traveller.mvp.my.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 此类无需手动编写,仅用于Dagger注入用途
 */
public final class CPVerifySMSModel_Factory implements Factory<CPVerifySMSModel>
{
    /**
     * Applied to every new model after construction, so member injection always follows the
     * constructor.
     */
    private final MembersInjector<CPVerifySMSModel> cPVerifySMSModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CPVerifySMSModel_Factory(MembersInjector<CPVerifySMSModel> cPVerifySMSModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        // These checks execute only when Java assertions are enabled. Otherwise a null provider is
        // accepted here and fails only on the first get().
        assert cPVerifySMSModelMembersInjector != null;
        this.cPVerifySMSModelMembersInjector = cPVerifySMSModelMembersInjector;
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
    public CPVerifySMSModel get()
    {
        // Reads all four providers again on every call, so each returned model gets whatever those
        // providers supply at that moment.
        return MembersInjectors.injectMembers(cPVerifySMSModelMembersInjector, new CPVerifySMSModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Returns the factory as Factory<CPVerifySMSModel>, so callers depend only on that interface.
     */
    public static Factory<CPVerifySMSModel> create(MembersInjector<CPVerifySMSModel> cPVerifySMSModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        return new CPVerifySMSModel_Factory(cPVerifySMSModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
