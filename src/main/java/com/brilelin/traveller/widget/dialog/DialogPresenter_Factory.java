/*
 * Dagger factory that builds DialogPresenter instances. It holds one Provider per constructor
 * argument plus a MembersInjector. Each get() asks every provider for a value, constructs a new
 * presenter from them in constructor order, and then runs member injection on it before returning
 * it. create is the static entry point that wraps the same constructor.
 */
package com.brilelin.traveller.widget.dialog;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DialogPresenter_Factory implements Factory<DialogPresenter> {
  private final MembersInjector<DialogPresenter> dialogPresenterMembersInjector;
  
  private final Provider<DialogContract.Model> modelProvider;
  
  private final Provider<DialogContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> handlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public DialogPresenter_Factory(MembersInjector<DialogPresenter> dialogPresenterMembersInjector, Provider<DialogContract.Model> modelProvider, Provider<DialogContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // These checks reject null arguments only when Java assertions are enabled; otherwise nulls
    // are stored and would surface later in get().
    assert dialogPresenterMembersInjector != null;
    this.dialogPresenterMembersInjector = dialogPresenterMembersInjector;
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
  
  public DialogPresenter get() {
    // A new presenter is built on every call, so this factory does not cache one. Member injection
    // runs only after the constructor, so injected fields are not available inside the
    // constructor.
    return MembersInjectors.<DialogPresenter>injectMembers(this.dialogPresenterMembersInjector, new DialogPresenter(this.modelProvider
          .get(), this.rootViewProvider
          .get(), this.handlerProvider
          .get(), this.applicationProvider
          .get(), this.imageLoaderProvider
          .get(), this.appManagerProvider
          .get()));
  }
  
  /**
   * Takes the same seven arguments as the constructor and returns the factory through its Factory
   * interface.
   */
  public static Factory<DialogPresenter> create(MembersInjector<DialogPresenter> dialogPresenterMembersInjector, Provider<DialogContract.Model> modelProvider, Provider<DialogContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DialogPresenter_Factory(dialogPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
