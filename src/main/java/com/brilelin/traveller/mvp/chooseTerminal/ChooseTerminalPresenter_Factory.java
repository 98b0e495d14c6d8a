/*
 * Constructs ChooseTerminalPresenter objects. The factory keeps one provider for each presenter
 * constructor argument, in constructor order. Each get() reads all six providers, builds a new
 * presenter and runs it through the members injector. Nothing is cached here. The component in
 * this package wraps this factory in DoubleCheck, so that component builds one presenter.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseTerminalPresenter_Factory implements Factory<ChooseTerminalPresenter> {
  /**
   * Runs on the finished presenter; the component passes MembersInjectors.noOp(), which returns
   * the presenter untouched.
   */
  private final MembersInjector<ChooseTerminalPresenter> chooseTerminalPresenterMembersInjector;

  private final Provider<ChooseTerminalContract.Model> modelProvider;

  private final Provider<ChooseTerminalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChooseTerminalPresenter_Factory(
      MembersInjector<ChooseTerminalPresenter> chooseTerminalPresenterMembersInjector,
      Provider<ChooseTerminalContract.Model> modelProvider,
      Provider<ChooseTerminalContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert checks its argument only when assertions are enabled. Otherwise a null provider
    // is kept and shows up as a NullPointerException on the first get().
    assert chooseTerminalPresenterMembersInjector != null;
    this.chooseTerminalPresenterMembersInjector = chooseTerminalPresenterMembersInjector;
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
  public ChooseTerminalPresenter get() {
    // Every call reads each provider anew. With unscoped providers, the presenter receives
    // whatever new or shared objects they return at that moment.
    return MembersInjectors.injectMembers(
        chooseTerminalPresenterMembersInjector,
        new ChooseTerminalPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method that the component calls; it forwards its arguments unchanged to the
   * constructor.
   */
  public static Factory<ChooseTerminalPresenter> create(
      MembersInjector<ChooseTerminalPresenter> chooseTerminalPresenterMembersInjector,
      Provider<ChooseTerminalContract.Model> modelProvider,
      Provider<ChooseTerminalContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChooseTerminalPresenter_Factory(
        chooseTerminalPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
