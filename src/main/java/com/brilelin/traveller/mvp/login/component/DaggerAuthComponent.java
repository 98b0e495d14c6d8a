/*
 * Assembles the objects AuthActivity needs from an AuthModule and an AppComponent. Builder gathers
 * both, and build stops if either is absent; initialize then links the providers in dependency
 * order. Shared services such as the service manager, Gson and the image loader are fetched from
 * AppComponent on each get with no caching. AuthModel, the module's model and view bindings and
 * AuthPresenter are held by DoubleCheck, so each exists at most once per component. inject hands
 * the activity to a members injector backed by that single presenter.
 */
package com.brilelin.traveller.mvp.login.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.login.contract.AuthContract;
import com.brilelin.traveller.mvp.login.model.AuthModel;
import com.brilelin.traveller.mvp.login.model.AuthModel_Factory;
import com.brilelin.traveller.mvp.login.module.AuthModule;
import com.brilelin.traveller.mvp.login.module.AuthModule_ProvideAuthModelFactory;
import com.brilelin.traveller.mvp.login.module.AuthModule_ProvideAuthViewFactory;
import com.brilelin.traveller.mvp.login.presenter.AuthPresenter;
import com.brilelin.traveller.mvp.login.presenter.AuthPresenter_Factory;
import com.brilelin.traveller.mvp.login.ui.AuthActivity;
import com.brilelin.traveller.mvp.login.ui.AuthActivity_MembersInjector;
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
public final class DaggerAuthComponent implements AuthComponent {
  /**
   * All provider fields and the members injector are set in initialize only, never later.
   */
  private Provider<AuthPresenter> authPresenterProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<AuthModel> authModelProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AuthContract.Model> provideAuthModelProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AuthContract.View> provideAuthViewProvider;

  private MembersInjector<AuthActivity> authActivityMembersInjector;

  private DaggerAuthComponent(Builder builder) {
    // Active only when assertions are enabled; build has already made sure both module and
    // AppComponent were given.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields' values at the moment create runs, so every field
   * must be filled before it is passed on. For example, authModelProvider needs the four
   * AppComponent factories above it, and provideAuthModelProvider needs authModelProvider.
   */
  private void initialize(final Builder builder) {
    // Calls appComponent.serviceManager() on every get and returns the result, or throws
    // NullPointerException with this message when the result is null. The other AppComponent
    // factories below follow the same pattern.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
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
    // Cached with DoubleCheck: the first get constructs AuthModel, and later gets return that one
    // object. The noOp injector adds no member injection after construction.
    this.authModelProvider =
        DoubleCheck.provider(
            AuthModel_Factory.create(
                MembersInjectors.<AuthModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // AuthModule turns the single AuthModel into the AuthContract.Model binding, and that result
    // is cached too.
    this.provideAuthModelProvider =
        DoubleCheck.provider(
            AuthModule_ProvideAuthModelFactory.create(builder.authModule, authModelProvider));
    // Depends on the module alone; the cached view is the same object each time it is asked for.
    this.provideAuthViewProvider =
        DoubleCheck.provider(AuthModule_ProvideAuthViewFactory.create(builder.authModule));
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
    // Built from the cached model and view and four uncached AppComponent services. Because the
    // presenter is wrapped in DoubleCheck, its factory runs only on the first get.
    this.authPresenterProvider =
        DoubleCheck.provider(
            AuthPresenter_Factory.create(
                MembersInjectors.<AuthPresenter>noOp(),
                provideAuthModelProvider,
                provideAuthViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.authActivityMembersInjector =
        AuthActivity_MembersInjector.create(authPresenterProvider);
  }

  /**
   * Repeated calls on one component reuse the same AuthPresenter, since the injector draws from
   * the cached provider.
   */
  @Override
  public void inject(AuthActivity authActivity) {
    authActivityMembersInjector.injectMembers(authActivity);
  }

  public static final class Builder {
    private AuthModule authModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then AppComponent; either missing throws IllegalStateException with
     * that class's canonical name.
     */
    public AuthComponent build() {
      if (authModule == null) {
        throw new IllegalStateException(AuthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthComponent(this);
    }

    /**
     * Rejects null with NullPointerException and returns this builder so calls can be chained; a
     * later call overwrites the module.
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Same rule for AppComponent: null is refused, and the value set last is the one build uses.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
