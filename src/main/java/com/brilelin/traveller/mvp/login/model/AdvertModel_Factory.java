/*
 * Supplies AdvertModel instances through Dagger's Factory interface. The factory holds a members
 * injector and one provider for each of the model's four constructor arguments. get() asks each
 * provider for a value, builds a new model, and runs it through the members injector before
 * returning it. Nothing is cached here, so each get() call yields a fresh model.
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

public final class AdvertModel_Factory implements Factory<AdvertModel> {
  /**
   * Applies field and method injection to each model after construction.
   */
  private final MembersInjector<AdvertModel> advertModelMembersInjector;

  private final Provider<ServiceManager> repositoryManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AdvertModel_Factory(
      MembersInjector<AdvertModel> advertModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts reject null only when Java assertions are enabled. With assertions off, a null
    // is stored and fails at the first get().
    assert advertModelMembersInjector != null;
    this.advertModelMembersInjector = advertModelMembersInjector;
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
  public AdvertModel get() {
    // Providers are queried in constructor-parameter order: service manager, cache manager, Gson,
    // Application. injectMembers hands back the same instance it was given.
    return MembersInjectors.injectMembers(
        advertModelMembersInjector,
        new AdvertModel(
            repositoryManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the five arguments in the same order.
   */
  public static Factory<AdvertModel> create(
      MembersInjector<AdvertModel> advertModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AdvertModel_Factory(
        advertModelMembersInjector,
        repositoryManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
