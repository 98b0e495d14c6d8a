/*
 * Wires an IdentificationActivity to its presenter, drawing app-wide services from an AppComponent
 * and the model and view bindings from an IdentificationModule. The Builder must receive both
 * before build, whose constructor runs initialize once to create every provider in dependency
 * order. The model, both module bindings and the presenter are wrapped in DoubleCheck, so each is
 * built at most once per component instance, while AppComponent lookups are repeated on every
 * get(). inject then passes the activity to a members injector built from the presenter provider.
 */
package com.brilelin.traveller.mvp.login.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.login.contract.IdentificationContract;
import com.brilelin.traveller.mvp.login.model.IdentificationModel;
import com.brilelin.traveller.mvp.login.model.IdentificationModel_Factory;
import com.brilelin.traveller.mvp.login.module.IdentificationModule;
import com.brilelin.traveller.mvp.login.module.IdentificationModule_ProvideIdentificationModelFactory;
import com.brilelin.traveller.mvp.login.module.IdentificationModule_ProvideIdentificationViewFactory;
import com.brilelin.traveller.mvp.login.presenter.IdentificationPresenter;
import com.brilelin.traveller.mvp.login.presenter.IdentificationPresenter_Factory;
import com.brilelin.traveller.mvp.login.ui.IdentificationActivity;
import com.brilelin.traveller.mvp.login.ui.IdentificationActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerIdentificationComponent implements IdentificationComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model provider; only the module's contract-typed model binding consumes it, so the
   * presenter sees the model through IdentificationContract.Model.
   */
  private Provider<IdentificationModel> identificationModelProvider;

  private Provider<IdentificationContract.Model> provideIdentificationModelProvider;

  private Provider<IdentificationContract.View> provideIdentificationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IdentificationPresenter> identificationPresenterProvider;

  private MembersInjector<IdentificationActivity> identificationActivityMembersInjector;

  private DaggerIdentificationComponent(Builder builder) {
    // Only checked when assertions are enabled; the constructor is private and reached through
    // build, which has already checked both inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is read as an argument to a later create call, so moving an
   * assignment below its first use would pass null into that factory.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the builder's AppComponent at initialize time, so replacing it on the builder
          // afterwards does not affect this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Queries the AppComponent on each call without caching; a null result throws
            // NullPointerException with this message instead of reaching the model or presenter.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes: the first get() builds one IdentificationModel from the four
    // AppComponent providers, and later calls return that same instance; the noOp injector adds no
    // member injection.
    this.identificationModelProvider =
        DoubleCheck.provider(
            IdentificationModel_Factory.create(
                MembersInjectors.<IdentificationModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // Pairs the module with the scoped model provider and caches the module's result, so the
    // presenter gets one contract-typed model per component.
    this.provideIdentificationModelProvider =
        DoubleCheck.provider(
            IdentificationModule_ProvideIdentificationModelFactory.create(
                builder.identificationModule, identificationModelProvider));

    // Takes only the module, so the view comes entirely from what the module was built with;
    // DoubleCheck keeps the first value returned.
    this.provideIdentificationViewProvider =
        DoubleCheck.provider(
            IdentificationModule_ProvideIdentificationViewFactory.create(
                builder.identificationModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached like the model: the first get() constructs the presenter from the model, the view and
    // four AppComponent services, and later calls return it unchanged.
    this.identificationPresenterProvider =
        DoubleCheck.provider(
            IdentificationPresenter_Factory.create(
                MembersInjectors.<IdentificationPresenter>noOp(),
                provideIdentificationModelProvider,
                provideIdentificationViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.identificationActivityMembersInjector =
        IdentificationActivity_MembersInjector.create(identificationPresenterProvider);
  }

  @Override
  public void inject(IdentificationActivity activity) {
    // Delegates to the members injector built from the presenter provider; nothing is injected
    // into the activity until this runs.
    identificationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs: setters reject null at once and build rejects any input
   * never set, so every component starts with both.
   */
  public static final class Builder {
    private IdentificationModule identificationModule;

    private AppComponent appComponent;

    private Builder() {}

    public IdentificationComponent build() {
      // Example: builder().appComponent(c).build() with no module throws IllegalStateException
      // naming IdentificationModule before any provider exists.
      if (identificationModule == null) {
        throw new IllegalStateException(
            IdentificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentificationComponent(this);
    }

    public Builder identificationModule(IdentificationModule identificationModule) {
      // Null fails here with NullPointerException rather than at build; calling again replaces the
      // earlier module.
      this.identificationModule = Preconditions.checkNotNull(identificationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule for the AppComponent: null is rejected immediately and a later call overwrites
      // an earlier one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
