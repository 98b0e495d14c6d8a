/*
 * Builds AddressModel instances for Dagger. It keeps a provider for each of the four constructor
 * arguments, plus a members injector. Each get() pulls values from those providers, constructs the
 * model, runs member injection on it and returns it. The static create method wires the providers
 * in.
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
public final class AddressModel_Factory implements Factory<AddressModel>
{
    /**
     * Runs after construction, so any field injection it performs comes after the constructor has
     * set the model up.
     */
    private final MembersInjector<AddressModel> addressModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AddressModel_Factory(MembersInjector<AddressModel> addressModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        // Java assert statements run only when assertions are enabled. With them off, a null
        // argument is stored here and fails later, inside get().
        assert addressModelMembersInjector != null;
        this.addressModelMembersInjector = addressModelMembersInjector;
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
    public AddressModel get()
    {
        // Calls every provider on each get(), so whether models share arguments depends on how the
        // providers scope their values. The instance passed to injectMembers is the one returned.
        return MembersInjectors.injectMembers(addressModelMembersInjector, new AddressModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Does the same as the constructor, but gives the caller the result typed as
     * Factory<AddressModel>.
     */
    public static Factory<AddressModel> create(MembersInjector<AddressModel> addressModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        return new AddressModel_Factory(addressModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
