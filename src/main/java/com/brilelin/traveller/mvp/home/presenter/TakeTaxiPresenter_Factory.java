/*
 * Builds TakeTaxiPresenter instances for a Dagger object graph. The constructor, or the static
 * create method, stores one Provider per presenter constructor argument plus a MembersInjector.
 * get then pulls a value from each provider in constructor order, constructs the presenter, and
 * passes it through the members injector before returning it. The factory holds only the providers
 * and keeps no presenter between calls.
 */
package com.brilelin.traveller.mvp.home.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.home.contract.TakeTaxiContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeTaxiPresenter_Factory implements Factory<TakeTaxiPresenter> {
  /**
   * Applied to every presenter after construction, before get returns it.
   */
  private final MembersInjector<TakeTaxiPresenter> takeTaxiPresenterMembersInjector;

  private final Provider<TakeTaxiContract.Model> modelProvider;

  private final Provider<TakeTaxiContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TakeTaxiPresenter_Factory(
      MembersInjector<TakeTaxiPresenter> takeTaxiPresenterMembersInjector,
      Provider<TakeTaxiContract.Model> modelProvider,
      Provider<TakeTaxiContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts check only when assertions are enabled with -ea. Otherwise a null provider is
    // stored as is and surfaces as a NullPointerException once get calls it.
    assert takeTaxiPresenterMembersInjector != null;
    this.takeTaxiPresenterMembersInjector = takeTaxiPresenterMembersInjector;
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
  public TakeTaxiPresenter get() {
    // Each call asks every provider again and builds a new presenter. No instance is cached here,
    // so any sharing within an activity scope has to happen around this factory.
    return MembersInjectors.injectMembers(
        takeTaxiPresenterMembersInjector,
        new TakeTaxiPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as
   * Factory<TakeTaxiPresenter>.
   */
  public static Factory<TakeTaxiPresenter> create(
      MembersInjector<TakeTaxiPresenter> takeTaxiPresenterMembersInjector,
      Provider<TakeTaxiContract.Model> modelProvider,
      Provider<TakeTaxiContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TakeTaxiPresenter_Factory(
        takeTaxiPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
