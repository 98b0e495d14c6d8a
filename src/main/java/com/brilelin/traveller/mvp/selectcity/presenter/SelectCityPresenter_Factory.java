/*
 * Dagger factory for SelectCityPresenter. Each get() asks all six providers for a value, passes
 * them to a new presenter, and then applies the members injector to it. Nothing is cached here, so
 * whether repeated get() calls share a model or view depends on the providers passed in.
 */
package com.brilelin.traveller.mvp.selectcity.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.selectcity.contract.SelectCityContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
  private final MembersInjector<SelectCityPresenter> selectCityPresenterMembersInjector;

  private final Provider<SelectCityContract.Model> modelProvider;

  private final Provider<SelectCityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectCityPresenter_Factory(
      MembersInjector<SelectCityPresenter> selectCityPresenterMembersInjector,
      Provider<SelectCityContract.Model> modelProvider,
      Provider<SelectCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assertions run only when the JVM has assertions enabled. Without that, a null provider
    // is accepted and surfaces as a NullPointerException on the first get().
    assert selectCityPresenterMembersInjector != null;
    this.selectCityPresenterMembersInjector = selectCityPresenterMembersInjector;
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
  public SelectCityPresenter get() {
    // The arguments follow the presenter constructor's order: model, root view, error handler,
    // application, image loader, app manager. Field injection runs after the constructor, so
    // injected members are not set while the constructor runs.
    return MembersInjectors.injectMembers(
        selectCityPresenterMembersInjector,
        new SelectCityPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method that wraps the same seven arguments and returns a new instance on each
   * call.
   */
  public static Factory<SelectCityPresenter> create(
      MembersInjector<SelectCityPresenter> selectCityPresenterMembersInjector,
      Provider<SelectCityContract.Model> modelProvider,
      Provider<SelectCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectCityPresenter_Factory(
        selectCityPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
