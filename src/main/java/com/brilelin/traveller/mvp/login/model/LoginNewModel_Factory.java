/*
 * Supplies LoginNewModel instances. A members injector and four providers (service manager, cache
 * manager, Gson, Application) are held for the factory's lifetime. get() pulls one value from each
 * provider, builds a LoginNewModel from them in that order, and returns it after member injection.
 * create() makes a factory from the same arguments, and no instance is kept between get() calls.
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

public final class LoginNewModel_Factory implements Factory<LoginNewModel> {
  /**
   * Runs member injection on each LoginNewModel right after it is constructed.
   */
  private final MembersInjector<LoginNewModel> loginNewModelMembersInjector;

  private final Provider<ServiceManager> repositoryManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginNewModel_Factory(
      MembersInjector<LoginNewModel> loginNewModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks depend on Java assertions being enabled; without them a null provider is
    // only noticed when get() calls it.
    assert loginNewModelMembersInjector != null;
    this.loginNewModelMembersInjector = loginNewModelMembersInjector;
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
  public LoginNewModel get() {
    // The four provider values are passed positionally, so their order must match the
    // LoginNewModel constructor's parameters.
    return MembersInjectors.injectMembers(
        loginNewModelMembersInjector,
        new LoginNewModel(
            repositoryManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static Factory<LoginNewModel> create(
      MembersInjector<LoginNewModel> loginNewModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginNewModel_Factory(
        loginNewModelMembersInjector,
        repositoryManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
