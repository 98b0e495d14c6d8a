/*
 * Builds LoginNewPresenter instances for dependency injection. It stores a provider for each
 * constructor argument plus a members injector. Each get call resolves the providers, runs the
 * constructor and then member injection.
 */
package com.brilelin.traveller.mvp.login.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.login.contract.LoginNewContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginNewPresenter_Factory implements Factory<LoginNewPresenter> {
  /**
   * Applied to each presenter after its constructor has run, so injected members come last.
   */
  private final MembersInjector<LoginNewPresenter> loginNewPresenterMembersInjector;

  private final Provider<LoginNewContract.Model> modelProvider;

  private final Provider<LoginNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only. LoginNewPresenter's constructor, which reads the current activity
   * from the app manager, runs only when get is called.
   */
  public LoginNewPresenter_Factory(
      MembersInjector<LoginNewPresenter> loginNewPresenterMembersInjector,
      Provider<LoginNewContract.Model> modelProvider,
      Provider<LoginNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Active only with assertions enabled; otherwise a null provider fails later, inside get.
    assert loginNewPresenterMembersInjector != null;
    this.loginNewPresenterMembersInjector = loginNewPresenterMembersInjector;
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
   * Creates a new presenter on every call. The arguments must stay in the constructor's order:
   * model, view, error handler, application, image loader, app manager.
   */
  @Override
  public LoginNewPresenter get() {
    return MembersInjectors.injectMembers(
        loginNewPresenterMembersInjector,
        new LoginNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static helper that forwards the same seven arguments, unchanged and in order, to the
   * constructor.
   */
  public static Factory<LoginNewPresenter> create(
      MembersInjector<LoginNewPresenter> loginNewPresenterMembersInjector,
      Provider<LoginNewContract.Model> modelProvider,
      Provider<LoginNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginNewPresenter_Factory(
        loginNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
