/*
 * Supplies IdentificationModel instances. The factory stores a members injector and providers for
 * the service manager, cache manager, Gson and Application. Each get() draws a value from every
 * provider, passes them to the IdentificationModel constructor in that order, and returns the
 * result after member injection. create() is a static shortcut to the constructor, and each get()
 * produces a new model rather than a shared one.
 */
package com.brilelin.traveller.mvp.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IdentificationModel_Factory implements Factory<IdentificationModel> {
  /**
   * Used on every built model to inject fields and methods once the constructor has run.
   */
  private final MembersInjector<IdentificationModel> identificationModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IdentificationModel_Factory(
      MembersInjector<IdentificationModel> identificationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert guards one argument but only fires when assertions are enabled; with them off,
    // nulls reach the fields unchecked.
    assert identificationModelMembersInjector != null;
    this.identificationModelMembersInjector = identificationModelMembersInjector;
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
  public IdentificationModel get() {
    // The providers are called afresh on each get(), so a provider that itself creates new objects
    // gives each model its own dependencies.
    return MembersInjectors.injectMembers(
        identificationModelMembersInjector,
        new IdentificationModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Wraps the five arguments in a new factory, in the same order as the constructor.
   */
  public static Factory<IdentificationModel> create(
      MembersInjector<IdentificationModel> identificationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IdentificationModel_Factory(
        identificationModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
