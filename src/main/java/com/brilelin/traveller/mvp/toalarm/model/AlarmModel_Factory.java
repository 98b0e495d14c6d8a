/*
 * Builds AlarmModel instances. Each get() pulls a fresh value from each of the four providers,
 * calls the constructor, then runs the members injector on the result. The factory itself keeps
 * nothing between calls, so DaggerAlarmComponent wraps it in DoubleCheck to get one model per
 * component.
 */
package com.brilelin.traveller.mvp.toalarm.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlarmModel_Factory implements Factory<AlarmModel> {
  private final MembersInjector<AlarmModel> alarmModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AlarmModel_Factory(
      MembersInjector<AlarmModel> alarmModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider passes
    // here and fails with a NullPointerException on the first get().
    assert alarmModelMembersInjector != null;
    this.alarmModelMembersInjector = alarmModelMembersInjector;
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
  public AlarmModel get() {
    // MembersInjectors.injectMembers applies the injector and returns the same instance. With the
    // noOp injector that DaggerAlarmComponent passes, the model comes back exactly as the
    // constructor left it. The provider calls run in argument order: service manager, cache
    // manager, Gson, then application.
    return MembersInjectors.injectMembers(
        alarmModelMembersInjector,
        new AlarmModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point used by DaggerAlarmComponent. It only forwards to the constructor, so it
   * carries the same non-null expectations.
   */
  public static Factory<AlarmModel> create(
      MembersInjector<AlarmModel> alarmModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AlarmModel_Factory(
        alarmModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
