/*
 * Supplies MoneyBagModel instances to the injection graph. The constructor stores a members
 * injector and providers for ServiceManager, CacheManager, Gson and Application. Every get() asks
 * each provider for a value and constructs a fresh model with them in that order. The members
 * injector then finishes the model before it is handed back. create builds the same factory from
 * the same five arguments.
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

public final class MoneyBagModel_Factory implements Factory<MoneyBagModel> {

    /**
     * Runs after the constructor so that any field or method injection on the model is done before
     * get() returns it.
     */
    private final MembersInjector<MoneyBagModel> moneyBagModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MoneyBagModel_Factory(
            MembersInjector<MoneyBagModel> moneyBagModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {

        // Assertions are off unless enabled at runtime, so in normal runs these lines only store
        // the arguments.
        assert moneyBagModelMembersInjector != null;
        this.moneyBagModelMembersInjector = moneyBagModelMembersInjector;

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
    public MoneyBagModel get() {
        // The argument order must match MoneyBagModel's constructor: ServiceManager, CacheManager,
        // Gson, Application.
        return MembersInjectors.injectMembers(
                moneyBagModelMembersInjector,
                new MoneyBagModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<MoneyBagModel> create(
            MembersInjector<MoneyBagModel> moneyBagModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MoneyBagModel_Factory(
                moneyBagModelMembersInjector
               ,serviceManagerProvider
               ,cacheManagerProvider
               ,gsonProvider
               ,applicationProvider);
    }
}
