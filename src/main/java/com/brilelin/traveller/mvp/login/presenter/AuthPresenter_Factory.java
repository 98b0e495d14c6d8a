/*
 * Builds AuthPresenter instances for dependency injection. It keeps a provider for each of the six
 * constructor arguments and a members injector. Each get call resolves every provider, constructs
 * a fresh presenter and then applies member injection to it.
 */
package com.brilelin.traveller.mvp.login.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.login.contract.AuthContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
  /**
   * Applied after construction, so any injected members are set only on a fully constructed
   * presenter.
   */
  private final MembersInjector<AuthPresenter> authPresenterMembersInjector;

  private final Provider<AuthContract.Model> modelProvider;

  private final Provider<AuthContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them, which defers resolving every dependency until get.
   */
  public AuthPresenter_Factory(
      MembersInjector<AuthPresenter> authPresenterMembersInjector,
      Provider<AuthContract.Model> modelProvider,
      Provider<AuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Enforced only with assertions enabled; without them a null provider fails later, when get
    // calls it.
    assert authPresenterMembersInjector != null;
    this.authPresenterMembersInjector = authPresenterMembersInjector;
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
   * Builds a new presenter each time rather than caching one. Argument order must match
   * AuthPresenter's constructor: model, view, error handler, application, image loader, app
   * manager.
   */
  @Override
  public AuthPresenter get() {
    return MembersInjectors.injectMembers(
        authPresenterMembersInjector,
        new AuthPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience factory method that forwards its seven arguments unchanged to the constructor.
   */
  public static Factory<AuthPresenter> create(
      MembersInjector<AuthPresenter> authPresenterMembersInjector,
      Provider<AuthContract.Model> modelProvider,
      Provider<AuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AuthPresenter_Factory(
        authPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
