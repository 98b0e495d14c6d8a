/*
 * Assembles the CarPool object graph. A Builder collects a CarPoolModule and an AppComponent, and
 * construction wires providers so that application-wide objects flow from the AppComponent into a
 * CarPoolModel, then through the module's model and view bindings into a CarPoolPresenter. The
 * model, view and presenter providers are memoized, so one component instance hands out a single
 * object of each. inject passes the fragment to a members injector that takes the presenter from
 * that memoized provider.
 */
package com.brilelin.traveller.mvp.home.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.home.contract.CarPoolContract;
import com.brilelin.traveller.mvp.home.model.CarPoolModel;
import com.brilelin.traveller.mvp.home.model.CarPoolModel_Factory;
import com.brilelin.traveller.mvp.home.module.CarPoolModule;
import com.brilelin.traveller.mvp.home.module.CarPoolModule_ProvideCarPoolModelFactory;
import com.brilelin.traveller.mvp.home.module.CarPoolModule_ProvideCarPoolViewFactory;
import com.brilelin.traveller.mvp.home.presenter.CarPoolPresenter;
import com.brilelin.traveller.mvp.home.presenter.CarPoolPresenter_Factory;
import com.brilelin.traveller.mvp.home.ui.fragment.CarPoolFragment;
import com.brilelin.traveller.mvp.home.ui.fragment.CarPoolFragment_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCarPoolComponent implements CarPoolComponent {
  /**
   * Each AppComponent-backed provider below asks the AppComponent again on every get() and caches
   * nothing itself.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Memoized: the first get() creates the CarPoolModel, and later calls return that same instance.
   */
  private Provider<CarPoolModel> carPoolModelProvider;

  private Provider<CarPoolContract.Model> provideCarPoolModelProvider;

  private Provider<CarPoolContract.View> provideCarPoolViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarPoolPresenter> carPoolPresenterProvider;

  /**
   * Built from the presenter provider, so every fragment injected by this component receives the
   * same presenter.
   */
  private MembersInjector<CarPoolFragment> carPoolFragmentMembersInjector;

  private DaggerCarPoolComponent(Builder builder) {
    // This check runs only when JVM assertions are enabled; the private constructor is reached
    // only from Builder.build(), which has already rejected missing inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: each factory is created with providers already stored
   * above it. Moving an assignment ahead of its inputs would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // The AppComponent reference is copied from the builder when this factory is created, so
      // setting a different one on the builder later does not reach this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // A null from the AppComponent becomes a NullPointerException with this message at lookup
        // time, instead of a null dependency further down.
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(),
            "Cannot return null from a non-@Nullable component method");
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

    // noOp means CarPoolModel gets no field injection; its four dependencies arrive only through
    // the factory.
    this.carPoolModelProvider = DoubleCheck.provider(CarPoolModel_Factory.create(
        MembersInjectors.<CarPoolModel>noOp(),
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        ApplicationProvider));

    // Wraps the module's model binding, which is fed by carPoolModelProvider, so the presenter
    // always sees one contract model.
    this.provideCarPoolModelProvider = DoubleCheck.provider(CarPoolModule_ProvideCarPoolModelFactory.create(builder.carPoolModule, carPoolModelProvider));

    this.provideCarPoolViewProvider = DoubleCheck.provider(CarPoolModule_ProvideCarPoolViewFactory.create(builder.carPoolModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Trace: the first inject(fragment) asks this provider, whose factory holds the model, view,
    // error-handler, application, image-loader and app-manager providers. A second inject returns
    // the cached presenter.
    this.carPoolPresenterProvider = DoubleCheck.provider(CarPoolPresenter_Factory.create(
        MembersInjectors.<CarPoolPresenter>noOp(),
        provideCarPoolModelProvider,
        provideCarPoolViewProvider,
        rxErrorHandlerProvider,
        ApplicationProvider,
        imageLoaderProvider,
        appManagerProvider));

    this.carPoolFragmentMembersInjector = CarPoolFragment_MembersInjector.create(carPoolPresenterProvider);
  }

  @Override
  public void inject(CarPoolFragment fragment) {
    carPoolFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs. Each setter returns the builder for chaining and rejects null
   * at once.
   */
  public static final class Builder {
    private CarPoolModule carPoolModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CarPoolComponent build() {
      // The checks run in this order, so when both inputs are absent the error names
      // CarPoolModule.
      if (carPoolModule == null) {
        throw new IllegalStateException(CarPoolModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() call makes a new component with its own memoized model, view and presenter,
      // even from the same builder.
      return new DaggerCarPoolComponent(this);
    }

    public Builder carPoolModule(CarPoolModule carPoolModule) {
      this.carPoolModule = Preconditions.checkNotNull(carPoolModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
