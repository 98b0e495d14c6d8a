/*
 * Wires the city picker's object graph. The Builder collects a SelectCityModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject hands the activity its
 * presenter. The app-wide services (ServiceManager, CacheManager, Gson, Application,
 * RxErrorHandler, ImageLoader, AppManager) are fetched from the AppComponent on every request. The
 * model, the module's model and view bindings and the presenter are wrapped in DoubleCheck, so
 * each is built once per component instance.
 */
package com.brilelin.traveller.mvp.selectcity.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.selectcity.contract.SelectCityContract;
import com.brilelin.traveller.mvp.selectcity.model.SelectCityModel;
import com.brilelin.traveller.mvp.selectcity.model.SelectCityModel_Factory;
import com.brilelin.traveller.mvp.selectcity.module.SelectCityModule;
import com.brilelin.traveller.mvp.selectcity.module.SelectCityModule_ProvideSelectCityModelFactory;
import com.brilelin.traveller.mvp.selectcity.module.SelectCityModule_ProvideSelectCityViewFactory;
import com.brilelin.traveller.mvp.selectcity.presenter.SelectCityPresenter;
import com.brilelin.traveller.mvp.selectcity.presenter.SelectCityPresenter_Factory;
import com.brilelin.traveller.mvp.selectcity.ui.SelectCityActivity;
import com.brilelin.traveller.mvp.selectcity.ui.SelectCityActivity_MembersInjector;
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
public final class DaggerSelectCityComponent implements SelectCityComponent {
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<SelectCityModel> selectCityModelProvider;
  private Provider<SelectCityContract.Model> provideSelectCityModelProvider;
  private Provider<SelectCityContract.View> provideSelectCityViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<SelectCityPresenter> selectCityPresenterProvider;
  private MembersInjector<SelectCityActivity> selectCityActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked both inputs; the assert fires
   * only with assertions enabled.
   */
  private DaggerSelectCityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory receives the field's value at the moment it is created,
   * so a provider must be assigned before it is passed on. For example, selectCityModelProvider is
   * built from the four AppComponent providers above it and is then fed into
   * provideSelectCityModelProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each AppComponent-backed factory calls the component again on every get(). If the component
    // returns null, it throws NullPointerException with the given message instead of passing null
    // into a constructor.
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

    // DoubleCheck memoizes: the first get() builds one SelectCityModel from the service, cache,
    // Gson and Application providers, and later calls return that same instance. The noOp injector
    // means no field injection follows construction.
    this.selectCityModelProvider =
        DoubleCheck.provider(
            SelectCityModel_Factory.create(
                MembersInjectors.<SelectCityModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module exposes the concrete model as SelectCityContract.Model; the DoubleCheck wrapper
    // keeps one contract model per component.
    this.provideSelectCityModelProvider =
        DoubleCheck.provider(
            SelectCityModule_ProvideSelectCityModelFactory.create(
                builder.selectCityModule, selectCityModelProvider));

    // The view comes from the module alone, which received the activity in setupActivityComponent.
    this.provideSelectCityViewProvider =
        DoubleCheck.provider(
            SelectCityModule_ProvideSelectCityViewFactory.create(builder.selectCityModule));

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

    // The presenter gets the cached model and view plus the app-wide handler, Application, image
    // loader and app manager. DoubleCheck keeps it to one presenter per component, so repeated
    // inject calls on the same component share it.
    this.selectCityPresenterProvider =
        DoubleCheck.provider(
            SelectCityPresenter_Factory.create(
                MembersInjectors.<SelectCityPresenter>noOp(),
                provideSelectCityModelProvider,
                provideSelectCityViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last because it needs the finished presenter provider.
    this.selectCityActivityMembersInjector =
        SelectCityActivity_MembersInjector.create(selectCityPresenterProvider);
  }

  /**
   * Sets the activity's mPresenter through the members injector; a null activity throws
   * NullPointerException.
   */
  @Override
  public void inject(SelectCityActivity activity) {
    selectCityActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null with checkNotNull, and build refuses to proceed until both have been
   * called; calling a setter twice replaces the earlier value.
   */
  public static final class Builder {
    private SelectCityModule selectCityModule;

    private AppComponent appComponent;

    private Builder() {}

    public SelectCityComponent build() {
      // For example, builder().appComponent(c).build() without a module throws
      // IllegalStateException naming SelectCityModule.
      if (selectCityModule == null) {
        throw new IllegalStateException(SelectCityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCityComponent(this);
    }

    public Builder selectCityModule(SelectCityModule selectCityModule) {
      this.selectCityModule = Preconditions.checkNotNull(selectCityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
