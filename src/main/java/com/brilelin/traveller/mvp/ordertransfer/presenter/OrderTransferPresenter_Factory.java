/*
 * Builds OrderTransferPresenter for Dagger from six providers: the order-transfer Model and View,
 * an RxErrorHandler, the Application, an ImageLoader and the AppManager. Each get call pulls one
 * value from every provider and passes them to the presenter constructor in that fixed order. It
 * then runs the members injector on the new presenter and returns it. The Model and View providers
 * carry the contract bindings made by OrderTransferModule.
 */
package com.brilelin.traveller.mvp.ordertransfer.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.ordertransfer.contract.OrderTransferContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderTransferPresenter_Factory implements Factory<OrderTransferPresenter> {
  private final MembersInjector<OrderTransferPresenter> orderTransferPresenterMembersInjector;

  private final Provider<OrderTransferContract.Model> modelProvider;

  private final Provider<OrderTransferContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderTransferPresenter_Factory(
      MembersInjector<OrderTransferPresenter> orderTransferPresenterMembersInjector,
      Provider<OrderTransferContract.Model> modelProvider,
      Provider<OrderTransferContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Asserts take effect only with assertions enabled, so in a normal run a null provider shows
    // up as a NullPointerException the first time get is called.
    assert orderTransferPresenterMembersInjector != null;
    this.orderTransferPresenterMembersInjector = orderTransferPresenterMembersInjector;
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
  public OrderTransferPresenter get() {
    // Java evaluates these arguments left to right, so the model is obtained before the view.
    // Every call creates a new presenter.
    return MembersInjectors.injectMembers(
        orderTransferPresenterMembersInjector,
        new OrderTransferPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only stores the providers; nothing is built until get.
   */
  public static Factory<OrderTransferPresenter> create(
      MembersInjector<OrderTransferPresenter> orderTransferPresenterMembersInjector,
      Provider<OrderTransferContract.Model> modelProvider,
      Provider<OrderTransferContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderTransferPresenter_Factory(
        orderTransferPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
