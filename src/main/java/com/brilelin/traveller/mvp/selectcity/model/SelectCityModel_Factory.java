/*
 * Dagger factory for SelectCityModel. It holds one provider per constructor argument plus a
 * members injector. Each get() builds a new model from the current provider values and then runs
 * field injection on it. Callers obtain a factory through create(), which takes the same five
 * dependencies as the constructor.
 */
package com.brilelin.traveller.mvp.selectcity.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCityModel_Factory implements Factory<SelectCityModel> {
  private final MembersInjector<SelectCityModel> selectCityModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectCityModel_Factory(
      MembersInjector<SelectCityModel> selectCityModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when JVM assertions are enabled. Otherwise a null is stored and
    // shows up later as a NullPointerException in get().
    assert selectCityModelMembersInjector != null;
    this.selectCityModelMembersInjector = selectCityModelMembersInjector;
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
  public SelectCityModel get() {
    // The providers are read in constructor parameter order: service, cache, Gson, application.
    // Field injection runs only after the constructor returns, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        selectCityModelMembersInjector,
        new SelectCityModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point used instead of the constructor. It returns a new factory on every call.
   */
  public static Factory<SelectCityModel> create(
      MembersInjector<SelectCityModel> selectCityModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectCityModel_Factory(
        selectCityModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
