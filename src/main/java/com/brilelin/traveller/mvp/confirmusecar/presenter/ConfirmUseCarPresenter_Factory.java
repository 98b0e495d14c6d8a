/*
 * Creates ConfirmUseCarPresenter objects from six providers, for the model, root view,
 * RxErrorHandler, Application, ImageLoader and AppManager, plus a members injector. Each get()
 * reads all six providers, passes their values to the presenter constructor in that order, and
 * then runs the members injector on the new presenter before returning it. Nothing is cached here,
 * so two calls yield two presenters.
 */
package com.brilelin.traveller.mvp.confirmusecar.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.confirmusecar.contract.ConfirmUseCarContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmUseCarPresenter_Factory implements Factory<ConfirmUseCarPresenter> {
  private final MembersInjector<ConfirmUseCarPresenter> confirmUseCarPresenterMembersInjector;

  /**
   * Source of the Model passed as the presenter's first constructor argument.
   */
  private final Provider<ConfirmUseCarContract.Model> modelProvider;

  /**
   * Source of the screen's View, the second constructor argument.
   */
  private final Provider<ConfirmUseCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConfirmUseCarPresenter_Factory(
      MembersInjector<ConfirmUseCarPresenter> confirmUseCarPresenterMembersInjector,
      Provider<ConfirmUseCarContract.Model> modelProvider,
      Provider<ConfirmUseCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Null checks that take effect only with assertions enabled.
    assert confirmUseCarPresenterMembersInjector != null;
    this.confirmUseCarPresenterMembersInjector = confirmUseCarPresenterMembersInjector;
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
  public ConfirmUseCarPresenter get() {
    // Providers are read in constructor-argument order; if the presenter constructor's parameters
    // change, this call and the provider list must change with them.
    return MembersInjectors.injectMembers(
        confirmUseCarPresenterMembersInjector,
        new ConfirmUseCarPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut to the constructor with the same arguments.
   */
  public static Factory<ConfirmUseCarPresenter> create(
      MembersInjector<ConfirmUseCarPresenter> confirmUseCarPresenterMembersInjector,
      Provider<ConfirmUseCarContract.Model> modelProvider,
      Provider<ConfirmUseCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConfirmUseCarPresenter_Factory(
        confirmUseCarPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
