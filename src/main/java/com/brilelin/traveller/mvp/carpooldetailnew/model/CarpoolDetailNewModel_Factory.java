/*
 * Builds CarpoolDetailNewModel for Dagger. The constructor stores one provider per model
 * constructor argument, plus a members injector. Each get() call asks every provider once,
 * constructs a new model, runs member injection on it and returns it. The factory keeps no
 * instance itself, so any reuse of one model comes from whatever scoping wraps this factory.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarpoolDetailNewModel_Factory implements Factory<CarpoolDetailNewModel> {
  private final MembersInjector<CarpoolDetailNewModel> carpoolDetailNewModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CarpoolDetailNewModel_Factory(
      MembersInjector<CarpoolDetailNewModel> carpoolDetailNewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // here and fails later, on the first get().
    assert carpoolDetailNewModelMembersInjector != null;
    this.carpoolDetailNewModelMembersInjector = carpoolDetailNewModelMembersInjector;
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
  public CarpoolDetailNewModel get() {
    // Arguments are pulled in constructor order: service manager, cache manager, Gson, then
    // application. injectMembers returns the same instance after injecting it.
    return MembersInjectors.injectMembers(
        carpoolDetailNewModelMembersInjector,
        new CarpoolDetailNewModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor.
   */
  public static Factory<CarpoolDetailNewModel> create(
      MembersInjector<CarpoolDetailNewModel> carpoolDetailNewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CarpoolDetailNewModel_Factory(
        carpoolDetailNewModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
