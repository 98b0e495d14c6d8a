/*
 * Supplies ValidCodeModel instances. A members injector and providers for the service manager,
 * cache manager, Gson and Application are held as final fields. get() takes one value from each
 * provider, constructs a ValidCodeModel in that argument order, and returns it after member
 * injection. create() offers the same construction as a static method, and no model is cached
 * between calls.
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

public final class ValidCodeModel_Factory implements Factory<ValidCodeModel> {
  /**
   * Applied to every ValidCodeModel after its constructor finishes, to fill injected members.
   */
  private final MembersInjector<ValidCodeModel> validCodeModelMembersInjector;

  private final Provider<ServiceManager> repositoryManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ValidCodeModel_Factory(
      MembersInjector<ValidCodeModel> validCodeModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null checks are active only when Java assertions are enabled; a null slipping past here
    // fails at the matching provider call in get().
    assert validCodeModelMembersInjector != null;
    this.validCodeModelMembersInjector = validCodeModelMembersInjector;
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
  public ValidCodeModel get() {
    // Each get() call makes four fresh provider calls, passed positionally to the ValidCodeModel
    // constructor.
    return MembersInjectors.injectMembers(
        validCodeModelMembersInjector,
        new ValidCodeModel(
            repositoryManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static shortcut that returns a new factory with the arguments in constructor order.
   */
  public static Factory<ValidCodeModel> create(
      MembersInjector<ValidCodeModel> validCodeModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ValidCodeModel_Factory(
        validCodeModelMembersInjector,
        repositoryManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
