/*
 * Dagger Factory for SpecialCarModel. It holds a MembersInjector and four Providers matching the
 * model constructor. Each get() constructs a new model from fresh provider values and then applies
 * member injection. create is a static way to build the factory with the same arguments.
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

public final class SpecialCarModel_Factory implements Factory<SpecialCarModel> {
  private final MembersInjector<SpecialCarModel> specialCarModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SpecialCarModel_Factory(
      MembersInjector<SpecialCarModel> specialCarModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts only take effect with assertions enabled. If they are off, a null argument is
    // kept and causes a failure when get() dereferences it.
    assert specialCarModelMembersInjector != null;
    this.specialCarModelMembersInjector = specialCarModelMembersInjector;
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
   * No caching happens here, so every call returns a newly built SpecialCarModel. The providers
   * are asked in the order service manager, cache manager, Gson, Application.
   */
  @Override
  public SpecialCarModel get() {
    // injectMembers hands back the instance it was given after injecting its members.
    return MembersInjectors.injectMembers(
        specialCarModelMembersInjector,
        new SpecialCarModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SpecialCarModel> create(
      MembersInjector<SpecialCarModel> specialCarModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SpecialCarModel_Factory(specialCarModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
