/*
 * Creates ChangePhoneModel objects for the injector. Each get() takes one value from each of the
 * four providers, passes them to the ChangePhoneModel constructor, then applies the stored members
 * injector to the new object and returns it. The constructor and the static create method only
 * store these five collaborators.
 */
package com.brilelin.traveller.mvp.my.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhoneModel_Factory implements Factory<ChangePhoneModel> {
  private final MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangePhoneModel_Factory(
      MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert runs only when assertions are enabled. Otherwise a null argument is stored, and
    // the failure appears later as a NullPointerException inside get().
    assert changePhoneModelMembersInjector != null;
    this.changePhoneModelMembersInjector = changePhoneModelMembersInjector;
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
  public ChangePhoneModel get() {
    // Every call builds a new ChangePhoneModel, fetching provider values in constructor-argument
    // order. injectMembers returns that same instance after injecting it.
    return MembersInjectors.injectMembers(
        changePhoneModelMembersInjector,
        new ChangePhoneModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Works the same as the constructor, but returns the Factory type so callers need not name this
   * class.
   */
  public static Factory<ChangePhoneModel> create(
      MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangePhoneModel_Factory(
        changePhoneModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
