/*
 * Builds IdentificationPresenter instances for dependency injection. A provider is held for each
 * of its six constructor arguments, plus a members injector for that type. Calling get resolves
 * all six providers in a fixed order, passes the results to the constructor and then runs member
 * injection on the new object. No instance is cached, so every call yields a separate presenter.
 */
package com.brilelin.traveller.mvp.login.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.login.contract.IdentificationContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentificationPresenter_Factory implements Factory<IdentificationPresenter> {
  /**
   * Runs after the constructor returns, so members it injects are never set on a half-built
   * object.
   */
  private final MembersInjector<IdentificationPresenter> identificationPresenterMembersInjector;

  private final Provider<IdentificationContract.Model> modelProvider;

  private final Provider<IdentificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references; nothing is requested from a provider until get runs.
   */
  public IdentificationPresenter_Factory(
      MembersInjector<IdentificationPresenter> identificationPresenterMembersInjector,
      Provider<IdentificationContract.Model> modelProvider,
      Provider<IdentificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each check is active only when the JVM runs with assertions enabled; otherwise a null
    // provider causes a NullPointerException on the first get call.
    assert identificationPresenterMembersInjector != null;
    this.identificationPresenterMembersInjector = identificationPresenterMembersInjector;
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
   * Calls each provider once per get, so providers that are not scoped supply new dependency
   * instances for every presenter. The arguments are passed as model, view, error handler,
   * application, image loader, app manager, and must stay in the order IdentificationPresenter's
   * constructor declares.
   */
  @Override
  public IdentificationPresenter get() {
    return MembersInjectors.injectMembers(
        identificationPresenterMembersInjector,
        new IdentificationPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking and forwarding the same seven arguments in the
   * same order.
   */
  public static Factory<IdentificationPresenter> create(
      MembersInjector<IdentificationPresenter> identificationPresenterMembersInjector,
      Provider<IdentificationContract.Model> modelProvider,
      Provider<IdentificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdentificationPresenter_Factory(
        identificationPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
