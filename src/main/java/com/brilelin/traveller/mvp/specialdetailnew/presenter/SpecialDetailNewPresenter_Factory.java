/*
 * Dagger factory that builds SpecialDetailNewPresenter: it holds one Provider per constructor
 * argument plus a members injector. Each get() creates a new presenter from fresh provider values
 * and then runs member injection on it. get() itself never caches, so having one presenter per
 * activity scope depends on how the component wraps this factory.
 */
package com.brilelin.traveller.mvp.specialdetailnew.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.specialdetailnew.contract.SpecialDetailNewContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialDetailNewPresenter_Factory implements Factory<SpecialDetailNewPresenter> {
  private final MembersInjector<SpecialDetailNewPresenter> specialDetailNewPresenterMembersInjector;

  private final Provider<SpecialDetailNewContract.Model> modelProvider;

  private final Provider<SpecialDetailNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SpecialDetailNewPresenter_Factory(
      MembersInjector<SpecialDetailNewPresenter> specialDetailNewPresenterMembersInjector,
      Provider<SpecialDetailNewContract.Model> modelProvider,
      Provider<SpecialDetailNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Asserts run only with JVM assertions enabled; otherwise a null provider is kept and throws a
    // NullPointerException on the first get().
    assert specialDetailNewPresenterMembersInjector != null;
    this.specialDetailNewPresenterMembersInjector = specialDetailNewPresenterMembersInjector;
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
  public SpecialDetailNewPresenter get() {
    // Providers are called in constructor order: model, view, error handler, application, image
    // loader, app manager; injectMembers then returns that same presenter once it has been
    // injected.
    return MembersInjectors.injectMembers(
        specialDetailNewPresenterMembersInjector,
        new SpecialDetailNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, used when wiring the graph.
   */
  public static Factory<SpecialDetailNewPresenter> create(
      MembersInjector<SpecialDetailNewPresenter> specialDetailNewPresenterMembersInjector,
      Provider<SpecialDetailNewContract.Model> modelProvider,
      Provider<SpecialDetailNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SpecialDetailNewPresenter_Factory(
        specialDetailNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
