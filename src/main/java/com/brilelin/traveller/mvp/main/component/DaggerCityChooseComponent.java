/*
 * Wires the object graph for the city-choosing screen. A Builder collects a CityChooseModule and
 * an AppComponent, and initialize connects every provider once per component instance.
 * Application-wide objects are read from AppComponent through small Factory wrappers on each
 * request. The concrete model, the module's Model and View bindings and the presenter are each
 * wrapped in DoubleCheck, so one component creates each of these four only once. inject hands the
 * cached presenter provider to the activity's members injector.
 */
package com.brilelin.traveller.mvp.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.main.contract.CityChooseContract;
import com.brilelin.traveller.mvp.main.model.CityChooseModel;
import com.brilelin.traveller.mvp.main.model.CityChooseModel_Factory;
import com.brilelin.traveller.mvp.main.module.CityChooseModule;
import com.brilelin.traveller.mvp.main.module.CityChooseModule_ProvideCityChooseModelFactory;
import com.brilelin.traveller.mvp.main.module.CityChooseModule_ProvideCityChooseViewFactory;
import com.brilelin.traveller.mvp.main.presenter.CityChoosePresenter;
import com.brilelin.traveller.mvp.main.presenter.CityChoosePresenter_Factory;
import com.brilelin.traveller.mvp.main.ui.CityChooseActivity;
import com.brilelin.traveller.mvp.main.ui.CityChooseActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCityChooseComponent implements CityChooseComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CityChooseModel> cityChooseModelProvider;

  /**
   * The contract-typed model the presenter receives. It comes from the module, which is given the
   * cached concrete model provider.
   */
  private Provider<CityChooseContract.Model> provideCityChooseModelProvider;

  private Provider<CityChooseContract.View> provideCityChooseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CityChoosePresenter> cityChoosePresenterProvider;

  /**
   * Created last because it needs cityChoosePresenterProvider; inject delegates to it.
   */
  private MembersInjector<CityChooseActivity> cityChooseActivityMembersInjector;

  private DaggerCityChooseComponent(Builder builder) {
    // The constructor is private and only build calls it, passing itself. The builder is therefore
    // never null, and build has already rejected missing parts.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is created after every provider it reads, because the
   * factories capture the field values at creation time. For example, cityChoosePresenterProvider
   * must come after provideCityChooseModelProvider and rxErrorHandlerProvider.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the reference when the provider is created, so reassigning the Builder later
          // has no effect on this component. get() asks AppComponent again on every call, with no
          // caching at this level.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If AppComponent returns null, it fails here with NullPointerException instead of
            // reaching the model.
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
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck builds the CityChooseModel on the first get() and returns that same instance on
    // later calls.
    this.cityChooseModelProvider =
        DoubleCheck.provider(
            CityChooseModel_Factory.create(
                MembersInjectors.<CityChooseModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // Passes the module instance together with the cached concrete model, so the contract-typed
    // binding wraps the single model rather than a new one.
    this.provideCityChooseModelProvider =
        DoubleCheck.provider(
            CityChooseModule_ProvideCityChooseModelFactory.create(
                builder.cityChooseModule, cityChooseModelProvider));
    // The view binding depends only on the module passed to the Builder; nothing from AppComponent
    // is involved.
    this.provideCityChooseViewProvider =
        DoubleCheck.provider(CityChooseModule_ProvideCityChooseViewFactory.create(builder.cityChooseModule));
    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
    // The presenter receives the contract-typed model and view providers, not the concrete model
    // provider. DoubleCheck keeps one presenter per component.
    this.cityChoosePresenterProvider =
        DoubleCheck.provider(
            CityChoosePresenter_Factory.create(
                MembersInjectors.<CityChoosePresenter>noOp(),
                provideCityChooseModelProvider,
                provideCityChooseViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.cityChooseActivityMembersInjector =
        CityChooseActivity_MembersInjector.create(cityChoosePresenterProvider);
  }

  /**
   * Repeated calls on one component give each activity the same cached presenter.
   */
  @Override
  public void inject(CityChooseActivity activity) {
    cityChooseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CityChooseModule cityChooseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. Leaving either unset fails here with an IllegalStateException that
     * names the missing class; for example, calling build() after only appComponent(...) reports
     * CityChooseModule.
     */
    public CityChooseComponent build() {
      if (cityChooseModule == null) {
        throw new IllegalStateException(CityChooseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCityChooseComponent(this);
    }

    public Builder cityChooseModule(CityChooseModule cityChooseModule) {
      // A null argument is rejected at once with NullPointerException, so build only ever sees an
      // unset field, never a null that was set.
      this.cityChooseModule = Preconditions.checkNotNull(cityChooseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
