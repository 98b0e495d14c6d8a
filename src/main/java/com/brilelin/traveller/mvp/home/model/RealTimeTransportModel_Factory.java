/*
 * Dagger Factory producing RealTimeTransportModel instances. It keeps a members injector and
 * providers for the service manager, cache manager, Gson and Application. On get() it draws one
 * value from each provider, hands them to the model constructor, runs member injection and returns
 * the result. The static create method builds a factory from the same five arguments.
 */
package com.brilelin.traveller.mvp.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RealTimeTransportModel_Factory implements Factory<RealTimeTransportModel> {
  private final MembersInjector<RealTimeTransportModel> realTimeTransportModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RealTimeTransportModel_Factory(
      MembersInjector<RealTimeTransportModel> realTimeTransportModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null checks here are Java asserts, which only run when assertions are turned on. Without
    // them, a null provider is accepted and breaks at the first get().
    assert realTimeTransportModelMembersInjector != null;
    this.realTimeTransportModelMembersInjector = realTimeTransportModelMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is stored, so each call yields a distinct RealTimeTransportModel. The providers
   * are consulted in constructor-argument order.
   */
  @Override
  public RealTimeTransportModel get() {
    // The injector fills members on the new model, and the same instance is then returned.
    return MembersInjectors.injectMembers(
        realTimeTransportModelMembersInjector,
        new RealTimeTransportModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<RealTimeTransportModel> create(
      MembersInjector<RealTimeTransportModel> realTimeTransportModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RealTimeTransportModel_Factory(realTimeTransportModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
