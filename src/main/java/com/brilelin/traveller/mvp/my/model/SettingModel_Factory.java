/*
 * Supplies SettingModel instances to the injector. The constructor and create store a members
 * injector and four providers. get() pulls a ServiceManager, CacheManager, Gson and Application
 * from those providers, passes them to the SettingModel constructor, and then runs the members
 * injector on the result before handing it back.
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

public final class SettingModel_Factory implements Factory<SettingModel> {
  /**
   * Used in get() after construction, so field or method injection on SettingModel happens on an
   * object whose constructor has finished.
   */
  private final MembersInjector<SettingModel> settingModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingModel_Factory(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled. Otherwise a null is stored, and the
    // NullPointerException comes later from get().
    assert settingModelMembersInjector != null;
    this.settingModelMembersInjector = settingModelMembersInjector;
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
  public SettingModel get() {
    // Builds a new SettingModel every time. The provider values are read in the same order as the
    // constructor parameters, and injectMembers returns the injected instance itself.
    return MembersInjectors.injectMembers(
        settingModelMembersInjector,
        new SettingModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same result as the constructor, returned as a Factory so callers depend only on that
   * interface.
   */
  public static Factory<SettingModel> create(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingModel_Factory(
        settingModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
