/*
 * Produces the providers that inject a ValidCodeActivity, mixing AppComponent services with the
 * model and view bindings of a ValidCodeModule. A component can be made only through Builder,
 * which insists on both inputs, after which initialize creates the providers in an order where
 * every dependency is assigned first. ValidCodeModel, the two module bindings and
 * ValidCodePresenter are each cached by DoubleCheck for the life of the component, whereas
 * AppComponent lookups are not cached. inject forwards the activity to a members injector built
 * around the presenter provider.
 */
package com.brilelin.traveller.mvp.login.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.login.contract.ValidCodeContract;
import com.brilelin.traveller.mvp.login.model.ValidCodeModel;
import com.brilelin.traveller.mvp.login.model.ValidCodeModel_Factory;
import com.brilelin.traveller.mvp.login.module.ValidCodeModule;
import com.brilelin.traveller.mvp.login.module.ValidCodeModule_ProvideValidCodeModelFactory;
import com.brilelin.traveller.mvp.login.module.ValidCodeModule_ProvideValidCodeViewFactory;
import com.brilelin.traveller.mvp.login.presenter.ValidCodePresenter;
import com.brilelin.traveller.mvp.login.presenter.ValidCodePresenter_Factory;
import com.brilelin.traveller.mvp.login.ui.ValidCodeActivity;
import com.brilelin.traveller.mvp.login.ui.ValidCodeActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerValidCodeComponent implements ValidCodeComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ValidCodeModel> validCodeModelProvider;

  /**
   * The presenter depends on this contract-typed binding rather than on the concrete
   * ValidCodeModel provider.
   */
  private Provider<ValidCodeContract.Model> provideValidCodeModelProvider;

  private Provider<ValidCodeContract.View> provideValidCodeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ValidCodePresenter> validCodePresenterProvider;

  private MembersInjector<ValidCodeActivity> validCodeActivityMembersInjector;

  private DaggerValidCodeComponent(Builder builder) {
    // Effective only with assertions on; the private constructor is called only from build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call below reads provider fields that must already be set, so new bindings belong
   * after the providers they use.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copies the AppComponent reference once, when this factory is created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Calls the AppComponent on every get(); null throws NullPointerException with this
            // message rather than flowing into the model.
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
            // Application feeds both the model and the presenter, and each of them reads it
            // through this single provider.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built on the first get() from the four AppComponent providers and returned unchanged
    // afterwards; noOp means no further member injection on the model.
    this.validCodeModelProvider =
        DoubleCheck.provider(
            ValidCodeModel_Factory.create(
                MembersInjectors.<ValidCodeModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // Pairs the module with the cached model provider and caches the result, so the presenter
    // receives one ValidCodeContract.Model.
    this.provideValidCodeModelProvider =
        DoubleCheck.provider(
            ValidCodeModule_ProvideValidCodeModelFactory.create(
                builder.validCodeModule, validCodeModelProvider));

    // Only the module is passed in, so the view is whatever the module holds; DoubleCheck keeps
    // the first value.
    this.provideValidCodeViewProvider =
        DoubleCheck.provider(ValidCodeModule_ProvideValidCodeViewFactory.create(builder.validCodeModule));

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

    // On its first get() the presenter is assembled from the contract model, the view and four
    // AppComponent services; later calls reuse that presenter.
    this.validCodePresenterProvider =
        DoubleCheck.provider(
            ValidCodePresenter_Factory.create(
                MembersInjectors.<ValidCodePresenter>noOp(),
                provideValidCodeModelProvider,
                provideValidCodeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.validCodeActivityMembersInjector =
        ValidCodeActivity_MembersInjector.create(validCodePresenterProvider);
  }

  @Override
  public void inject(ValidCodeActivity activity) {
    // Hands the activity to the injector made from the presenter provider; nothing is injected
    // before this call.
    validCodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are mandatory: setters refuse null and build refuses an input that was never set.
   */
  public static final class Builder {
    private ValidCodeModule validCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    public ValidCodeComponent build() {
      if (validCodeModule == null) {
        // Example: build() after only appComponent(c) throws IllegalStateException naming
        // ValidCodeModule, and no component is created.
        throw new IllegalStateException(ValidCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerValidCodeComponent(this);
    }

    public Builder validCodeModule(ValidCodeModule validCodeModule) {
      // Null triggers NullPointerException here; setting again replaces the previous module.
      this.validCodeModule = Preconditions.checkNotNull(validCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null triggers NullPointerException here; the most recent AppComponent wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
