/*
 * Builds ChooseTerminalModel objects for the dependency graph. The constructor stores a members
 * injector and one provider for each model constructor argument. Each get() reads a value from
 * every provider, constructs a new model and passes it through the members injector before
 * returning it. This class caches nothing, so any sharing of one model comes from whatever wraps
 * this factory.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseTerminalModel_Factory implements Factory<ChooseTerminalModel> {
  /**
   * Runs on the finished model; when it is MembersInjectors.noOp(), injectMembers hands the new
   * model back unchanged.
   */
  private final MembersInjector<ChooseTerminalModel> chooseTerminalModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChooseTerminalModel_Factory(
      MembersInjector<ChooseTerminalModel> chooseTerminalModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // These asserts check only when Java assertions are enabled; with them off, a null provider is
    // stored and fails only later, inside get().
    assert chooseTerminalModelMembersInjector != null;
    this.chooseTerminalModelMembersInjector = chooseTerminalModelMembersInjector;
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
  public ChooseTerminalModel get() {
    return MembersInjectors.injectMembers(
        chooseTerminalModelMembersInjector,
        new ChooseTerminalModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that the component calls; it forwards its arguments unchanged to the
   * constructor.
   */
  public static Factory<ChooseTerminalModel> create(
      MembersInjector<ChooseTerminalModel> chooseTerminalModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChooseTerminalModel_Factory(
        chooseTerminalModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
