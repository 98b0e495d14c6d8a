/*
 * Builds a new AirTicketModel on every get, pulling a fresh value from each of the four providers
 * in constructor order and then running the members injector on the result. Instances are not
 * cached here; reuse comes only from whatever wraps this factory. The constructor just stores its
 * arguments, checking each for null with assert statements that run only when assertions are
 * enabled.
 */
package com.brilelin.traveller.mvp.airticket.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AirTicketModel_Factory implements Factory<AirTicketModel> {
  private final MembersInjector<AirTicketModel> airTicketModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AirTicketModel_Factory(
      MembersInjector<AirTicketModel> airTicketModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    assert airTicketModelMembersInjector != null;
    this.airTicketModelMembersInjector = airTicketModelMembersInjector;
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
  public AirTicketModel get() {
    // injectMembers runs the injector on the new model and returns the same object; with the noOp
    // injector passed by the component this adds nothing after construction.
    return MembersInjectors.injectMembers(
        airTicketModelMembersInjector,
        new AirTicketModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry used by the component; equivalent to calling the public constructor with the same
   * five arguments.
   */
  public static Factory<AirTicketModel> create(
      MembersInjector<AirTicketModel> airTicketModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AirTicketModel_Factory(
        airTicketModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
