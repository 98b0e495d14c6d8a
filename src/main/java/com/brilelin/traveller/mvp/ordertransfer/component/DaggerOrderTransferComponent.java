/*
 * Builds the activity-scoped dependency graph for OrderTransferActivity. The Builder requires both
 * an OrderTransferModule and an AppComponent. initialize turns each AppComponent accessor into a
 * Provider, wires the model, view and presenter providers on top of them, and ends with the
 * members injector that inject uses. The model, module-provided model and view, and presenter
 * providers are wrapped in DoubleCheck, so each is created once per component instance. The
 * AppComponent-backed providers call through on every get.
 */
package com.brilelin.traveller.mvp.ordertransfer.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.ordertransfer.contract.OrderTransferContract;
import com.brilelin.traveller.mvp.ordertransfer.model.OrderTransferModel;
import com.brilelin.traveller.mvp.ordertransfer.model.OrderTransferModel_Factory;
import com.brilelin.traveller.mvp.ordertransfer.module.OrderTransferModule;
import com.brilelin.traveller.mvp.ordertransfer.module.OrderTransferModule_ProvideOrderTransferModelFactory;
import com.brilelin.traveller.mvp.ordertransfer.module.OrderTransferModule_ProvideOrderTransferViewFactory;
import com.brilelin.traveller.mvp.ordertransfer.presenter.OrderTransferPresenter;
import com.brilelin.traveller.mvp.ordertransfer.presenter.OrderTransferPresenter_Factory;
import com.brilelin.traveller.mvp.ordertransfer.ui.OrderTransferActivity;
import com.brilelin.traveller.mvp.ordertransfer.ui.OrderTransferActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderTransferComponent implements OrderTransferComponent {
  /**
   * Each AppComponent-backed provider reads its accessor on every get and does not cache the
   * result.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<OrderTransferModel> orderTransferModelProvider;

  private Provider<OrderTransferContract.Model> provideOrderTransferModelProvider;

  private Provider<OrderTransferContract.View> provideOrderTransferViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OrderTransferPresenter> orderTransferPresenterProvider;

  private MembersInjector<OrderTransferActivity> orderTransferActivityMembersInjector;

  /**
   * Only build() calls this, after it has checked that both builder fields are set.
   */
  private DaggerOrderTransferComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // Captures the AppComponent when the provider is created, so later changes to the builder do
      // not affect it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // A null from the AppComponent accessor becomes an exception carrying this message instead
        // of a null dependency.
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

    // The concrete model takes no members injection and gets the service, cache, Gson and
    // Application providers; DoubleCheck keeps a single instance.
    this.orderTransferModelProvider =
        DoubleCheck.provider(
            OrderTransferModel_Factory.create(
                MembersInjectors.<OrderTransferModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module binds the contract Model type to the concrete model, so the presenter depends on
    // the interface.
    this.provideOrderTransferModelProvider =
        DoubleCheck.provider(
            OrderTransferModule_ProvideOrderTransferModelFactory.create(
                builder.orderTransferModule, orderTransferModelProvider));

    // The view comes from the module, whose constructor receives the activity.
    this.provideOrderTransferViewProvider =
        DoubleCheck.provider(
            OrderTransferModule_ProvideOrderTransferViewFactory.create(builder.orderTransferModule));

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

    // The presenter shares the cached model and view with every injection through this component,
    // because all providers here are fields of one component instance.
    this.orderTransferPresenterProvider =
        DoubleCheck.provider(
            OrderTransferPresenter_Factory.create(
                MembersInjectors.<OrderTransferPresenter>noOp(),
                provideOrderTransferModelProvider,
                provideOrderTransferViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // inject uses this injector to assign the presenter into the activity's mPresenter field.
    this.orderTransferActivityMembersInjector =
        OrderTransferActivity_MembersInjector.create(orderTransferPresenterProvider);
  }

  @Override
  public void inject(OrderTransferActivity activity) {
    orderTransferActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderTransferModule orderTransferModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrderTransferComponent build() {
      // Both missing-module checks throw IllegalStateException, so a half-configured builder never
      // produces a component.
      if (orderTransferModule == null) {
        throw new IllegalStateException(
            OrderTransferModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderTransferComponent(this);
    }

    public Builder orderTransferModule(OrderTransferModule orderTransferModule) {
      // Rejects a null module at once rather than at build time.
      this.orderTransferModule = Preconditions.checkNotNull(orderTransferModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent at once as well.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
