/*
 * Builds MoneyBagPresenter objects. The six providers and a members injector are stored at
 * construction. Each get() pulls one value from every provider, calls the presenter constructor
 * with them, then applies the members injector to the new object before returning it. Nothing is
 * cached here, so two get() calls yield two presenters; any reuse must come from a wrapper such as
 * DoubleCheck.
 */
package com.brilelin.traveller.mvp.travel.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.travel.contract.MoneyBagContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyBagPresenter_Factory implements Factory<MoneyBagPresenter> {
  /**
   * Applied after construction for any field or method injection; a noOp injector leaves the
   * object as the constructor built it.
   */
  private final MembersInjector<MoneyBagPresenter> moneyBagPresenterMembersInjector;
  private final Provider<MoneyBagContract.Model> modelProvider;
  private final Provider<MoneyBagContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MoneyBagPresenter_Factory(
      MembersInjector<MoneyBagPresenter> moneyBagPresenterMembersInjector,
      Provider<MoneyBagContract.Model> modelProvider,
      Provider<MoneyBagContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert rejects a null dependency only when assertions are enabled; otherwise a null is
    // stored and the failure appears at get().
    assert moneyBagPresenterMembersInjector != null;
    this.moneyBagPresenterMembersInjector = moneyBagPresenterMembersInjector;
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
  public MoneyBagPresenter get() {
    // Providers are read in constructor-parameter order: model, view, error handler, Application,
    // image loader, app manager. Each provider's own get() runs once per presenter built.
    return MembersInjectors.injectMembers(
        moneyBagPresenterMembersInjector,
        new MoneyBagPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that behaves exactly like the constructor.
   */
  public static Factory<MoneyBagPresenter> create(
      MembersInjector<MoneyBagPresenter> moneyBagPresenterMembersInjector,
      Provider<MoneyBagContract.Model> modelProvider,
      Provider<MoneyBagContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoneyBagPresenter_Factory(
        moneyBagPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
