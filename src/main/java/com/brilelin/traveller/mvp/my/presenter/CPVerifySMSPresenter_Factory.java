/*
 * Builds CPVerifySMSPresenter objects behind Dagger's Factory interface. It keeps one Provider per
 * constructor parameter plus a MembersInjector. Each get call pulls a value from every provider,
 * calls the constructor, and runs member injection on the new object before returning it. No
 * instance is cached here, so every get call yields a new presenter.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.my.contract.CPVerifySMSContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CPVerifySMSPresenter_Factory implements Factory<CPVerifySMSPresenter> {
  /**
   * Applied to each presenter right after construction, so any injected members are set only once
   * the constructor has finished.
   */
  private final MembersInjector<CPVerifySMSPresenter> cPVerifySMSPresenterMembersInjector;

  private final Provider<CPVerifySMSContract.Model> modelProvider;

  private final Provider<CPVerifySMSContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CPVerifySMSPresenter_Factory(
      MembersInjector<CPVerifySMSPresenter> cPVerifySMSPresenterMembersInjector,
      Provider<CPVerifySMSContract.Model> modelProvider,
      Provider<CPVerifySMSContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when assertions are enabled; with them off, a null argument is stored
    // and fails later when get dereferences it.
    assert cPVerifySMSPresenterMembersInjector != null;
    this.cPVerifySMSPresenterMembersInjector = cPVerifySMSPresenterMembersInjector;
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
  public CPVerifySMSPresenter get() {
    // Providers are read in the constructor's parameter order: model, view, handler, application,
    // image loader, app manager. The presenter's constructor reads the current activity from the
    // AppManager, so the moment get is called decides which activity it captures.
    return MembersInjectors.injectMembers(
        cPVerifySMSPresenterMembersInjector,
        new CPVerifySMSPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor with the same arguments, returned as the
   * Factory interface.
   */
  public static Factory<CPVerifySMSPresenter> create(
      MembersInjector<CPVerifySMSPresenter> cPVerifySMSPresenterMembersInjector,
      Provider<CPVerifySMSContract.Model> modelProvider,
      Provider<CPVerifySMSContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CPVerifySMSPresenter_Factory(
        cPVerifySMSPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
