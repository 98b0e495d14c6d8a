/*
 * Dagger Factory that produces TakeTaxiModel. It stores a members injector plus providers for each
 * constructor dependency. get() builds a new model from the providers' current values and runs
 * member injection on it, and create is a static route to the constructor.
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

public final class TakeTaxiModel_Factory implements Factory<TakeTaxiModel> {
  private final MembersInjector<TakeTaxiModel> takeTaxiModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TakeTaxiModel_Factory(
      MembersInjector<TakeTaxiModel> takeTaxiModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assertions catch null arguments only when assertions are enabled at runtime. Otherwise
    // the null is stored and fails inside get().
    assert takeTaxiModelMembersInjector != null;
    this.takeTaxiModelMembersInjector = takeTaxiModelMembersInjector;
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
   * A fresh TakeTaxiModel is made on every call. Dependencies are read from the providers in the
   * order the model constructor declares them.
   */
  @Override
  public TakeTaxiModel get() {
    // After construction, the members injector runs on the model, and that same model is returned
    // to the caller.
    return MembersInjectors.injectMembers(
        takeTaxiModelMembersInjector,
        new TakeTaxiModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<TakeTaxiModel> create(
      MembersInjector<TakeTaxiModel> takeTaxiModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TakeTaxiModel_Factory(takeTaxiModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
