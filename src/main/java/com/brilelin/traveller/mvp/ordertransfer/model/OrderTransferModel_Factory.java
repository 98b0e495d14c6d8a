/*
 * Builds OrderTransferModel for Dagger. It holds one Provider per constructor argument plus a
 * MembersInjector. Each get call pulls values from those providers, constructs a new model, runs
 * the injector on it and returns it. The static create method is how a component obtains this
 * factory.
 */
package com.brilelin.traveller.mvp.ordertransfer.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderTransferModel_Factory implements Factory<OrderTransferModel> {
  private final MembersInjector<OrderTransferModel> orderTransferModelMembersInjector;

  private final Provider<ServiceManager> repositoryManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderTransferModel_Factory(
      MembersInjector<OrderTransferModel> orderTransferModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and throws NullPointerException when get calls it.
    assert orderTransferModelMembersInjector != null;
    this.orderTransferModelMembersInjector = orderTransferModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderTransferModel get() {
    // injectMembers applies the injector to the freshly built model and returns that same
    // instance, so get never hands out a model before member injection.
    return MembersInjectors.injectMembers(
        orderTransferModelMembersInjector,
        new OrderTransferModel(
            repositoryManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only wraps the arguments; no provider is called until get runs.
   */
  public static Factory<OrderTransferModel> create(
      MembersInjector<OrderTransferModel> orderTransferModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderTransferModel_Factory(
        orderTransferModelMembersInjector,
        repositoryManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
