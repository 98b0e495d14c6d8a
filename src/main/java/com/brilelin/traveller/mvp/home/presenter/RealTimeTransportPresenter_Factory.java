/*
 * Produces RealTimeTransportPresenter objects from a Provider for each constructor dependency plus
 * a MembersInjector. Every get() asks each provider for a value, constructs a new presenter with
 * them, and passes it through member injection before returning it. The factory does no caching,
 * so two get() calls give two presenters. The static create method takes the same seven arguments
 * as the constructor and returns the factory as a Factory.
 */
package com.brilelin.traveller.mvp.home.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.home.contract.RealTimeTransportContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealTimeTransportPresenter_Factory implements Factory<RealTimeTransportPresenter> {
  /**
   * Injects any remaining members into each presenter after its constructor runs.
   */
  private final MembersInjector<RealTimeTransportPresenter> realTimeTransportPresenterMembersInjector;

  private final Provider<RealTimeTransportContract.Model> modelProvider;

  private final Provider<RealTimeTransportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The dependencies are fixed here in final fields and cannot change for the lifetime of this
   * factory.
   */
  public RealTimeTransportPresenter_Factory(
      MembersInjector<RealTimeTransportPresenter> realTimeTransportPresenterMembersInjector,
      Provider<RealTimeTransportContract.Model> modelProvider,
      Provider<RealTimeTransportContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assertions take effect only when the JVM runs with assertions enabled. Otherwise nulls
    // pass through and surface as a NullPointerException inside get().
    assert realTimeTransportPresenterMembersInjector != null;
    this.realTimeTransportPresenterMembersInjector = realTimeTransportPresenterMembersInjector;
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
  public RealTimeTransportPresenter get() {
    // The provider order must match the RealTimeTransportPresenter constructor: model, view, error
    // handler, application, image loader, app manager. injectMembers completes injection on the
    // object and returns that same object.
    return MembersInjectors.injectMembers(
        realTimeTransportPresenterMembersInjector,
        new RealTimeTransportPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart to the constructor, exposing only the Factory interface to callers.
   */
  public static Factory<RealTimeTransportPresenter> create(
      MembersInjector<RealTimeTransportPresenter> realTimeTransportPresenterMembersInjector,
      Provider<RealTimeTransportContract.Model> modelProvider,
      Provider<RealTimeTransportContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RealTimeTransportPresenter_Factory(
        realTimeTransportPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
