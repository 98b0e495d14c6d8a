/*
 * Builds InvalidOrWaitingPayPresenter instances from six providers and a MembersInjector. Each get
 * call reads the model, root view, RxErrorHandler, Application, ImageLoader and AppManager from
 * their providers in that order. It passes them to the presenter constructor, then runs the
 * MembersInjector on the new presenter and returns it. The presenter receives the model and view
 * only through the contract interfaces.
 */
package com.brilelin.traveller.mvp.orderdetails.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.orderdetails.contract.InvalidOrWaitingPayContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvalidOrWaitingPayPresenter_Factory
    implements Factory<InvalidOrWaitingPayPresenter> {
  /**
   * Applied after construction to fill any members the presenter declares for injection.
   */
  private final MembersInjector<InvalidOrWaitingPayPresenter>
      invalidOrWaitingPayPresenterMembersInjector;
  /**
   * Typed to the contract Model interface, so whichever binding supplies it decides the concrete
   * model.
   */
  private final Provider<InvalidOrWaitingPayContract.Model> modelProvider;
  /**
   * Supplies the contract View, the presenter's root view.
   */
  private final Provider<InvalidOrWaitingPayContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public InvalidOrWaitingPayPresenter_Factory(
      MembersInjector<InvalidOrWaitingPayPresenter> invalidOrWaitingPayPresenterMembersInjector,
      Provider<InvalidOrWaitingPayContract.Model> modelProvider,
      Provider<InvalidOrWaitingPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert guards one constructor argument against null, but only when assertions are
    // enabled; with them off, a missing provider shows up as a NullPointerException in get.
    assert invalidOrWaitingPayPresenterMembersInjector != null;
    this.invalidOrWaitingPayPresenterMembersInjector = invalidOrWaitingPayPresenterMembersInjector;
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
  public InvalidOrWaitingPayPresenter get() {
    // Providers are read on every call, so whether the presenter shares a model or view with other
    // instances depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        invalidOrWaitingPayPresenterMembersInjector,
        new InvalidOrWaitingPayPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that only forwards to the constructor.
   */
  public static Factory<InvalidOrWaitingPayPresenter> create(
      MembersInjector<InvalidOrWaitingPayPresenter> invalidOrWaitingPayPresenterMembersInjector,
      Provider<InvalidOrWaitingPayContract.Model> modelProvider,
      Provider<InvalidOrWaitingPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InvalidOrWaitingPayPresenter_Factory(
        invalidOrWaitingPayPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
