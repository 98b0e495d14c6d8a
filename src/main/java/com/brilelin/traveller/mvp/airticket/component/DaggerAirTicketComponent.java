/*
 * Wires the air-ticket graph: Builder checks both inputs, initialize chains providers from
 * AppComponent accessors through the model, the module bindings and the presenter, and inject
 * hands the fragment to a members injector backed by the presenter provider. Scoped bindings are
 * wrapped in DoubleCheck, so the model, the contract model, the view and the presenter are each
 * created once per component instance and then reused. Values pulled from AppComponent are fetched
 * again on every get. A component can only be made through Builder, since the constructor is
 * private.
 */
package com.brilelin.traveller.mvp.airticket.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.airticket.contract.AirTicketContract;
import com.brilelin.traveller.mvp.airticket.model.AirTicketModel;
import com.brilelin.traveller.mvp.airticket.model.AirTicketModel_Factory;
import com.brilelin.traveller.mvp.airticket.module.AirTicketModule;
import com.brilelin.traveller.mvp.airticket.module.AirTicketModule_ProvideAirTicketModelFactory;
import com.brilelin.traveller.mvp.airticket.module.AirTicketModule_ProvideAirTicketViewFactory;
import com.brilelin.traveller.mvp.airticket.presenter.AirTicketPresenter;
import com.brilelin.traveller.mvp.airticket.presenter.AirTicketPresenter_Factory;
import com.brilelin.traveller.mvp.airticket.ui.AirTicketFragment;
import com.brilelin.traveller.mvp.airticket.ui.AirTicketFragment_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAirTicketComponent implements AirTicketComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model provider; the contract-typed provider below is layered on it, so both resolve
   * to the same cached AirTicketModel.
   */
  private Provider<AirTicketModel> airTicketModelProvider;

  private Provider<AirTicketContract.Model> provideAirTicketModelProvider;

  private Provider<AirTicketContract.View> provideAirTicketViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; repeated inject calls on one component give each fragment the same presenter
   * instance.
   */
  private Provider<AirTicketPresenter> airTicketPresenterProvider;

  private MembersInjector<AirTicketFragment> airTicketFragmentMembersInjector;

  private DaggerAirTicketComponent(Builder builder) {
    // Only checked when assertions are enabled; Builder.build, the sole caller, has already
    // checked both builder fields.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order: every provider passed into a factory here must already be
   * set, otherwise a null provider would be captured, since the factories' assert checks run only
   * with assertions enabled, and fail on the first get.
   */
  private void initialize(final Builder builder) {

    // Copies the AppComponent reference when the factory is created; each get then calls the
    // accessor afresh with no caching, and a null result throws NullPointerException with the
    // message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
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

    // Same pattern as above; this provider feeds both the model and the presenter.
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

    // DoubleCheck caches the first AirTicketModel made, so the four app-level providers are each
    // read once for this component; noOp means no field injection follows construction.
    this.airTicketModelProvider =
        DoubleCheck.provider(
            AirTicketModel_Factory.create(
                MembersInjectors.<AirTicketModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the model through the module's binding method; because the inner provider is cached
    // too, this always yields that one AirTicketModel typed as the contract Model.
    this.provideAirTicketModelProvider =
        DoubleCheck.provider(
            AirTicketModule_ProvideAirTicketModelFactory.create(
                builder.airTicketModule, airTicketModelProvider));

    // Returns the view the module was constructed with; a null view throws NullPointerException on
    // first get, not at build time.
    this.provideAirTicketViewProvider =
        DoubleCheck.provider(
            AirTicketModule_ProvideAirTicketViewFactory.create(builder.airTicketModule));

    // Error handler, image loader and app manager are read from AppComponent in the same uncached
    // way and are consumed only by the presenter.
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

    // Presenter arguments in this order: contract model, view, error handler, Application, image
    // loader, app manager; the first creation triggers creation of the model and view it needs.
    this.airTicketPresenterProvider =
        DoubleCheck.provider(
            AirTicketPresenter_Factory.create(
                MembersInjectors.<AirTicketPresenter>noOp(),
                provideAirTicketModelProvider,
                provideAirTicketViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last because it holds the presenter provider, which must already be assigned.
    this.airTicketFragmentMembersInjector =
        AirTicketFragment_MembersInjector.create(airTicketPresenterProvider);
  }

  @Override
  public void inject(AirTicketFragment fragment) {
    // Resolves the cached presenter, creating it and its model on the first call for this
    // component.
    airTicketFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs; setters reject null immediately, and build rejects any input
   * left unset.
   */
  public static final class Builder {
    private AirTicketModule airTicketModule;

    private AppComponent appComponent;

    private Builder() {}

    public AirTicketComponent build() {
      // Unset inputs fail with IllegalStateException naming the type, e.g. calling build() after
      // only appComponent(...) reports com.brilelin.traveller.mvp.airticket.module.AirTicketModule
      // must be set.
      if (airTicketModule == null) {
        throw new IllegalStateException(AirTicketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAirTicketComponent(this);
    }

    public Builder airTicketModule(AirTicketModule airTicketModule) {
      // A null module throws NullPointerException here rather than at build.
      this.airTicketModule = Preconditions.checkNotNull(airTicketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
