/*
 * Builds a new DialogModel on every get by pulling each dependency from its provider and then
 * running the members injector on it. Any caching is up to the caller, as DaggerDialogComponent
 * does by wrapping it in DoubleCheck.
 */
package com.brilelin.traveller.widget.dialog;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DialogModel_Factory implements Factory<DialogModel> {
  private final MembersInjector<DialogModel> dialogModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DialogModel_Factory(
      MembersInjector<DialogModel> dialogModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts check only when JVM assertions are enabled; otherwise a null provider surfaces
    // only once get calls it.
    assert dialogModelMembersInjector != null;
    this.dialogModelMembersInjector = dialogModelMembersInjector;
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
  public DialogModel get() {
    // Dependencies are fetched in constructor order: service manager, cache manager, Gson,
    // Application. DaggerDialogComponent passes a no-op injector, so the constructed model is
    // returned as is.
    return MembersInjectors.injectMembers(
        dialogModelMembersInjector,
        new DialogModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * A static shortcut to the constructor, with the same arguments in the same order.
   */
  public static Factory<DialogModel> create(
      MembersInjector<DialogModel> dialogModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DialogModel_Factory(
        dialogModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
