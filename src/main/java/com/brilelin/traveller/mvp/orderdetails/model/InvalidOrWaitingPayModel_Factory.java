/*
 * Builds InvalidOrWaitingPayModel instances for the dependency graph. The constructor stores one
 * Provider per model constructor argument plus a MembersInjector. Each get call pulls values from
 * the four providers, constructs the model with them, then runs the MembersInjector on the new
 * object before returning it. create is a static shortcut for the constructor.
 */
package com.brilelin.traveller.mvp.orderdetails.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvalidOrWaitingPayModel_Factory implements Factory<InvalidOrWaitingPayModel> {
  /**
   * Fills any members the model declares for injection, after construction.
   */
  private final MembersInjector<InvalidOrWaitingPayModel> invalidOrWaitingPayModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public InvalidOrWaitingPayModel_Factory(
      MembersInjector<InvalidOrWaitingPayModel> invalidOrWaitingPayModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts reject null providers only when Java assertions are enabled; otherwise a null
    // surfaces later as a NullPointerException inside get.
    assert invalidOrWaitingPayModelMembersInjector != null;
    this.invalidOrWaitingPayModelMembersInjector = invalidOrWaitingPayModelMembersInjector;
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
  public InvalidOrWaitingPayModel get() {
    // Providers are read in the model's constructor order: ServiceManager, CacheManager, Gson,
    // Application. A new model is made on every call, so any scoping must come from whatever wraps
    // this factory.
    return MembersInjectors.injectMembers(
        invalidOrWaitingPayModelMembersInjector,
        new InvalidOrWaitingPayModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<InvalidOrWaitingPayModel> create(
      MembersInjector<InvalidOrWaitingPayModel> invalidOrWaitingPayModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InvalidOrWaitingPayModel_Factory(
        invalidOrWaitingPayModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
