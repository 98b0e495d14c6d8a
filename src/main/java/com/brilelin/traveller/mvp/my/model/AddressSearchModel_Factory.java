/*
 * Builds AddressSearchModel instances for Dagger. It stores providers for the model's four
 * constructor arguments together with a members injector. On each get() it asks every provider for
 * a value, calls the constructor and then applies member injection. The static create method wraps
 * the constructor.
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
public final class AddressSearchModel_Factory implements Factory<AddressSearchModel>
{
    /**
     * Applied to each new instance after the constructor returns, so injected members are not yet
     * set while the constructor runs.
     */
    private final MembersInjector<AddressSearchModel> addressSearchModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AddressSearchModel_Factory(MembersInjector<AddressSearchModel> addressSearchModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        // Java assert statements run only when assertions are enabled. With them off, these checks
        // are skipped and a null provider surfaces only when get() dereferences it.
        assert addressSearchModelMembersInjector != null;
        this.addressSearchModelMembersInjector = addressSearchModelMembersInjector;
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
    public AddressSearchModel get()
    {
        // The argument order must match the AddressSearchModel constructor: service manager, cache
        // manager, Gson, then Application. The injected instance itself is returned.
        return MembersInjectors.injectMembers(addressSearchModelMembersInjector, new AddressSearchModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Lets component code obtain the factory through the Factory<AddressSearchModel> type, without
     * naming this class's constructor.
     */
    public static Factory<AddressSearchModel> create(MembersInjector<AddressSearchModel> addressSearchModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        return new AddressSearchModel_Factory(addressSearchModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
