/*
 * Wires the choose-terminal screen. The Builder collects a ChooseTerminalModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject fills a
 * ChooseTerminalActivity from that chain. App-wide objects are read from the AppComponent through
 * small adapter classes. The model, contract Model, View and presenter providers are wrapped in
 * DoubleCheck, so each of those is built once per component and then reused. initialize must
 * finish before inject, and the constructor makes sure of that by calling it.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChooseTerminalComponent implements ChooseTerminalComponent {
  /**
   * All provider fields are set once in initialize; initialize is the only place that reads them,
   * except the activity injector, which inject uses.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChooseTerminalModel> chooseTerminalModelProvider;

  private Provider<ChooseTerminalContract.Model> provideChooseTerminalModelProvider;

  private Provider<ChooseTerminalContract.View> provideChooseTerminalViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChooseTerminalPresenter> chooseTerminalPresenterProvider;

  private MembersInjector<ChooseTerminalActivity> chooseTerminalActivityMembersInjector;

  /**
   * Only build() calls this, and only after it has checked that both inputs are set.
   */
  private DaggerChooseTerminalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters: each create call captures the provider objects held in the fields at that
   * moment. A provider must therefore be assigned before any factory that takes it. Moving the
   * presenter step above the model steps, for example, would hand it null providers.
   */
  private void initialize(final Builder builder) {
    // The adapter classes call the AppComponent again on each get() and cache nothing, so these
    // objects are whatever the app component returns at that time.
    this.serviceManagerProvider =
        new com_jess_arms_di_component_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider =
        new com_jess_arms_di_component_AppComponent_cacheManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_Application(builder.appComponent);
    // DoubleCheck memoizes the first value, so the one ChooseTerminalModel built here is shared by
    // every later get() on this component.
    this.chooseTerminalModelProvider =
        DoubleCheck.provider(
            ChooseTerminalModel_Factory.create(
                MembersInjectors.<ChooseTerminalModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));
    // Built from chooseTerminalModelProvider, so the contract Model is that same memoized
    // ChooseTerminalModel instance.
    this.provideChooseTerminalModelProvider =
        DoubleCheck.provider(
            ChooseTerminalModule_ProvideChooseTerminalModelFactory.create(
                builder.chooseTerminalModule, chooseTerminalModelProvider));
    this.provideChooseTerminalViewProvider =
        DoubleCheck.provider(
            ChooseTerminalModule_ProvideChooseTerminalViewFactory.create(
                builder.chooseTerminalModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter receives the contract Model and View providers rather than the concrete model.
    // Because it is wrapped in DoubleCheck, one presenter serves every injection from this
    // component.
    this.chooseTerminalPresenterProvider =
        DoubleCheck.provider(
            ChooseTerminalPresenter_Factory.create(
                MembersInjectors.<ChooseTerminalPresenter>noOp(),
                provideChooseTerminalModelProvider,
                provideChooseTerminalViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The activity injector is given only the presenter provider.
    this.chooseTerminalActivityMembersInjector =
        ChooseTerminalActivity_MembersInjector.create(chooseTerminalPresenterProvider);
  }

  /**
   * Repeated calls reuse the same provider chain, so any presenter the injector obtains from it is
   * the instance memoized on first use.
   */
  @Override
  public void inject(ChooseTerminalActivity activity) {
    chooseTerminalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChooseTerminalModule chooseTerminalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. For example, builder().appComponent(app).build() with no module
     * throws IllegalStateException with the module's canonical class name followed by " must be
     * set".
     */
    public ChooseTerminalComponent build() {
      if (chooseTerminalModule == null) {
        throw new IllegalStateException(ChooseTerminalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseTerminalComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException instead of later in build(), and a
     * second call replaces the earlier module.
     */
    public Builder chooseTerminalModule(ChooseTerminalModule chooseTerminalModule) {
      this.chooseTerminalModule = Preconditions.checkNotNull(chooseTerminalModule);
      return this;
    }

    /**
     * Follows the same rules as the module setter: null is rejected at once and the last value set
     * wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider. Each get() calls through and throws a
   * NullPointerException with the message below if the component returns null. The five classes
   * after it follow the same pattern for the other app-wide objects.
   */
  private static class com_jess_arms_di_component_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_cacheManager implements Provider<CacheManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_cacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(
          appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
