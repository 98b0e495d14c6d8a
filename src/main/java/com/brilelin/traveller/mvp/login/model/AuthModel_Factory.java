/*
 * Supplies AuthModel instances. The factory keeps a members injector plus providers for the
 * service manager, cache manager, Gson and Application. On each get() it pulls one value from
 * every provider, constructs a new AuthModel with them, and injects its members before returning
 * it. create() builds the factory from the same five arguments, and no model is reused between
 * calls.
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

public final class AuthModel_Factory implements Factory<AuthModel> {
  /**
   * Performs post-construction member injection on every AuthModel this factory makes.
   */
  private final MembersInjector<AuthModel> authModelMembersInjector;

  private final Provider<ServiceManager> repositoryManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthModel_Factory(
      MembersInjector<AuthModel> authModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null checks here run only with Java assertions enabled; otherwise a null provider surfaces
    // as an exception on the first get().
    assert authModelMembersInjector != null;
    this.authModelMembersInjector = authModelMembersInjector;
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
  public AuthModel get() {
    // Values are requested in the order the AuthModel constructor declares its parameters. The
    // injected instance itself is what get() returns.
    return MembersInjectors.injectMembers(
        authModelMembersInjector,
        new AuthModel(
            repositoryManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same as calling the constructor; the argument order must match it.
   */
  public static Factory<AuthModel> create(
      MembersInjector<AuthModel> authModelMembersInjector,
      Provider<ServiceManager> repositoryManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AuthModel_Factory(
        authModelMembersInjector,
        repositoryManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
