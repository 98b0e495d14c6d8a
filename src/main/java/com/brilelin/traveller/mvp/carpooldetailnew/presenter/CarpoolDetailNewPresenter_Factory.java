/*
 * Builds CarpoolDetailNewPresenter for Dagger from six providers and a members injector. Each
 * get() asks every provider once, in constructor order: model, root view, error handler,
 * application, image loader, then app manager. It then creates a new presenter, runs member
 * injection on it and returns that same instance. No instance is kept here, so sharing one
 * presenter across requests depends on the scoping around this factory.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.carpooldetailnew.contract.CarpoolDetailNewContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarpoolDetailNewPresenter_Factory
    implements Factory<CarpoolDetailNewPresenter> {
  private final MembersInjector<CarpoolDetailNewPresenter>
      carpoolDetailNewPresenterMembersInjector;

  private final Provider<CarpoolDetailNewContract.Model> modelProvider;

  private final Provider<CarpoolDetailNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CarpoolDetailNewPresenter_Factory(
      MembersInjector<CarpoolDetailNewPresenter> carpoolDetailNewPresenterMembersInjector,
      Provider<CarpoolDetailNewContract.Model> modelProvider,
      Provider<CarpoolDetailNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks take effect only when Java assertions are enabled. With them off, a null
    // provider is accepted here and surfaces as a NullPointerException on the first get().
    assert carpoolDetailNewPresenterMembersInjector != null;
    this.carpoolDetailNewPresenterMembersInjector = carpoolDetailNewPresenterMembersInjector;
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
  public CarpoolDetailNewPresenter get() {
    // Every call runs the presenter constructor, which also creates a CarpoolOnDetailNewPresenter
    // from the same arguments, so each get() produces both objects together.
    return MembersInjectors.injectMembers(
        carpoolDetailNewPresenterMembersInjector,
        new CarpoolDetailNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method that forwards its arguments unchanged, in the same order, to the
   * constructor.
   */
  public static Factory<CarpoolDetailNewPresenter> create(
      MembersInjector<CarpoolDetailNewPresenter> carpoolDetailNewPresenterMembersInjector,
      Provider<CarpoolDetailNewContract.Model> modelProvider,
      Provider<CarpoolDetailNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CarpoolDetailNewPresenter_Factory(
        carpoolDetailNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
