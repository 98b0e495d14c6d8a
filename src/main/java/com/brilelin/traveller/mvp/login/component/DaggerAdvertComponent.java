/*
 * Builds the object graph for AdvertActivity from an AdvertModule and an AppComponent. Builder
 * collects both, and build refuses to go on if either is missing; the constructor then wires every
 * provider in initialize. App-wide services come through thin factories that ask AppComponent
 * again on every get. The model, the module's model and view bindings and the presenter are each
 * wrapped in DoubleCheck, so one component creates each at most once. inject passes the activity
 * to a members injector fed by the cached presenter provider.
 */
package com.brilelin.traveller.mvp.login.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.login.contract.AdvertContract;
import com.brilelin.traveller.mvp.login.model.AdvertModel;
import com.brilelin.traveller.mvp.login.model.AdvertModel_Factory;
import com.brilelin.traveller.mvp.login.module.AdvertModule;
import com.brilelin.traveller.mvp.login.module.AdvertModule_ProvideAdvertModelFactory;
import com.brilelin.traveller.mvp.login.module.AdvertModule_ProvideAdvertViewFactory;
import com.brilelin.traveller.mvp.login.presenter.AdvertPresenter;
import com.brilelin.traveller.mvp.login.presenter.AdvertPresenter_Factory;
import com.brilelin.traveller.mvp.login.ui.AdvertActivity;
import com.brilelin.traveller.mvp.login.ui.AdvertActivity_MembersInjector;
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
public final class DaggerAdvertComponent implements AdvertComponent {
  /**
   * Every provider field is assigned once, in initialize, and none is reassigned afterwards.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AdvertModel> advertModelProvider;

  private Provider<AdvertContract.Model> provideAdvertModelProvider;

  private Provider<AdvertContract.View> provideAdvertViewProvider;

  private Provider<AdvertPresenter> advertPresenterProvider;

  private MembersInjector<AdvertActivity> advertActivityMembersInjector;

  private Provider<ImageLoader> imageLoaderProvider;

  private DaggerAdvertComponent(Builder builder) {
    // The assert runs only when assertions are enabled. The builder reaches here only through
    // Builder.build, which has already checked both inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider must be assigned before any later factory takes it as an argument,
   * because create receives the field's current value, and a field still null at that point would
   * be passed as null. So the four AppComponent factories come before the model, and the model
   * comes before the module's model provider.
   */
  private void initialize(final Builder builder) {
    // These anonymous factories do no caching. Each get calls the AppComponent method again and
    // throws NullPointerException with this message if it returns null. The AppComponent is copied
    // into a final field when the factory is made.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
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
    // DoubleCheck makes the first get build the AdvertModel; each later get on this component
    // returns that same instance. The noOp injector means nothing is injected into the model after
    // it is constructed.
    this.advertModelProvider =
        DoubleCheck.provider(
            AdvertModel_Factory.create(
                MembersInjectors.<AdvertModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module method gets the single cached AdvertModel, and its result is cached as well, so
    // AdvertContract.Model is one object per component.
    this.provideAdvertModelProvider =
        DoubleCheck.provider(
            AdvertModule_ProvideAdvertModelFactory.create(builder.advertModule, advertModelProvider));
    // The view binding needs only the module and no other provider.
    this.provideAdvertViewProvider =
        DoubleCheck.provider(AdvertModule_ProvideAdvertViewFactory.create(builder.advertModule));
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
    // The presenter takes the cached model and view plus four AppComponent services, and is itself
    // cached, so one component yields one AdvertPresenter.
    this.advertPresenterProvider =
        DoubleCheck.provider(
            AdvertPresenter_Factory.create(
                MembersInjectors.<AdvertPresenter>noOp(),
                provideAdvertModelProvider,
                provideAdvertViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.advertActivityMembersInjector =
        AdvertActivity_MembersInjector.create(advertPresenterProvider);
  }

  /**
   * Every call goes through the same presenter provider, so two activities injected by one
   * component get the same presenter.
   */
  @Override
  public void inject(AdvertActivity activity) {
    advertActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AdvertModule advertModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one fails with IllegalStateException naming its class
     * before any provider is created.
     */
    public AdvertComponent build() {
      if (advertModule == null) {
        throw new IllegalStateException(AdvertModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvertComponent(this);
    }

    /**
     * Null is refused at once with NullPointerException; a second call replaces the module set
     * earlier.
     */
    public Builder advertModule(AdvertModule advertModule) {
      this.advertModule = Preconditions.checkNotNull(advertModule);
      return this;
    }

    /**
     * Same null check as the module setter; the last AppComponent set is the one build uses.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
