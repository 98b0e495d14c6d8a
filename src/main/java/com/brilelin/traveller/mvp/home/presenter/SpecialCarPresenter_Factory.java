/*
 * Builds SpecialCarPresenter for Dagger, holding one Provider for each constructor argument plus a
 * MembersInjector. get() takes a value from each provider, calls the constructor and passes the
 * new object through the members injector before returning it. create is a static way to obtain
 * the same factory behind the Factory interface.
 */
package com.brilelin.traveller.mvp.home.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.home.contract.SpecialCarContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialCarPresenter_Factory implements Factory<SpecialCarPresenter> {
  /**
   * Applied to each presenter after construction, through MembersInjectors.injectMembers.
   */
  private final MembersInjector<SpecialCarPresenter> specialCarPresenterMembersInjector;

  private final Provider<SpecialCarContract.Model> modelProvider;

  private final Provider<SpecialCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SpecialCarPresenter_Factory(
      MembersInjector<SpecialCarPresenter> specialCarPresenterMembersInjector,
      Provider<SpecialCarContract.Model> modelProvider,
      Provider<SpecialCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise null providers are
    // accepted here and fail only when get() uses them.
    assert specialCarPresenterMembersInjector != null;
    this.specialCarPresenterMembersInjector = specialCarPresenterMembersInjector;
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
   * Keeps no instance, so every call builds a new presenter and asks every provider again, in
   * constructor-parameter order.
   */
  @Override
  public SpecialCarPresenter get() {
    return MembersInjectors.injectMembers(
        specialCarPresenterMembersInjector,
        new SpecialCarPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns the new factory typed as
   * Factory<SpecialCarPresenter>.
   */
  public static Factory<SpecialCarPresenter> create(
      MembersInjector<SpecialCarPresenter> specialCarPresenterMembersInjector,
      Provider<SpecialCarContract.Model> modelProvider,
      Provider<SpecialCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SpecialCarPresenter_Factory(
        specialCarPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
