/*
 * Builds MoneyBagDetailsModel instances for dependency injection. It holds a members injector and
 * four providers. Each get() call pulls one value from every provider and passes them to the
 * model's constructor in its parameter order. It then runs the members injector on the new object
 * before returning it. The static create method is another way to call the constructor with the
 * same five arguments.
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

public final class MoneyBagDetailsModel_Factory implements Factory<MoneyBagDetailsModel> {

    /**
     * Applied after construction to set any injected fields or methods on the new model.
     */
    private final MembersInjector<MoneyBagDetailsModel> moneyBagDetailsModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MoneyBagDetailsModel_Factory(
            MembersInjector<MoneyBagDetailsModel> moneyBagDetailsModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {

        // These null checks run only when Java assertions are enabled; otherwise a null argument
        // is stored and surfaces later as a NullPointerException inside get().
        assert moneyBagDetailsModelMembersInjector != null;
        this.moneyBagDetailsModelMembersInjector = moneyBagDetailsModelMembersInjector;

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
    public MoneyBagDetailsModel get() {
        // A new model is created on each call, and injectMembers returns the same instance it was
        // given after injecting it.
        return MembersInjectors.injectMembers(
                moneyBagDetailsModelMembersInjector,
                new MoneyBagDetailsModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<MoneyBagDetailsModel> create(
            MembersInjector<MoneyBagDetailsModel> moneyBagDetailsModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MoneyBagDetailsModel_Factory(
                moneyBagDetailsModelMembersInjector
               ,serviceManagerProvider
               ,cacheManagerProvider
               ,gsonProvider
               ,applicationProvider);
    }
}
