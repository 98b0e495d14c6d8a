/*
 * Builds the Home object graph for a HomeActivity. The Builder takes a HomeModule and an
 * AppComponent. initialize then links providers: AppComponent lookups feed a HomeModel, the module
 * turns it into the contract model and supplies the view, and both go with further AppComponent
 * objects into a HomePresenter. Model, view and presenter are cached per component instance.
 * inject hands the activity to a members injector that reads the cached presenter.
 */
package com.brilelin.traveller.mvp.home.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.home.contract.HomeContract;
import com.brilelin.traveller.mvp.home.model.HomeModel;
import com.brilelin.traveller.mvp.home.model.HomeModel_Factory;
import com.brilelin.traveller.mvp.home.module.HomeModule;
import com.brilelin.traveller.mvp.home.module.HomeModule_ProvidehomeModelFactory;
import com.brilelin.traveller.mvp.home.module.HomeModule_ProvidehomeViewFactory;
import com.brilelin.traveller.mvp.home.presenter.HomePresenter;
import com.brilelin.traveller.mvp.home.presenter.HomePresenter_Factory;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Not memoized here: every get() on these AppComponent-backed providers repeats the lookup on
   * the AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Memoized with DoubleCheck, so one HomeModel exists per component instance, created on the
   * first get().
   */
  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.Model> providehomeModelProvider;

  /**
   * Supplied by the HomeModule given to the builder, and memoized, so the presenter and any other
   * consumer share one view.
   */
  private Provider<HomeContract.View> providehomeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    // Active only with JVM assertions enabled. The real guard against missing inputs is in
    // Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model factory needs the four AppComponent providers, and the presenter
   * factory needs the module bindings. Each must already be assigned, or a null provider is
   * captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // The builder's AppComponent is captured when the factory is created, so each component
      // keeps the AppComponent it was built with.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // If the AppComponent returns null, the lookup fails here with a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(
        MembersInjectors.<HomeModel>noOp(),
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        ApplicationProvider));

    // The module's model binding draws on homeModelProvider. Wrapping it again keeps a single
    // contract model per component.
    this.providehomeModelProvider = DoubleCheck.provider(HomeModule_ProvidehomeModelFactory.create(builder.homeModule, homeModelProvider));

    this.providehomeViewProvider = DoubleCheck.provider(HomeModule_ProvidehomeViewFactory.create(builder.homeModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Example: the first inject(activity) triggers this provider, whose factory receives the
    // model, view, RxErrorHandler, Application, ImageLoader and AppManager providers. Injecting
    // again from the same component reuses that presenter.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(
        MembersInjectors.<HomePresenter>noOp(),
        providehomeModelProvider,
        providehomeViewProvider,
        rxErrorHandlerProvider,
        ApplicationProvider,
        imageLoaderProvider,
        appManagerProvider));

    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(homePresenterProvider);
  }

  /**
   * The activity's injected members are filled from homeActivityMembersInjector, which always
   * yields this component's single presenter.
   */
  @Override
  public void inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public HomeComponent build() {
      // Missing inputs fail fast, with HomeModule checked before AppComponent.
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException for a null module, so build() never
     * sees a null that was explicitly set.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
