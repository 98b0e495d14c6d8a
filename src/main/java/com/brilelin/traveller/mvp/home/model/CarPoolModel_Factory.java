/*
 * Dagger Factory that builds CarPoolModel. It holds one Provider per constructor argument plus a
 * MembersInjector for the model. Each get() call pulls a value from every provider, constructs a
 * new model and runs member injection on it before returning it. The static create method only
 * forwards its arguments to the constructor.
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

public final class CarPoolModel_Factory implements Factory<CarPoolModel> {
  private final MembersInjector<CarPoolModel> carPoolModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CarPoolModel_Factory(
      MembersInjector<CarPoolModel> carPoolModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts reject null dependencies only when Java assertions are enabled. With
    // assertions off, a null is stored here and only fails later, when get() calls it.
    assert carPoolModelMembersInjector != null;
    this.carPoolModelMembersInjector = carPoolModelMembersInjector;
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
   * The providers are read in the model constructor's argument order: service manager, cache
   * manager, Gson, Application. Nothing is cached here, so every call returns a new CarPoolModel.
   */
  @Override
  public CarPoolModel get() {
    // injectMembers runs the injector on the freshly built model and returns that same instance.
    return MembersInjectors.injectMembers(
        carPoolModelMembersInjector,
        new CarPoolModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<CarPoolModel> create(
      MembersInjector<CarPoolModel> carPoolModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CarPoolModel_Factory(carPoolModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
