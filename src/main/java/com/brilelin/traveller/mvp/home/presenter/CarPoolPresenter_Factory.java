/*
 * Builds CarPoolPresenter instances for Dagger from one Provider per constructor argument plus a
 * MembersInjector. Each get() pulls a value from every provider, constructs the presenter, then
 * runs member injection on the new object. The factory keeps no cache, so every get() yields a new
 * presenter. The static create method wires the same arguments as the constructor.
 */
package com.brilelin.traveller.mvp.home.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.home.contract.CarPoolContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarPoolPresenter_Factory implements Factory<CarPoolPresenter> {
  /**
   * Applied to each presenter after its constructor has run, for any members that are injected
   * outside the constructor.
   */
  private final MembersInjector<CarPoolPresenter> carPoolPresenterMembersInjector;

  private final Provider<CarPoolContract.Model> modelProvider;

  private final Provider<CarPoolContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Each field is final and set once here, so the set of dependencies is fixed for the factory's
   * lifetime.
   */
  public CarPoolPresenter_Factory(
      MembersInjector<CarPoolPresenter> carPoolPresenterMembersInjector,
      Provider<CarPoolContract.Model> modelProvider,
      Provider<CarPoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when JVM assertions are enabled. Otherwise a null argument is
    // stored silently and fails with a NullPointerException on the first get().
    assert carPoolPresenterMembersInjector != null;
    this.carPoolPresenterMembersInjector = carPoolPresenterMembersInjector;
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
  public CarPoolPresenter get() {
    // The provider values are passed in the exact order of the CarPoolPresenter constructor:
    // model, view, error handler, application, image loader, app manager. Reordering them would
    // mismatch same-typed or incompatible arguments. injectMembers hands back the same instance
    // once its members are injected.
    return MembersInjectors.injectMembers(
        carPoolPresenterMembersInjector,
        new CarPoolPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned under the Factory interface so
   * callers depend only on get().
   */
  public static Factory<CarPoolPresenter> create(
      MembersInjector<CarPoolPresenter> carPoolPresenterMembersInjector,
      Provider<CarPoolContract.Model> modelProvider,
      Provider<CarPoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CarPoolPresenter_Factory(
        carPoolPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
