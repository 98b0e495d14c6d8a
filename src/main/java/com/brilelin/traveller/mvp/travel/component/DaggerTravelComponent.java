/*
 * Sets up and performs injection for TravelActivity. The Builder takes a TravelModule and an
 * AppComponent, build() refuses to continue if either is missing, and the private constructor runs
 * initialize() to connect providers: AppComponent lookups produce the travel model, the module
 * adapts it to the contract Model and supplies the View, and the presenter combines those with
 * further AppComponent objects. inject() passes the activity to a members injector that reads the
 * presenter from this chain. Objects are only created when a provider's get() is first called.
 */
package com.brilelin.traveller.mvp.travel.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.travel.contract.TravelContract;
import com.brilelin.traveller.mvp.travel.model.TravelModel;
import com.brilelin.traveller.mvp.travel.model.TravelModel_Factory;
import com.brilelin.traveller.mvp.travel.module.TravelModule;
import com.brilelin.traveller.mvp.travel.module.TravelModule_ProvideTravelModelFactory;
import com.brilelin.traveller.mvp.travel.module.TravelModule_ProvideTravelViewFactory;
import com.brilelin.traveller.mvp.travel.presenter.TravelPresenter;
import com.brilelin.traveller.mvp.travel.presenter.TravelPresenter_Factory;
import com.brilelin.traveller.mvp.travel.ui.TravelActivity;
import com.brilelin.traveller.mvp.travel.ui.TravelActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are assigned once in initialize(); cached providers keep their instance as long as this
 * component object lives, so a new component means a new model, view and presenter.
 */
public final class DaggerTravelComponent implements TravelComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Produces the concrete TravelModel; other code here reaches it only through the module's
   * contract-typed provider.
   */
  private Provider<TravelModel> travelModelProvider;

  private Provider<TravelContract.Model> provideTravelModelProvider;

  private Provider<TravelContract.View> provideTravelViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TravelPresenter> travelPresenterProvider;

  private MembersInjector<TravelActivity> travelActivityMembersInjector;

  /**
   * Reachable only from build(), which has already rejected missing values; the assert only runs
   * with assertions enabled.
   */
  private DaggerTravelComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Keeps the builder's AppComponent and calls it again on every get(), with no caching of its
    // own; a null answer is turned into a NullPointerException carrying the message below. The
    // remaining AppComponent-backed factories here follow the same shape.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider = new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider = new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider = new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck creates the model on first use and returns that instance afterwards. The no-op
    // members injector means only constructor arguments are filled. The providers passed in are
    // read from their fields right now, so they must be assigned earlier in this method.
    this.travelModelProvider =
        DoubleCheck.provider(
            TravelModel_Factory.create(
                MembersInjectors.<TravelModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Feeds the cached TravelModel through the module and caches the result, so every holder of
    // the contract Model gets one shared object.
    this.provideTravelModelProvider =
        DoubleCheck.provider(
            TravelModule_ProvideTravelModelFactory.create(
                builder.travelModule, travelModelProvider));

    // Needs only the module; DoubleCheck makes every get() return the same View object.
    this.provideTravelViewProvider =
        DoubleCheck.provider(TravelModule_ProvideTravelViewFactory.create(builder.travelModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider = new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider = new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Placed after all of its inputs because their field values are taken now; the argument order
    // follows the presenter factory's create() parameters.
    this.travelPresenterProvider =
        DoubleCheck.provider(
            TravelPresenter_Factory.create(
                MembersInjectors.<TravelPresenter>noOp(),
                provideTravelModelProvider,
                provideTravelViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Backed by the cached presenter provider, so repeated injection through this component reuses
    // one presenter.
    this.travelActivityMembersInjector = TravelActivity_MembersInjector.create(travelPresenterProvider);
  }

  @Override
  public void inject(TravelActivity activity) {
    travelActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters replace earlier values, and the component reads these fields only while it is being
   * constructed, so later changes to the builder do not reach an existing component.
   */
  public static final class Builder {
    private TravelModule travelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Order of checks is fixed: with neither value set, the IllegalStateException names
     * TravelModule; with only the module set, it names AppComponent.
     */
    public TravelComponent build() {
      if (travelModule == null) {
        throw new IllegalStateException(TravelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTravelComponent(this);
    }

    /**
     * Null is rejected on entry by Preconditions.checkNotNull, so build() only fails for a value
     * never supplied; returns the builder for chaining.
     */
    public Builder travelModule(TravelModule travelModule) {
      this.travelModule = Preconditions.checkNotNull(travelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
