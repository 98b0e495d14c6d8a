/*
 * Builds MessageModel objects for the injector. It stores a members injector plus providers for
 * the four constructor arguments. Each get() reads every provider once, calls the MessageModel
 * constructor with those values, then lets the members injector finish the object. The static
 * create method simply wraps the constructor.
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

public final class MessageModel_Factory implements Factory<MessageModel> {
  /**
   * Applied to the model only after its constructor has run, so anything it injects sees a fully
   * constructed MessageModel.
   */
  private final MembersInjector<MessageModel> messageModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageModel_Factory(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The assert statements do nothing unless assertions are enabled. In that case a null slips
    // through and surfaces as a NullPointerException on the first get().
    assert messageModelMembersInjector != null;
    this.messageModelMembersInjector = messageModelMembersInjector;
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
  public MessageModel get() {
    // A new MessageModel is made on each call. The ServiceManager, CacheManager, Gson and
    // Application values are fetched in that order, matching the constructor parameters.
    return MembersInjectors.injectMembers(
        messageModelMembersInjector,
        new MessageModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<MessageModel> create(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageModel_Factory(
        messageModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
