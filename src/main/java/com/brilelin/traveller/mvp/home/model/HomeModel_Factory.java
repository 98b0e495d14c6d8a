/*
 * Dagger Factory for HomeModel. The constructor stores a members injector and four providers; the
 * ServiceManager provider is named repositoryManagerProvider to match the model's parameter. get()
 * asks each provider for a value, passes them to the HomeModel constructor, runs member injection
 * and returns the new object. create wraps the same arguments in a new factory.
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

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> homeModelMembersInjector;

  private final Provider<ServiceManager> repositoryManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModel_Factory(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert guards one argument against null, but only when the runtime has assertions
    // enabled. Otherwise a missing provider surfaces as a NullPointerException inside get().
    assert homeModelMembersInjector != null;
    this.homeModelMembersInjector = homeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new HomeModel is built on every call, since this method keeps no instance. The providers are
   * read in the order repository manager, cache manager, Gson, Application.
   */
  @Override
  public HomeModel get() {
    // Member injection is applied to the constructed object, and that same object is what the
    // caller receives.
    return MembersInjectors.injectMembers(
        homeModelMembersInjector,
        new HomeModel(
            repositoryManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<HomeModel> create(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModel_Factory(homeModelMembersInjector, repositoryManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
