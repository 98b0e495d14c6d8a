/*
 * Dagger Factory that builds a new CityChoosePresenter on each get call. It pulls one instance
 * from each of the six providers and passes them to the constructor in this order: model, view,
 * error handler, application, image loader, app manager. It then runs the members injector over
 * the new object and returns it. The static create method is a plain wrapper around the
 * constructor.
 */
package com.brilelin.traveller.mvp.main.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.main.contract.CityChooseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 城市选择
 */
public final class CityChoosePresenter_Factory implements Factory<CityChoosePresenter> {
  /**
   * Applied after construction, so any field or method injection on the presenter happens after
   * its constructor has run.
   */
  private final MembersInjector<CityChoosePresenter> cityChoosePresenterMembersInjector;
  private final Provider<CityChooseContract.Model> modelProvider;
  private final Provider<CityChooseContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CityChoosePresenter_Factory(
      MembersInjector<CityChoosePresenter> cityChoosePresenterMembersInjector,
      Provider<CityChooseContract.Model> modelProvider,
      Provider<CityChooseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert checks its argument only when assertions are enabled; with them off, a null
    // provider fails on the first get call instead.
    assert cityChoosePresenterMembersInjector != null;
    this.cityChoosePresenterMembersInjector = cityChoosePresenterMembersInjector;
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
  public CityChoosePresenter get() {
    // Nothing is cached here: every call creates a new presenter and pulls fresh values from the
    // providers, so reuse depends on how the caller holds the result.
    return MembersInjectors.injectMembers(
        cityChoosePresenterMembersInjector,
        new CityChoosePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<CityChoosePresenter> create(
      MembersInjector<CityChoosePresenter> cityChoosePresenterMembersInjector,
      Provider<CityChooseContract.Model> modelProvider,
      Provider<CityChooseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CityChoosePresenter_Factory(
        cityChoosePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
