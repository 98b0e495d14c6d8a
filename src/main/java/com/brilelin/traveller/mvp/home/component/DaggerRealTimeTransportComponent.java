/*
 * Wires dependencies for a RealTimeTransportFragment. The Builder gathers a
 * RealTimeTransportModule and an AppComponent, and the private constructor runs initialize to
 * chain providers. ServiceManager, CacheManager, Gson and Application from the AppComponent build
 * a RealTimeTransportModel. The module maps that model to its contract type and supplies the view,
 * and both join the error handler, application, image loader and app manager in creating the
 * presenter. Model, view and presenter are single per component, and inject places the presenter
 * into the fragment.
 */
package com.brilelin.traveller.mvp.home.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.home.contract.RealTimeTransportContract;
import com.brilelin.traveller.mvp.home.model.RealTimeTransportModel;
import com.brilelin.traveller.mvp.home.model.RealTimeTransportModel_Factory;
import com.brilelin.traveller.mvp.home.module.RealTimeTransportModule;
import com.brilelin.traveller.mvp.home.module.RealTimeTransportModule_ProvideRealTimeTransportModelFactory;
import com.brilelin.traveller.mvp.home.module.RealTimeTransportModule_ProvideRealTimeTransportViewFactory;
import com.brilelin.traveller.mvp.home.presenter.RealTimeTransportPresenter;
import com.brilelin.traveller.mvp.home.presenter.RealTimeTransportPresenter_Factory;
import com.brilelin.traveller.mvp.home.ui.fragment.RealTimeTransportFragment;
import com.brilelin.traveller.mvp.home.ui.fragment.RealTimeTransportFragment_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRealTimeTransportComponent implements RealTimeTransportComponent {
  /**
   * Delegating provider: every get() calls the AppComponent again, and null results are rejected
   * at that moment.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck wrapper: the first get() builds the model, and every later call returns that
   * instance for this component's lifetime.
   */
  private Provider<RealTimeTransportModel> realTimeTransportModelProvider;

  /**
   * The contract-typed model the presenter consumes. It is memoized on top of
   * realTimeTransportModelProvider.
   */
  private Provider<RealTimeTransportContract.Model> provideRealTimeTransportModelProvider;

  /**
   * The view comes from the module instance given to the builder, so each component uses its own
   * module's view.
   */
  private Provider<RealTimeTransportContract.View> provideRealTimeTransportViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RealTimeTransportPresenter> realTimeTransportPresenterProvider;

  /**
   * Created last in initialize because it needs the presenter provider, which must exist by then.
   */
  private MembersInjector<RealTimeTransportFragment> realTimeTransportFragmentMembersInjector;

  private DaggerRealTimeTransportComponent(Builder builder) {
    assert builder != null;
    // Called from the constructor only, after build() has confirmed both inputs are set. The
    // assert runs only with assertions enabled.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment relies on providers assigned earlier in this method. Reordering would pass
   * null providers into the model or presenter factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // The builder's AppComponent is read once, when this anonymous factory is constructed, so
      // later builder changes do not affect it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // Wraps the AppComponent call so that a null result surfaces immediately as a
        // NullPointerException with this message.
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

    // noOp: the model receives nothing by field injection; its four providers are its only
    // dependencies.
    this.realTimeTransportModelProvider = DoubleCheck.provider(RealTimeTransportModel_Factory.create(
        MembersInjectors.<RealTimeTransportModel>noOp(),
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        ApplicationProvider));

    // Passes the module and the memoized model provider, so the module's binding is evaluated once
    // and shared.
    this.provideRealTimeTransportModelProvider = DoubleCheck.provider(RealTimeTransportModule_ProvideRealTimeTransportModelFactory.create(builder.realTimeTransportModule, realTimeTransportModelProvider));

    this.provideRealTimeTransportViewProvider = DoubleCheck.provider(RealTimeTransportModule_ProvideRealTimeTransportViewFactory.create(builder.realTimeTransportModule));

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

    // Trace: the first inject(fragment) calls this provider, whose factory holds the model, view,
    // RxErrorHandler, Application, ImageLoader and AppManager providers. Any later inject gets the
    // stored presenter back.
    this.realTimeTransportPresenterProvider = DoubleCheck.provider(RealTimeTransportPresenter_Factory.create(
        MembersInjectors.<RealTimeTransportPresenter>noOp(),
        provideRealTimeTransportModelProvider,
        provideRealTimeTransportViewProvider,
        rxErrorHandlerProvider,
        ApplicationProvider,
        imageLoaderProvider,
        appManagerProvider));

    this.realTimeTransportFragmentMembersInjector = RealTimeTransportFragment_MembersInjector.create(realTimeTransportPresenterProvider);
  }

  /**
   * Forwards to the members injector, so every injected fragment gets this component's single
   * presenter.
   */
  @Override
  public void inject(RealTimeTransportFragment fragment) {
    realTimeTransportFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Accumulates the two required inputs. Setters reject null immediately and return the builder
   * for chaining.
   */
  public static final class Builder {
    private RealTimeTransportModule realTimeTransportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RealTimeTransportComponent build() {
      // The module is checked first, so when both inputs are unset the IllegalStateException names
      // RealTimeTransportModule.
      if (realTimeTransportModule == null) {
        throw new IllegalStateException(RealTimeTransportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // A fresh component per build() call, each with separate memoized model, view and presenter.
      return new DaggerRealTimeTransportComponent(this);
    }

    public Builder realTimeTransportModule(RealTimeTransportModule realTimeTransportModule) {
      this.realTimeTransportModule = Preconditions.checkNotNull(realTimeTransportModule);
      return this;
    }

    /**
     * Required: build() fails without it, because every AppComponent-backed provider reads from
     * it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
