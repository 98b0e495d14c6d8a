/*
 * Dagger factory that turns four providers and a members injector into a WaitingPaymentModel on
 * demand. Each get draws a ServiceManager, CacheManager, Gson and Application from the providers
 * and feeds them to the constructor in that order. It then lets the injector fill any injectable
 * members before the object is returned. The static create method is a thin wrapper over the
 * constructor that exposes the instance as a Factory.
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

public final class WaitingPaymentModel_Factory implements Factory<WaitingPaymentModel> {
  private final MembersInjector<WaitingPaymentModel> waitingPaymentModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WaitingPaymentModel_Factory(
      MembersInjector<WaitingPaymentModel> waitingPaymentModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Asserts run only with assertions enabled; without them a null injector or provider is kept
    // and fails only at the first get that touches it.
    assert waitingPaymentModelMembersInjector != null;
    this.waitingPaymentModelMembersInjector = waitingPaymentModelMembersInjector;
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
  public WaitingPaymentModel get() {
    // No result is cached: each get builds a new WaitingPaymentModel and asks every provider
    // again.
    return MembersInjectors.injectMembers(
        waitingPaymentModelMembersInjector,
        new WaitingPaymentModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<WaitingPaymentModel> create(
      MembersInjector<WaitingPaymentModel> waitingPaymentModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WaitingPaymentModel_Factory(
        waitingPaymentModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
