/*
 * Creates UsualAddressModel objects when the injector asks for one. It keeps a members injector
 * and providers for ServiceManager, CacheManager, Gson and Application. Each get() obtains one
 * value from every provider, builds the model through its four-argument constructor, and passes
 * the result through the members injector before returning it. The static create method forwards
 * to the constructor.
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

public final class UsualAddressModel_Factory implements Factory<UsualAddressModel> {
  /**
   * Completes each UsualAddressModel after construction. The model is returned only once this
   * injector has run on it.
   */
  private final MembersInjector<UsualAddressModel> usualAddressModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UsualAddressModel_Factory(
      MembersInjector<UsualAddressModel> usualAddressModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions guard against null arguments only when enabled. Without them, a null provider is
    // kept and fails on the first get().
    assert usualAddressModelMembersInjector != null;
    this.usualAddressModelMembersInjector = usualAddressModelMembersInjector;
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
  public UsualAddressModel get() {
    // Nothing is cached here, so every call constructs a new UsualAddressModel from freshly
    // fetched provider values, read in constructor-parameter order.
    return MembersInjectors.injectMembers(
        usualAddressModelMembersInjector,
        new UsualAddressModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, exposed with the Factory return type.
   */
  public static Factory<UsualAddressModel> create(
      MembersInjector<UsualAddressModel> usualAddressModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UsualAddressModel_Factory(
        usualAddressModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
