/*
 * Dagger factory that builds a ChargeMoneyModel each time get is called. It pulls one instance
 * from each of its four providers and passes them to the constructor in the order ServiceManager,
 * CacheManager, Gson, Application. It then runs the members injector on the new object before
 * returning it. The static create method only wraps the constructor, handing callers a
 * Factory-typed reference.
 */
package com.brilelin.traveller.mvp.payment.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChargeMoneyModel_Factory implements Factory<ChargeMoneyModel> {
  private final MembersInjector<ChargeMoneyModel> chargeMoneyModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChargeMoneyModel_Factory(
      MembersInjector<ChargeMoneyModel> chargeMoneyModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null argument
    // is stored and surfaces only when get uses it.
    assert chargeMoneyModelMembersInjector != null;
    this.chargeMoneyModelMembersInjector = chargeMoneyModelMembersInjector;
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
  public ChargeMoneyModel get() {
    // Nothing here caches the result: each call re-queries every provider and constructs a fresh
    // model, so any reuse must come from whatever wraps this factory.
    return MembersInjectors.injectMembers(
        chargeMoneyModelMembersInjector,
        new ChargeMoneyModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ChargeMoneyModel> create(
      MembersInjector<ChargeMoneyModel> chargeMoneyModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChargeMoneyModel_Factory(
        chargeMoneyModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
