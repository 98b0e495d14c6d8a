/*
 * Builds AdvertPresenter instances for dependency injection. It holds one provider per constructor
 * argument plus a members injector. Each get call pulls fresh values from the providers,
 * constructs the presenter and then runs member injection on it.
 */
package com.brilelin.traveller.mvp.login.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.login.contract.AdvertContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdvertPresenter_Factory implements Factory<AdvertPresenter> {
  /**
   * Applied to each new presenter after construction, so any field or method injection happens
   * only once the constructor has finished.
   */
  private final MembersInjector<AdvertPresenter> advertPresenterMembersInjector;

  private final Provider<AdvertContract.Model> modelProvider;

  private final Provider<AdvertContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored, not called, so no dependency is resolved until get is invoked.
   */
  public AdvertPresenter_Factory(
      MembersInjector<AdvertPresenter> advertPresenterMembersInjector,
      Provider<AdvertContract.Model> modelProvider,
      Provider<AdvertContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException inside get.
    assert advertPresenterMembersInjector != null;
    this.advertPresenterMembersInjector = advertPresenterMembersInjector;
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

  /**
   * Returns a new presenter on every call. Arguments follow the order of AdvertPresenter's
   * constructor (model, view, error handler, application, image loader, app manager), so
   * reordering either side would pass values to the wrong parameters.
   */
  @Override
  public AdvertPresenter get() {
    return MembersInjectors.injectMembers(
        advertPresenterMembersInjector,
        new AdvertPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor with the same seven arguments in the same
   * order.
   */
  public static Factory<AdvertPresenter> create(
      MembersInjector<AdvertPresenter> advertPresenterMembersInjector,
      Provider<AdvertContract.Model> modelProvider,
      Provider<AdvertContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AdvertPresenter_Factory(
        advertPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
