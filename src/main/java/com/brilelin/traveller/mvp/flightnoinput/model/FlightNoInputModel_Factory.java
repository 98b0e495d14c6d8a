/*
 * Dagger Factory that builds a fresh FlightNoInputModel on every get call. It pulls a
 * ServiceManager, CacheManager, Gson and Application from its providers, calls the injected
 * constructor, then runs the members injector on the new object before returning it. The static
 * create method is a shorthand for the constructor, and any scoping of the result is applied
 * outside this class.
 */
package com.brilelin.traveller.mvp.flightnoinput.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightNoInputModel_Factory implements Factory<FlightNoInputModel> {
  private final MembersInjector<FlightNoInputModel> flightNoInputModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightNoInputModel_Factory(
      MembersInjector<FlightNoInputModel> flightNoInputModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when get is called.
    assert flightNoInputModelMembersInjector != null;
    this.flightNoInputModelMembersInjector = flightNoInputModelMembersInjector;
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
  public FlightNoInputModel get() {
    // Providers are read in constructor order, and the members injector runs after construction,
    // so field injection sees a fully built object.
    return MembersInjectors.injectMembers(
        flightNoInputModelMembersInjector,
        new FlightNoInputModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<FlightNoInputModel> create(
      MembersInjector<FlightNoInputModel> flightNoInputModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightNoInputModel_Factory(
        flightNoInputModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
