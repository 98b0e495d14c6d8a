/*
 * Produces MapChooseInputAddrModel instances on demand. The constructor keeps a members injector
 * and providers for ServiceManager, CacheManager, Gson and Application. get() draws one value from
 * each provider, constructs the model, and hands it to the members injector before returning it.
 * create is a static shortcut to the constructor that returns the Factory type.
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

public final class MapChooseInputAddrModel_Factory implements Factory<MapChooseInputAddrModel> {
  /**
   * Runs on each newly built model before get() returns it. By then the constructor has already
   * received the service manager, cache manager, Gson and Application.
   */
  private final MembersInjector<MapChooseInputAddrModel> mapChooseInputAddrModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MapChooseInputAddrModel_Factory(
      MembersInjector<MapChooseInputAddrModel> mapChooseInputAddrModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks apply only with assertions enabled. Without them, a null provider is accepted
    // here and only fails once get() calls it.
    assert mapChooseInputAddrModelMembersInjector != null;
    this.mapChooseInputAddrModelMembersInjector = mapChooseInputAddrModelMembersInjector;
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
  public MapChooseInputAddrModel get() {
    // Providers are queried afresh on every call, so each get() returns a separate
    // MapChooseInputAddrModel. injectMembers hands back the instance it injected.
    return MembersInjectors.injectMembers(
        mapChooseInputAddrModelMembersInjector,
        new MapChooseInputAddrModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<MapChooseInputAddrModel> create(
      MembersInjector<MapChooseInputAddrModel> mapChooseInputAddrModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MapChooseInputAddrModel_Factory(
        mapChooseInputAddrModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
