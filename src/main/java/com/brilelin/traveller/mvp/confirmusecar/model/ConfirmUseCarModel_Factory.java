/*
 * Builds ConfirmUseCarModel instances for dependency injection by keeping one provider per
 * constructor argument plus a members injector. On each get() it reads every provider, calls the
 * four-argument constructor, then passes the new object through the members injector. create is a
 * static shortcut to the constructor.
 */
package com.brilelin.traveller.mvp.confirmusecar.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmUseCarModel_Factory implements Factory<ConfirmUseCarModel> {
  private final MembersInjector<ConfirmUseCarModel> confirmUseCarModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConfirmUseCarModel_Factory(
      MembersInjector<ConfirmUseCarModel> confirmUseCarModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assert checks reject null arguments only when Java assertions are enabled; otherwise a
    // null is stored and fails later when get() uses it.
    assert confirmUseCarModelMembersInjector != null;
    this.confirmUseCarModelMembersInjector = confirmUseCarModelMembersInjector;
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
  public ConfirmUseCarModel get() {
    // Each call builds a new model and asks every provider again, so this factory holds no
    // instance itself; argument order must match the ConfirmUseCarModel constructor:
    // ServiceManager, CacheManager, Gson, Application.
    return MembersInjectors.injectMembers(
        confirmUseCarModelMembersInjector,
        new ConfirmUseCarModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same as calling the constructor with these arguments.
   */
  public static Factory<ConfirmUseCarModel> create(
      MembersInjector<ConfirmUseCarModel> confirmUseCarModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConfirmUseCarModel_Factory(
        confirmUseCarModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
