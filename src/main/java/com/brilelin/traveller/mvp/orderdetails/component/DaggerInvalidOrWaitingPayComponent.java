/*
 * Builds the dependency graph for the invalid-or-waiting-pay order screen. Builder takes the
 * screen module and the app-wide AppComponent, and build() rejects either one if it is missing.
 * initialize then creates providers in dependency order. App-wide objects are fetched from
 * AppComponent on every get, while the model, contract model, view and presenter are each created
 * once per component. inject passes the activity to the members injector, which sets the
 * presenter.
 */
package com.brilelin.traveller.mvp.orderdetails.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.orderdetails.contract.InvalidOrWaitingPayContract;
import com.brilelin.traveller.mvp.orderdetails.model.InvalidOrWaitingPayModel;
import com.brilelin.traveller.mvp.orderdetails.model.InvalidOrWaitingPayModel_Factory;
import com.brilelin.traveller.mvp.orderdetails.module.InvalidOrWaitingPayModule;
import com.brilelin.traveller.mvp.orderdetails.module.InvalidOrWaitingPayModule_ProvideInvalidOrWaitingPayModelFactory;
import com.brilelin.traveller.mvp.orderdetails.module.InvalidOrWaitingPayModule_ProvideInvalidOrWaitingPayViewFactory;
import com.brilelin.traveller.mvp.orderdetails.presenter.InvalidOrWaitingPayPresenter;
import com.brilelin.traveller.mvp.orderdetails.presenter.InvalidOrWaitingPayPresenter_Factory;
import com.brilelin.traveller.mvp.orderdetails.ui.InvalidOrWaitingPayActivity;
import com.brilelin.traveller.mvp.orderdetails.ui.InvalidOrWaitingPayActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInvalidOrWaitingPayComponent implements InvalidOrWaitingPayComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<InvalidOrWaitingPayModel> invalidOrWaitingPayModelProvider;

  private Provider<InvalidOrWaitingPayContract.Model> provideInvalidOrWaitingPayModelProvider;

  private Provider<InvalidOrWaitingPayContract.View> provideInvalidOrWaitingPayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<InvalidOrWaitingPayPresenter> invalidOrWaitingPayPresenterProvider;

  private MembersInjector<InvalidOrWaitingPayActivity> invalidOrWaitingPayActivityMembersInjector;

  /**
   * Only Builder.build reaches this constructor, and build has already checked that both the
   * module and the AppComponent are set.
   */
  private DaggerInvalidOrWaitingPayComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters because each create call receives the current value of a provider field. For
   * example, moving the model factory above the serviceManagerProvider assignment would pass it
   * null.
   */
  private void initialize(final Builder builder) {  
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // Captures the builder's AppComponent when the factory is created, so calling the builder
      // setter again after build does not change this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
        // Asks AppComponent on every get with no caching here. A null result throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {  
        return Preconditions.checkNotNull(
            appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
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

    // DoubleCheck memoizes, so the first get builds the model and later gets return that same
    // instance. The noOp injector means no fields are injected into the model.
    this.invalidOrWaitingPayModelProvider = DoubleCheck.provider(InvalidOrWaitingPayModel_Factory.create(
        MembersInjectors.<InvalidOrWaitingPayModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module's provide method turns the concrete model provider into the contract Model type
    // the presenter asks for. Wrapping it keeps that result single per component as well.
    this.provideInvalidOrWaitingPayModelProvider = DoubleCheck.provider(InvalidOrWaitingPayModule_ProvideInvalidOrWaitingPayModelFactory.create(builder.invalidOrWaitingPayModule, invalidOrWaitingPayModelProvider));

    // The view depends only on the module, so nothing else needs to be built before it.
    this.provideInvalidOrWaitingPayViewProvider = DoubleCheck.provider(InvalidOrWaitingPayModule_ProvideInvalidOrWaitingPayViewFactory.create(builder.invalidOrWaitingPayModule));

    // Like the earlier AppComponent-backed factories, this one and the next two are not wrapped in
    // DoubleCheck. Any reuse of instances therefore depends on what AppComponent returns.
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {  
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {  
        return Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {  
        return Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter shares ApplicationProvider with the model and is cached, so every injection
    // through this component gets one presenter instance.
    this.invalidOrWaitingPayPresenterProvider = DoubleCheck.provider(InvalidOrWaitingPayPresenter_Factory.create(
        MembersInjectors.<InvalidOrWaitingPayPresenter>noOp(), provideInvalidOrWaitingPayModelProvider, provideInvalidOrWaitingPayViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));

    this.invalidOrWaitingPayActivityMembersInjector = InvalidOrWaitingPayActivity_MembersInjector.create(invalidOrWaitingPayPresenterProvider);
  }

  /**
   * Each call writes the presenter into the given activity, and repeated calls reuse the cached
   * presenter.
   */
  @Override
  public void inject(InvalidOrWaitingPayActivity activity) {  
    invalidOrWaitingPayActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InvalidOrWaitingPayModule invalidOrWaitingPayModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public InvalidOrWaitingPayComponent build() {  
      // The setters already reject null, so these checks only catch a setter that was never
      // called.
      if (invalidOrWaitingPayModule == null) {
        throw new IllegalStateException(InvalidOrWaitingPayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvalidOrWaitingPayComponent(this);
    }

    public Builder invalidOrWaitingPayModule(InvalidOrWaitingPayModule invalidOrWaitingPayModule) {  
      this.invalidOrWaitingPayModule = Preconditions.checkNotNull(invalidOrWaitingPayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
