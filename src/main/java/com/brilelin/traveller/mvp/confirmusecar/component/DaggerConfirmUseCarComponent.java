/*
 * Builds the object graph for the confirm-use-car fragment. Builder collects a ConfirmUseCarModule
 * and an AppComponent, build() checks both, and initialize wires the providers in dependency
 * order. App-wide objects are fetched from AppComponent on every get(): the service and cache
 * managers, Gson, Application, error handler, image loader and app manager. The model, the
 * module's model and view bindings, and the presenter are wrapped in DoubleCheck, so each is
 * created once per component instance. inject() then uses the members injector to place that
 * presenter into the fragment.
 */
package com.brilelin.traveller.mvp.confirmusecar.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.confirmusecar.contract.ConfirmUseCarContract;
import com.brilelin.traveller.mvp.confirmusecar.model.ConfirmUseCarModel;
import com.brilelin.traveller.mvp.confirmusecar.model.ConfirmUseCarModel_Factory;
import com.brilelin.traveller.mvp.confirmusecar.module.ConfirmUseCarModule;
import com.brilelin.traveller.mvp.confirmusecar.module.ConfirmUseCarModule_ProvideConfirmUseCarModelFactory;
import com.brilelin.traveller.mvp.confirmusecar.module.ConfirmUseCarModule_ProvideConfirmUseCarViewFactory;
import com.brilelin.traveller.mvp.confirmusecar.presenter.ConfirmUseCarPresenter;
import com.brilelin.traveller.mvp.confirmusecar.presenter.ConfirmUseCarPresenter_Factory;
import com.brilelin.traveller.mvp.confirmusecar.ui.ConfirmUseCarFragment;
import com.brilelin.traveller.mvp.confirmusecar.ui.ConfirmUseCarFragment_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConfirmUseCarComponent implements ConfirmUseCarComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private MembersInjector<ConfirmUseCarFragment> confirmUseCarFragmentMembersInjector;

  private Provider<ConfirmUseCarModel> confirmUseCarModelProvider;

  private Provider<ConfirmUseCarPresenter> confirmUseCarPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ConfirmUseCarContract.Model> provideConfirmUseCarModelProvider;

  private Provider<ConfirmUseCarContract.View> provideConfirmUseCarViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module or
   * AppComponent. The assert runs only when assertions are enabled.
   */
  private DaggerConfirmUseCarComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields that exist when it is created,
   * so a provider must be assigned before any later factory that takes it; otherwise that factory
   * would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This anonymous factory caches nothing. Every get() asks AppComponent again, and a null
    // answer makes Preconditions throw a NullPointerException carrying the message below. The
    // other AppComponent-backed factories follow the same pattern.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes with double-checked locking. The first get() builds ConfirmUseCarModel
    // from the four providers above, and later calls return that same instance. The no-op members
    // injector means no field injection is done on the model.
    this.confirmUseCarModelProvider =
        DoubleCheck.provider(
            ConfirmUseCarModel_Factory.create(
                MembersInjectors.<ConfirmUseCarModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The Contract.Model binding is whatever the module's provide method returns when given the
    // memoized model provider. It is memoized again, so the presenter always sees one model.
    this.provideConfirmUseCarModelProvider =
        DoubleCheck.provider(
            ConfirmUseCarModule_ProvideConfirmUseCarModelFactory.create(
                builder.confirmUseCarModule, confirmUseCarModelProvider));

    // The view binding depends only on the module instance passed to the builder.
    this.provideConfirmUseCarViewProvider =
        DoubleCheck.provider(
            ConfirmUseCarModule_ProvideConfirmUseCarViewFactory.create(builder.confirmUseCarModule));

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

    // Built last because it needs the model and view bindings plus four AppComponent providers.
    // Being memoized, every fragment injected through this component receives the same presenter.
    this.confirmUseCarPresenterProvider =
        DoubleCheck.provider(
            ConfirmUseCarPresenter_Factory.create(
                MembersInjectors.<ConfirmUseCarPresenter>noOp(),
                provideConfirmUseCarModelProvider,
                provideConfirmUseCarViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The fragment's members injector is handed the memoized presenter provider.
    this.confirmUseCarFragmentMembersInjector =
        ConfirmUseCarFragment_MembersInjector.create(confirmUseCarPresenterProvider);
  }

  @Override
  public void inject(ConfirmUseCarFragment confirmUseCarFragment) {
    confirmUseCarFragmentMembersInjector.injectMembers(confirmUseCarFragment);
  }

  /**
   * Obtained only through builder(), since the constructor is private. Each setter rejects null
   * immediately with a NullPointerException.
   */
  public static final class Builder {
    private ConfirmUseCarModule confirmUseCarModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Either field can be null here only if its setter was never called. In that case the build
     * fails fast with an IllegalStateException naming the missing type.
     */
    public ConfirmUseCarComponent build() {
      if (confirmUseCarModule == null) {
        throw new IllegalStateException(
            ConfirmUseCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmUseCarComponent(this);
    }

    public Builder confirmUseCarModule(ConfirmUseCarModule confirmUseCarModule) {
      this.confirmUseCarModule = Preconditions.checkNotNull(confirmUseCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
