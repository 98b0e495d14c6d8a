/*
 * Builds the object graph for MapChooseInputAddrActivity. A Builder collects a
 * MapChooseInputAddrModule and an AppComponent, and build() passes itself to the constructor,
 * which runs initialize() once to link every provider. App-wide objects (ServiceManager,
 * CacheManager, Gson, Application, RxErrorHandler, ImageLoader, AppManager) are fetched from the
 * AppComponent on each get(). The model, the contract model and view bound by the module, and the
 * presenter are each wrapped in DoubleCheck, so one instance of each is shared per component.
 * inject() fills the activity through a members injector backed by the presenter provider.
 */
package com.brilelin.traveller.mvp.my.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.my.contract.MapChooseInputAddrContract;
import com.brilelin.traveller.mvp.my.model.MapChooseInputAddrModel;
import com.brilelin.traveller.mvp.my.model.MapChooseInputAddrModel_Factory;
import com.brilelin.traveller.mvp.my.module.MapChooseInputAddrModule;
import com.brilelin.traveller.mvp.my.module.MapChooseInputAddrModule_ProvideAddressModelFactory;
import com.brilelin.traveller.mvp.my.module.MapChooseInputAddrModule_ProvideAddressViewFactory;
import com.brilelin.traveller.mvp.my.presenter.MapChooseInputAddrPresenter;
import com.brilelin.traveller.mvp.my.presenter.MapChooseInputAddrPresenter_Factory;
import com.brilelin.traveller.mvp.my.ui.MapChooseInputAddrActivity;
import com.brilelin.traveller.mvp.my.ui.MapChooseInputAddrActivity_MembersInjector;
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
public final class DaggerMapChooseInputAddrComponent implements MapChooseInputAddrComponent {
  /**
   * Every provider field is assigned exactly once, inside initialize(), and never reassigned
   * afterwards.
   */
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<MapChooseInputAddrModel> mapChooseInputAddrModelProvider;
  /**
   * Holds the module's view of the concrete model as MapChooseInputAddrContract.Model, and this
   * interface-typed provider is the one the presenter receives.
   */
  private Provider<MapChooseInputAddrContract.Model> provideAddressModelProvider;
  private Provider<MapChooseInputAddrContract.View> provideAddressViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MapChooseInputAddrPresenter> mapChooseInputAddrPresenterProvider;
  private MembersInjector<MapChooseInputAddrActivity> mapChooseInputAddrActivityMembersInjector;

  private DaggerMapChooseInputAddrComponent(Builder builder) {
    // The assert only runs when the JVM has assertions enabled; build() already passes a non-null
    // this.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must chain mapChooseInputAddrModule(...) and appComponent(...) on the returned Builder
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each AppComponent-backed factory copies builder.appComponent into its own field. get() is
    // unscoped, so it asks the AppComponent again on every call, and a null result raises
    // NullPointerException with the message below.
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
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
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

    // DoubleCheck memoizes this factory: the first get() builds the model from the four providers
    // above, and later calls return that same object. The noOp injector means no fields are
    // injected into the model after construction.
    this.mapChooseInputAddrModelProvider =
        DoubleCheck.provider(
            MapChooseInputAddrModel_Factory.create(
                MembersInjectors.<MapChooseInputAddrModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Must follow the assignment of mapChooseInputAddrModelProvider, because create() captures
    // that field's current reference; swapping the two statements would hand the module factory a
    // null provider.
    this.provideAddressModelProvider =
        DoubleCheck.provider(
            MapChooseInputAddrModule_ProvideAddressModelFactory.create(
                builder.mapChooseInputAddrModule, mapChooseInputAddrModelProvider));

    // The view depends only on the module instance the caller supplied, and it is memoized so the
    // presenter sees one view.
    this.provideAddressViewProvider =
        DoubleCheck.provider(
            MapChooseInputAddrModule_ProvideAddressViewFactory.create(
                builder.mapChooseInputAddrModule));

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

    // Assigned after all six providers it consumes, for the same capture-by-reference reason.
    // Being memoized, every inject() on this component receives the same presenter.
    this.mapChooseInputAddrPresenterProvider =
        DoubleCheck.provider(
            MapChooseInputAddrPresenter_Factory.create(
                MembersInjectors.<MapChooseInputAddrPresenter>noOp(),
                provideAddressModelProvider,
                provideAddressViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector holds the provider, not a presenter, so the presenter and its model are first
    // built when inject() runs.
    this.mapChooseInputAddrActivityMembersInjector =
        MapChooseInputAddrActivity_MembersInjector.create(mapChooseInputAddrPresenterProvider);
  }

  @Override
  public void inject(MapChooseInputAddrActivity activity) {
    // Injecting two activities through one component would give both the same presenter and view,
    // since those providers are memoized.
    mapChooseInputAddrActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MapChooseInputAddrModule mapChooseInputAddrModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing, the exception names
     * the module.
     */
    public MapChooseInputAddrComponent build() {
      if (mapChooseInputAddrModule == null) {
        throw new IllegalStateException(
            MapChooseInputAddrModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMapChooseInputAddrComponent(this);
    }

    public Builder mapChooseInputAddrModule(MapChooseInputAddrModule mapChooseInputAddrModule) {
      // A null module is rejected here with NullPointerException rather than at build(), and a
      // second call replaces the earlier module.
      this.mapChooseInputAddrModule = Preconditions.checkNotNull(mapChooseInputAddrModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null check as the module setter; the AppComponent is only read later, when
      // initialize() copies it into each factory.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
