/*
 * Assembles the dependencies for MoneyBagActivity and injects them. The Builder collects a
 * MoneyBagModule and an AppComponent, build() checks both and calls the private constructor, which
 * runs initialize() to wire a chain of providers: app-wide objects are read from the AppComponent,
 * the model and view come from the module, and the presenter is built from all of them. inject()
 * then hands the activity to a members injector that pulls the presenter from that chain. Wiring
 * creates no model, view or presenter; they are made on the first get(), usually reached through
 * inject().
 */
package com.brilelin.traveller.mvp.travel.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.travel.contract.MoneyBagContract;
import com.brilelin.traveller.mvp.travel.model.MoneyBagModel;
import com.brilelin.traveller.mvp.travel.model.MoneyBagModel_Factory;
import com.brilelin.traveller.mvp.travel.module.MoneyBagModule;
import com.brilelin.traveller.mvp.travel.module.MoneyBagModule_ProvideMoneyBagModelFactory;
import com.brilelin.traveller.mvp.travel.module.MoneyBagModule_ProvideMoneyBagViewFactory;
import com.brilelin.traveller.mvp.travel.presenter.MoneyBagPresenter;
import com.brilelin.traveller.mvp.travel.presenter.MoneyBagPresenter_Factory;
import com.brilelin.traveller.mvp.travel.ui.MoneyBagActivity;
import com.brilelin.traveller.mvp.travel.ui.MoneyBagActivity_MembersInjector;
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
 * Each field is set once in initialize() and never reassigned; the DoubleCheck-wrapped providers
 * keep their cached instance for the life of this component object, so a second component built
 * for the same activity yields a fresh model, view and presenter.
 */
public final class DaggerMoneyBagComponent implements MoneyBagComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Yields the concrete MoneyBagModel; the contract-typed provider below passes it through the
   * module rather than exposing it directly.
   */
  private Provider<MoneyBagModel> moneyBagModelProvider;

  private Provider<MoneyBagContract.Model> provideMoneyBagModelProvider;

  private Provider<MoneyBagContract.View> provideMoneyBagViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MoneyBagPresenter> moneyBagPresenterProvider;

  private MembersInjector<MoneyBagActivity> moneyBagActivityMembersInjector;

  /**
   * Only build() reaches this, after it has rejected a missing module or AppComponent; the assert
   * runs only when JVM assertions are enabled.
   */
  private DaggerMoneyBagComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captures the AppComponent once at wiring time but caches nothing itself: every get() asks
    // the AppComponent again, and a null answer raises a NullPointerException carrying the message
    // below instead of handing null to a constructor. The other AppComponent-backed factories in
    // this method follow the same pattern.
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

    // DoubleCheck stores the first instance it gets and returns it on later calls, so the model is
    // built at most once per component. The no-op members injector means only constructor
    // arguments are supplied. The four providers passed here must already be assigned, since
    // create() receives the field values as they stand at this moment.
    this.moneyBagModelProvider =
        DoubleCheck.provider(
            MoneyBagModel_Factory.create(
                MembersInjectors.<MoneyBagModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's method receives the cached MoneyBagModel and its result is cached again, so
    // every consumer of the contract Model sees the same object.
    this.provideMoneyBagModelProvider =
        DoubleCheck.provider(
            MoneyBagModule_ProvideMoneyBagModelFactory.create(
                builder.moneyBagModule, moneyBagModelProvider));

    // Depends on nothing but the module, so the view it supplies comes from whatever the module
    // holds; caching makes repeated gets return that one object.
    this.provideMoneyBagViewProvider =
        DoubleCheck.provider(
            MoneyBagModule_ProvideMoneyBagViewFactory.create(builder.moneyBagModule));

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

    // Must come after every provider it lists, because each field is read now; the argument order
    // follows the presenter factory's create() signature.
    this.moneyBagPresenterProvider =
        DoubleCheck.provider(
            MoneyBagPresenter_Factory.create(
                MembersInjectors.<MoneyBagPresenter>noOp(),
                provideMoneyBagModelProvider,
                provideMoneyBagViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Reads the presenter through the cached provider, so injecting the same activity twice hands
    // it the same presenter instance.
    this.moneyBagActivityMembersInjector =
        MoneyBagActivity_MembersInjector.create(moneyBagPresenterProvider);
  }

  @Override
  public void inject(MoneyBagActivity activity) {
    moneyBagActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters overwrite earlier values, and the component reads the builder's fields only while it
   * is being constructed, so changing the builder afterwards does not affect a component already
   * built.
   */
  public static final class Builder {
    private MoneyBagModule moneyBagModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder with neither value set fails with an
     * IllegalStateException naming MoneyBagModule; one with only the module set fails naming
     * AppComponent.
     */
    public MoneyBagComponent build() {
      if (moneyBagModule == null) {
        throw new IllegalStateException(MoneyBagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoneyBagComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so build() can only fail for a
     * value that was never set; returns this for chaining.
     */
    public Builder moneyBagModule(MoneyBagModule moneyBagModule) {
      this.moneyBagModule = Preconditions.checkNotNull(moneyBagModule);
      return this;
    }

    /**
     * Same null rejection as the module setter; this AppComponent backs all seven app-wide
     * providers created in initialize().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
