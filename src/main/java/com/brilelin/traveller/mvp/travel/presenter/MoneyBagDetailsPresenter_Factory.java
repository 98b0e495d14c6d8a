/*
 * Builds a MoneyBagDetailsPresenter on each get: it pulls the model, view, error handler,
 * Application, ImageLoader and AppManager from their providers in constructor order, calls the
 * constructor, and runs the members injector on the new instance before returning it. Nothing is
 * cached here, so each get yields a new presenter. create is a static shortcut for the
 * constructor.
 */
package com.brilelin.traveller.mvp.travel.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.travel.contract.MoneyBagDetailsContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyBagDetailsPresenter_Factory implements Factory<MoneyBagDetailsPresenter> {
  /**
   * Applied to each new presenter after construction to inject its fields and methods.
   */
  private final MembersInjector<MoneyBagDetailsPresenter> moneyBagDetailsPresenterMembersInjector;
  /**
   * Supplies the first constructor argument; the other providers follow the order of the
   * presenter's constructor.
   */
  private final Provider<MoneyBagDetailsContract.Model> modelProvider;
  private final Provider<MoneyBagDetailsContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MoneyBagDetailsPresenter_Factory(
      MembersInjector<MoneyBagDetailsPresenter> moneyBagDetailsPresenterMembersInjector,
      Provider<MoneyBagDetailsContract.Model> modelProvider,
      Provider<MoneyBagDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assertion guards one argument only when assertions are enabled; otherwise a null
    // provider fails at get.
    assert moneyBagDetailsPresenterMembersInjector != null;
    this.moneyBagDetailsPresenterMembersInjector = moneyBagDetailsPresenterMembersInjector;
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
  public MoneyBagDetailsPresenter get() {
    // Providers are called in the constructor's parameter order, so any side effects of fetching
    // happen in that order too.
    return MembersInjectors.injectMembers(
        moneyBagDetailsPresenterMembersInjector,
        new MoneyBagDetailsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static Factory<MoneyBagDetailsPresenter> create(
      MembersInjector<MoneyBagDetailsPresenter> moneyBagDetailsPresenterMembersInjector,
      Provider<MoneyBagDetailsContract.Model> modelProvider,
      Provider<MoneyBagDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoneyBagDetailsPresenter_Factory(
        moneyBagDetailsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
