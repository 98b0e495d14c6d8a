/*
 * Supplies ChangePhonePresenter objects through Dagger's Factory interface. It holds a
 * MembersInjector and one Provider per constructor parameter. get reads each provider in parameter
 * order, constructs the presenter and passes it through the injector before returning it. Nothing
 * is stored between calls, so two get calls give two separate presenters.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.my.contract.ChangePhoneContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  /**
   * Run against every presenter this factory creates, after the constructor has returned.
   */
  private final MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector;

  private final Provider<ChangePhoneContract.Model> modelProvider;

  private final Provider<ChangePhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePhonePresenter_Factory(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<ChangePhoneContract.Model> modelProvider,
      Provider<ChangePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only active when assertions are enabled; otherwise a null provider is kept and surfaces as a
    // NullPointerException on the first get.
    assert changePhonePresenterMembersInjector != null;
    this.changePhonePresenterMembersInjector = changePhonePresenterMembersInjector;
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
  public ChangePhonePresenter get() {
    // Every provider is asked for a value on each call. The presenter's constructor only stores
    // what it receives, so the order of these calls has no side effect there.
    return MembersInjectors.injectMembers(
        changePhonePresenterMembersInjector,
        new ChangePhonePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut equivalent to the constructor; callers receive it typed as Factory.
   */
  public static Factory<ChangePhonePresenter> create(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<ChangePhoneContract.Model> modelProvider,
      Provider<ChangePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePhonePresenter_Factory(
        changePhonePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
