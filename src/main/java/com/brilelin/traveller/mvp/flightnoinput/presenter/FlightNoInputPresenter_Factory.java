/*
 * Dagger Factory that creates a new FlightNoInputPresenter on each get call from six providers
 * (Model, View, RxErrorHandler, Application, ImageLoader and AppManager) and then applies the
 * members injector to it. The presenter's constructor casts the View to a Context and reads the
 * cached current city, so both happen when get is called, not when the factory is built. The
 * static create method only forwards to the constructor.
 */
package com.brilelin.traveller.mvp.flightnoinput.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.flightnoinput.contract.FlightNoInputContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightNoInputPresenter_Factory implements Factory<FlightNoInputPresenter> {
  /**
   * Runs after construction on every presenter this factory returns.
   */
  private final MembersInjector<FlightNoInputPresenter> flightNoInputPresenterMembersInjector;

  private final Provider<FlightNoInputContract.Model> modelProvider;

  private final Provider<FlightNoInputContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FlightNoInputPresenter_Factory(
      MembersInjector<FlightNoInputPresenter> flightNoInputPresenterMembersInjector,
      Provider<FlightNoInputContract.Model> modelProvider,
      Provider<FlightNoInputContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The null checks are assertions, active only when assertions are enabled at runtime. With
    // them off, a null provider is stored and surfaces as a NullPointerException in get.
    assert flightNoInputPresenterMembersInjector != null;
    this.flightNoInputPresenterMembersInjector = flightNoInputPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FlightNoInputPresenter get() {
    // Arguments are pulled from the providers in the order the presenter constructor declares
    // them. Each get call asks every provider again, so the providers themselves decide how
    // dependencies are scoped.
    return MembersInjectors.injectMembers(
        flightNoInputPresenterMembersInjector,
        new FlightNoInputPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<FlightNoInputPresenter> create(
      MembersInjector<FlightNoInputPresenter> flightNoInputPresenterMembersInjector,
      Provider<FlightNoInputContract.Model> modelProvider,
      Provider<FlightNoInputContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FlightNoInputPresenter_Factory(
        flightNoInputPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
