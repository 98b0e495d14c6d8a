/*
 * Dagger factory that creates AlarmPresenter instances. get() calls all six providers in
 * constructor order: model, view, error handler, application, image loader and app manager. It
 * builds the presenter and then passes it to the members injector for field injection. This class
 * caches nothing, so each get() builds a new presenter. Any reuse within activity scope is handled
 * outside this class.
 */
package com.brilelin.traveller.mvp.toalarm.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.toalarm.contract.AlarmContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlarmPresenter_Factory implements Factory<AlarmPresenter> {
  private final MembersInjector<AlarmPresenter> alarmPresenterMembersInjector;

  private final Provider<AlarmContract.Model> modelProvider;

  private final Provider<AlarmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AlarmPresenter_Factory(
      MembersInjector<AlarmPresenter> alarmPresenterMembersInjector,
      Provider<AlarmContract.Model> modelProvider,
      Provider<AlarmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert is checked only when assertions are enabled. Without them, null providers are
    // stored and fail later in get().
    assert alarmPresenterMembersInjector != null;
    this.alarmPresenterMembersInjector = alarmPresenterMembersInjector;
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
  public AlarmPresenter get() {
    // Constructor injection runs first and member injection second, so injected fields are set
    // only after the constructor has finished.
    return MembersInjectors.injectMembers(
        alarmPresenterMembersInjector,
        new AlarmPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Builds the factory exactly as the constructor does but returns it as the Factory interface
   * type.
   */
  public static Factory<AlarmPresenter> create(
      MembersInjector<AlarmPresenter> alarmPresenterMembersInjector,
      Provider<AlarmContract.Model> modelProvider,
      Provider<AlarmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AlarmPresenter_Factory(
        alarmPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
