/*
 * Creates CityChooseModel instances. It holds a provider for each constructor argument, and each
 * get() builds a fresh model from their current values and then runs the members injector on it.
 * DaggerCityChooseComponent supplies a no-op injector and wraps this factory in DoubleCheck, so
 * there it runs at most once per component.
 */
package com.brilelin.traveller.mvp.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityChooseModel_Factory implements Factory<CityChooseModel> {
  private final MembersInjector<CityChooseModel> cityChooseModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CityChooseModel_Factory(
      MembersInjector<CityChooseModel> cityChooseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored as
    // is and fails with NullPointerException in get().
    assert cityChooseModelMembersInjector != null;
    this.cityChooseModelMembersInjector = cityChooseModelMembersInjector;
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
  public CityChooseModel get() {
    // Each call constructs a new model, and caching is left to the caller. injectMembers applies
    // the injector to the new model and returns that same model.
    return MembersInjectors.injectMembers(
        cityChooseModelMembersInjector,
        new CityChooseModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Forwards straight to the constructor, so the same non-null expectations apply.
   */
  public static Factory<CityChooseModel> create(
      MembersInjector<CityChooseModel> cityChooseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CityChooseModel_Factory(
        cityChooseModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
