/*
 * Builds and holds the object graph for AddressActivity. The Builder needs an AddressModule and
 * the app-wide AppComponent. initialize wraps each app-wide service in a provider that fetches it
 * on demand, layers AddressModel, the module's model and view bindings and AddressPresenter on
 * top, and creates the activity's injector last. inject hands an activity to that injector. The
 * model, view and presenter providers are wrapped by DoubleCheck, so each object is made once per
 * component and then reused.
 */
package com.brilelin.traveller.mvp.my.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.my.contract.AddressContract;
import com.brilelin.traveller.mvp.my.model.AddressModel;
import com.brilelin.traveller.mvp.my.model.AddressModel_Factory;
import com.brilelin.traveller.mvp.my.module.AddressModule;
import com.brilelin.traveller.mvp.my.module.AddressModule_ProvideAddressModelFactory;
import com.brilelin.traveller.mvp.my.module.AddressModule_ProvideAddressViewFactory;
import com.brilelin.traveller.mvp.my.presenter.AddressPresenter;
import com.brilelin.traveller.mvp.my.presenter.AddressPresenter_Factory;
import com.brilelin.traveller.mvp.my.ui.AddressActivity;
import com.brilelin.traveller.mvp.my.ui.AddressActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAddressComponent implements AddressComponent {
  /**
   * Fields follow dependency order: app-wide services first, then the model, the view and the
   * presenter, and finally the injector built on the presenter provider.
   */
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<AddressModel> addressModelProvider;
  private Provider<AddressContract.Model> provideAddressModelProvider;
  private Provider<AddressContract.View> provideAddressViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<AddressPresenter> addressPresenterProvider;
  private MembersInjector<AddressActivity> addressActivityMembersInjector;

  private DaggerAddressComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set both the module and the app component, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each app-wide dependency is fetched from AppComponent on every get() and not cached here. A
    // null result throws a NullPointerException with the given message instead of entering the
    // graph.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the component when the provider is created, so later changes to the Builder
          // do not affect it.
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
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

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get() builds one AddressModel from the four app-wide providers, and later calls
    // return that same instance. The noOp injector means no fields of the model are injected after
    // construction.
    this.addressModelProvider =
        DoubleCheck.provider(
            AddressModel_Factory.create(
                MembersInjectors.<AddressModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method turns the AddressModel provider into the contract type, and
    // caching it means every request for AddressContract.Model gets one object.
    this.provideAddressModelProvider =
        DoubleCheck.provider(
            AddressModule_ProvideAddressModelFactory.create(
                builder.addressModule, addressModelProvider));

    // The view binding needs nothing but the module instance.
    this.provideAddressViewProvider =
        DoubleCheck.provider(
            AddressModule_ProvideAddressViewFactory.create(builder.addressModule));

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
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built last because it depends on the model and view providers above plus four app-wide
    // services; the argument order must match the factory's create parameters.
    this.addressPresenterProvider =
        DoubleCheck.provider(
            AddressPresenter_Factory.create(
                MembersInjectors.<AddressPresenter>noOp(),
                provideAddressModelProvider,
                provideAddressViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector keeps the cached presenter provider, so every activity injected through this
    // component gets the same presenter.
    this.addressActivityMembersInjector =
        AddressActivity_MembersInjector.create(addressPresenterProvider);
  }

  @Override
  public void inject(AddressActivity activity) {
    addressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddressModule addressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked only here, so a missing one fails at build() with an
     * IllegalStateException naming its type, not later during injection.
     */
    public AddressComponent build() {
      if (addressModule == null) {
        throw new IllegalStateException(AddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressComponent(this);
    }

    public Builder addressModule(AddressModule addressModule) {
      // Null is rejected at once, and calling a setter twice keeps the last value.
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
