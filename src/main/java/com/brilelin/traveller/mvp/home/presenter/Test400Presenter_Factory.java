/*
 * Builds Test400Presenter instances for a Dagger object graph. The constructor, or the static
 * create method, stores a MembersInjector and one Provider for each presenter constructor
 * argument. get draws a value from each provider in constructor order, builds a new presenter, and
 * runs the members injector on it before returning it. Nothing but the providers is kept between
 * calls.
 */
package com.brilelin.traveller.mvp.home.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.home.contract.Test400Contract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Test400Presenter_Factory implements Factory<Test400Presenter> {
  /**
   * Runs on each new presenter inside get, after the constructor.
   */
  private final MembersInjector<Test400Presenter> test400PresenterMembersInjector;

  private final Provider<Test400Contract.Model> modelProvider;

  private final Provider<Test400Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public Test400Presenter_Factory(
      MembersInjector<Test400Presenter> test400PresenterMembersInjector,
      Provider<Test400Contract.Model> modelProvider,
      Provider<Test400Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert checks only when assertions are enabled. Without -ea, a null provider is stored
    // unchecked and fails with a NullPointerException the first time get uses it.
    assert test400PresenterMembersInjector != null;
    this.test400PresenterMembersInjector = test400PresenterMembersInjector;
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
  public Test400Presenter get() {
    // A fresh presenter and fresh provider values come from every call, and no instance is
    // remembered here.
    return MembersInjectors.injectMembers(
        test400PresenterMembersInjector,
        new Test400Presenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, typed as Factory<Test400Presenter>.
   */
  public static Factory<Test400Presenter> create(
      MembersInjector<Test400Presenter> test400PresenterMembersInjector,
      Provider<Test400Contract.Model> modelProvider,
      Provider<Test400Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new Test400Presenter_Factory(
        test400PresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
