/*
 * Builds the splash screen's object graph. It adapts the app-wide component's accessors into
 * providers, builds a scoped model and view from the splash module, and combines them into one
 * presenter that is injected into the splash activity. The builder must get both the module and
 * the app component before build. initialize then creates providers in dependency order, because
 * each factory captures the providers it needs at the moment it is created. inject is the only
 * entry point after construction.
 */
package com.brilelin.traveller.mvp.login.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.login.contract.SplashContract;
import com.brilelin.traveller.mvp.login.model.SplashModel;
import com.brilelin.traveller.mvp.login.model.SplashModel_Factory;
import com.brilelin.traveller.mvp.login.module.SplashModule;
import com.brilelin.traveller.mvp.login.module.SplashModule_ProvideSplashModelFactory;
import com.brilelin.traveller.mvp.login.module.SplashModule_ProvideSplashViewFactory;
import com.brilelin.traveller.mvp.login.presenter.SplashPresenter;
import com.brilelin.traveller.mvp.login.presenter.SplashPresenter_Factory;
import com.brilelin.traveller.mvp.login.ui.SplashActivity;
import com.brilelin.traveller.mvp.login.ui.SplashActivity_MembersInjector;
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
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Every provider field is assigned once in initialize and not reassigned afterward.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<SplashModel> splashModelProvider;

  private Provider<SplashContract.Model> provideSplashModelProvider;

  private Provider<SplashContract.View> provideSplashViewProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * The assert only runs when assertions are enabled. Non-null input comes from build passing
   * itself.
   */
  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each app-component adapter calls the accessor on every get() and caches nothing, so the
    // object keeps whatever lifetime the app component gives it. A null from the accessor throws
    // with the message shown.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // The app component is captured when the adapter is created, so later builder changes do not
      // reach it.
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
    // DoubleCheck memoizes the model. The first get() builds it from the four providers, and later
    // calls return that same instance for this component. The no-op injector means no field
    // injection follows construction.
    this.splashModelProvider =
        DoubleCheck.provider(
            SplashModel_Factory.create(
                MembersInjectors.<SplashModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // This must come after splashModelProvider is assigned, since the factory captures that
    // provider now. Created earlier, it would capture null.
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvideSplashModelFactory.create(builder.splashModule, splashModelProvider));
    // Supplies the view object given to the SplashModule constructor, wrapped so this component
    // keeps one reference.
    this.provideSplashViewProvider =
        DoubleCheck.provider(SplashModule_ProvideSplashViewFactory.create(builder.splashModule));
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
    // Created only after all six providers it takes are assigned. Memoized, so every get() on this
    // component returns the same presenter.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                MembersInjectors.<SplashPresenter>noOp(),
                provideSplashModelProvider,
                provideSplashViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Built last because it needs the finished presenter provider.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    // Delegates to the injector created in initialize from the memoized presenter provider.
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. It can only be obtained through builder().
   */
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SplashComponent build() {
      // Missing inputs are caught here, not at set time, and the error names the absent type's
      // canonical name.
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null argument is rejected at once. Calling a setter twice keeps the last value.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
