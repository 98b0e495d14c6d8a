/*
 * Builds and holds the object graph that SpecialCarFragment needs, then injects it. Builder
 * collects a SpecialCarModule and an AppComponent, build() rejects a missing one, and the
 * constructor wires every provider in initialize. App-wide services are fetched from AppComponent
 * on each request. The model, the module's model and view bindings, and the presenter are each
 * wrapped in DoubleCheck, so one instance of each is made per component. inject(fragment) passes
 * the fragment to a members injector that draws on that single presenter provider.
 */
package com.brilelin.traveller.mvp.home.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.home.contract.SpecialCarContract;
import com.brilelin.traveller.mvp.home.model.SpecialCarModel;
import com.brilelin.traveller.mvp.home.model.SpecialCarModel_Factory;
import com.brilelin.traveller.mvp.home.module.SpecialCarModule;
import com.brilelin.traveller.mvp.home.module.SpecialCarModule_ProvideSpecialCarModelFactory;
import com.brilelin.traveller.mvp.home.module.SpecialCarModule_ProvideSpecialCarViewFactory;
import com.brilelin.traveller.mvp.home.presenter.SpecialCarPresenter;
import com.brilelin.traveller.mvp.home.presenter.SpecialCarPresenter_Factory;
import com.brilelin.traveller.mvp.home.ui.fragment.SpecialCarFragment;
import com.brilelin.traveller.mvp.home.ui.fragment.SpecialCarFragment_MembersInjector;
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
public final class DaggerSpecialCarComponent implements SpecialCarComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Named after the AppComponent accessor Application(), and shared by both the model factory and
   * the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<SpecialCarModel> specialCarModelProvider;

  /**
   * Holds the model as the contract type, obtained through SpecialCarModule from
   * specialCarModelProvider, so the presenter receives the interface rather than SpecialCarModel.
   */
  private Provider<SpecialCarContract.Model> provideSpecialCarModelProvider;

  private Provider<SpecialCarContract.View> provideSpecialCarViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SpecialCarPresenter> specialCarPresenterProvider;

  private MembersInjector<SpecialCarFragment> specialCarFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked both inputs; the assert adds
   * a check only when the JVM runs with assertions enabled.
   */
  private DaggerSpecialCarComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory is created with whatever provider fields exist at that
   * moment, so using a field before its own assignment would pass null. App-level providers come
   * first, then the model and module bindings, the remaining app-level ones, the presenter, and
   * finally the injector.
   */
  private void initialize(final Builder builder) {

    // Delegates every get() to AppComponent without caching; if serviceManager() returns null,
    // checkNotNull throws a NullPointerException with the message below instead of passing null
    // on.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // Copied from the builder when initialize runs, so later calls on that builder do not change
      // this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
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

    // DoubleCheck keeps the first SpecialCarModel built, so one model is shared per component
    // instance; the noOp injector means no field injection runs after construction.
    this.specialCarModelProvider = DoubleCheck.provider(SpecialCarModel_Factory.create(
        MembersInjectors.<SpecialCarModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    this.provideSpecialCarModelProvider = DoubleCheck.provider(SpecialCarModule_ProvideSpecialCarModelFactory.create(
        builder.specialCarModule, specialCarModelProvider));

    // The module's view method runs at most once per component because of DoubleCheck, so every
    // consumer receives the same view object.
    this.provideSpecialCarViewProvider = DoubleCheck.provider(SpecialCarModule_ProvideSpecialCarViewFactory.create(
        builder.specialCarModule));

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

    // Created only after all six providers it takes are assigned. DoubleCheck keeps one presenter
    // per component, so repeated inject calls on one component share it, while a new component
    // yields a new presenter.
    this.specialCarPresenterProvider = DoubleCheck.provider(SpecialCarPresenter_Factory.create(
        MembersInjectors.<SpecialCarPresenter>noOp(), 
        provideSpecialCarModelProvider, 
        provideSpecialCarViewProvider, 
        rxErrorHandlerProvider, 
        ApplicationProvider, 
        imageLoaderProvider, 
        appManagerProvider));

    this.specialCarFragmentMembersInjector = 
        SpecialCarFragment_MembersInjector.create(specialCarPresenterProvider);
  }

  @Override
  public void inject(SpecialCarFragment fragment) {
    specialCarFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SpecialCarModule specialCarModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one throws IllegalStateException naming the unset class,
     * and each call builds a fresh component with its own cached instances.
     */
    public SpecialCarComponent build() {
      if (specialCarModule == null) {
        throw new IllegalStateException(SpecialCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialCarComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; a second call replaces the earlier module,
     * and returning this allows chaining.
     */
    public Builder specialCarModule(SpecialCarModule specialCarModule) {
      this.specialCarModule = Preconditions.checkNotNull(specialCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
