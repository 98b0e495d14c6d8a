/*
 * Produces TravelPresenter objects from six providers plus a members injector. On each get() it
 * asks every provider for a value, passes them to the TravelPresenter constructor, and runs the
 * members injector on the result before returning it. The factory keeps no instance, so every
 * get() constructs a new presenter unless a caching wrapper sits in front of it.
 */
package com.brilelin.traveller.mvp.travel.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.travel.contract.TravelContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelPresenter_Factory implements Factory<TravelPresenter> {
  /**
   * Runs after the constructor; with a noOp injector nothing further is set.
   */
  private final MembersInjector<TravelPresenter> travelPresenterMembersInjector;
  private final Provider<TravelContract.Model> modelProvider;
  private final Provider<TravelContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TravelPresenter_Factory(
      MembersInjector<TravelPresenter> travelPresenterMembersInjector,
      Provider<TravelContract.Model> modelProvider,
      Provider<TravelContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts check only when assertions are enabled; a null slipping through makes get()
    // throw NullPointerException.
    assert travelPresenterMembersInjector != null;
    this.travelPresenterMembersInjector = travelPresenterMembersInjector;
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
  public TravelPresenter get() {
    // Arguments are fetched in parameter order: model, view, handler, Application, image loader,
    // app manager. Each call therefore triggers one get() on each provider.
    return MembersInjectors.injectMembers(
        travelPresenterMembersInjector,
        new TravelPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static Factory<TravelPresenter> create(
      MembersInjector<TravelPresenter> travelPresenterMembersInjector,
      Provider<TravelContract.Model> modelProvider,
      Provider<TravelContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TravelPresenter_Factory(
        travelPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
