/*
 * Wires and performs injection for MoneyBagDetailsActivity. A Builder must receive both a
 * MoneyBagDetailsModule and an AppComponent before build() will construct the component, whose
 * initialize() links providers in dependency order: AppComponent lookups feed the details model,
 * the module turns that model into the contract Model and supplies the View, and the presenter is
 * made from those plus more AppComponent objects. inject() finally passes the activity to a
 * members injector backed by the presenter provider. Nothing beyond the provider objects exists
 * until something calls get().
 */
package com.brilelin.traveller.mvp.travel.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.travel.contract.MoneyBagDetailsContract;
import com.brilelin.traveller.mvp.travel.model.MoneyBagDetailsModel;
import com.brilelin.traveller.mvp.travel.model.MoneyBagDetailsModel_Factory;
import com.brilelin.traveller.mvp.travel.module.MoneyBagDetailsModule;
import com.brilelin.traveller.mvp.travel.module.MoneyBagDetailsModule_ProvideMoneyBagDetailsModelFactory;
import com.brilelin.traveller.mvp.travel.module.MoneyBagDetailsModule_ProvideMoneyBagDetailsViewFactory;
import com.brilelin.traveller.mvp.travel.presenter.MoneyBagDetailsPresenter;
import com.brilelin.traveller.mvp.travel.presenter.MoneyBagDetailsPresenter_Factory;
import com.brilelin.traveller.mvp.travel.ui.MoneyBagDetailsActivity;
import com.brilelin.traveller.mvp.travel.ui.MoneyBagDetailsActivity_MembersInjector;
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
 * All providers live in fields filled by initialize(); the cached ones hold one instance per
 * component object, so the activity keeps its presenter only as long as the same component is
 * reused.
 */
public final class DaggerMoneyBagDetailsComponent implements MoneyBagDetailsComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Supplies the concrete MoneyBagDetailsModel; it is reached by the presenter only through the
   * module-backed contract provider two fields below.
   */
  private Provider<MoneyBagDetailsModel> moneyBagDetailsModelProvider;

  private Provider<MoneyBagDetailsContract.Model> provideMoneyBagDetailsModelProvider;

  private Provider<MoneyBagDetailsContract.View> provideMoneyBagDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MoneyBagDetailsPresenter> moneyBagDetailsPresenterProvider;

  private MembersInjector<MoneyBagDetailsActivity> moneyBagDetailsActivityMembersInjector;

  /**
   * Private, so construction goes through build() and its two checks; the assert adds nothing
   * unless assertions are switched on.
   */
  private DaggerMoneyBagDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Holds the AppComponent taken from the builder and forwards each get() to it without caching;
    // a null from the AppComponent becomes a NullPointerException with the message below. The
    // factories for cache, Gson, Application, error handler, image loader and app manager behave
    // the same way.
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

    // Wrapped in DoubleCheck, the model is created on the first get() and reused afterwards. The
    // no-op members injector means no field injection follows construction. The four providers it
    // takes are read from fields now, which is why they are assigned above this step.
    this.moneyBagDetailsModelProvider =
        DoubleCheck.provider(
            MoneyBagDetailsModel_Factory.create(
                MembersInjectors.<MoneyBagDetailsModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the cached concrete model into the module method and caches the returned contract
    // Model, so the presenter and any other consumer share one instance.
    this.provideMoneyBagDetailsModelProvider =
        DoubleCheck.provider(
            MoneyBagDetailsModule_ProvideMoneyBagDetailsModelFactory.create(
                builder.moneyBagDetailsModule, moneyBagDetailsModelProvider));

    // Built from the module alone; wrapped in DoubleCheck, it returns the same View object on
    // every get().
    this.provideMoneyBagDetailsViewProvider =
        DoubleCheck.provider(
            MoneyBagDetailsModule_ProvideMoneyBagDetailsViewFactory.create(
                builder.moneyBagDetailsModule));

    // Created after the model and view wiring but still before the presenter, which is the only
    // step here that reads it.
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

    // Every provider listed must already be assigned, because create() receives the current field
    // values; the arguments follow the order of the presenter factory's create() parameters.
    this.moneyBagDetailsPresenterProvider =
        DoubleCheck.provider(
            MoneyBagDetailsPresenter_Factory.create(
                MembersInjectors.<MoneyBagDetailsPresenter>noOp(),
                provideMoneyBagDetailsModelProvider,
                provideMoneyBagDetailsViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holds the cached presenter provider, so each injection of an activity through this component
    // receives the same presenter.
    this.moneyBagDetailsActivityMembersInjector =
        MoneyBagDetailsActivity_MembersInjector.create(moneyBagDetailsPresenterProvider);
  }

  @Override
  public void inject(MoneyBagDetailsActivity activity) {
    moneyBagDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Builder fields are read only during construction of the component, so later setter calls never
   * reach a component already built; setting a value twice keeps the last one.
   */
  public static final class Builder {
    private MoneyBagDetailsModule moneyBagDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order: a missing module is reported before a missing AppComponent,
     * each as an IllegalStateException naming the class that was not set.
     */
    public MoneyBagDetailsComponent build() {
      if (moneyBagDetailsModule == null) {
        throw new IllegalStateException(
            MoneyBagDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoneyBagDetailsComponent(this);
    }

    /**
     * Null is refused here by Preconditions.checkNotNull, so build() only sees null when the
     * setter was never called; returns the builder for chaining.
     */
    public Builder moneyBagDetailsModule(MoneyBagDetailsModule moneyBagDetailsModule) {
      this.moneyBagDetailsModule = Preconditions.checkNotNull(moneyBagDetailsModule);
      return this;
    }

    /**
     * Also refuses null; this AppComponent is what every AppComponent-backed factory in
     * initialize() calls on each get().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
