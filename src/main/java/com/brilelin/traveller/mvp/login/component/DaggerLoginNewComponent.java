/*
 * Assembles the providers that give a LoginNewActivity its presenter, combining services taken
 * from an AppComponent with the model and view bindings of a LoginNewModule. Builder.build checks
 * both inputs and then the constructor calls initialize, which assigns the providers so that each
 * one exists before any later factory needs it. LoginNewModel, the module's two bindings and
 * LoginNewPresenter are memoized through DoubleCheck, one instance each per component, while the
 * AppComponent factories ask again on each get(). inject hands the activity to a members injector
 * tied to the presenter provider.
 */
package com.brilelin.traveller.mvp.login.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.login.contract.LoginNewContract;
import com.brilelin.traveller.mvp.login.model.LoginNewModel;
import com.brilelin.traveller.mvp.login.model.LoginNewModel_Factory;
import com.brilelin.traveller.mvp.login.module.LoginNewModule;
import com.brilelin.traveller.mvp.login.module.LoginNewModule_ProvideLoginNewModelFactory;
import com.brilelin.traveller.mvp.login.module.LoginNewModule_ProvideLoginNewViewFactory;
import com.brilelin.traveller.mvp.login.presenter.LoginNewPresenter;
import com.brilelin.traveller.mvp.login.presenter.LoginNewPresenter_Factory;
import com.brilelin.traveller.mvp.login.ui.LoginNewActivity;
import com.brilelin.traveller.mvp.login.ui.LoginNewActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginNewComponent implements LoginNewComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginNewModel> loginNewModelProvider;

  /**
   * Contract-typed model binding; this, not the concrete LoginNewModel provider, is what the
   * presenter factory receives.
   */
  private Provider<LoginNewContract.Model> provideLoginNewModelProvider;

  private Provider<LoginNewContract.View> provideLoginNewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginNewPresenter> loginNewPresenterProvider;

  private MembersInjector<LoginNewActivity> loginNewActivityMembersInjector;

  private DaggerLoginNewComponent(Builder builder) {
    // Runs only with assertions enabled; build is the sole caller and never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must stay in this order because several create calls read fields set above them; a
   * reordered field would still be null when read.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Holds its own copy of the AppComponent reference taken while initialize runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // No caching here: every get() calls the AppComponent again, and a null answer becomes
            // a NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized model: the first get() constructs LoginNewModel from ServiceManager, CacheManager,
    // Gson and Application, and every later get() returns that object.
    this.loginNewModelProvider =
        DoubleCheck.provider(
            LoginNewModel_Factory.create(
                MembersInjectors.<LoginNewModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's model binding receives the memoized model provider and is itself memoized,
    // yielding one LoginNewContract.Model per component.
    this.provideLoginNewModelProvider =
        DoubleCheck.provider(
            LoginNewModule_ProvideLoginNewModelFactory.create(
                builder.loginNewModule, loginNewModelProvider));

    // Depends only on the module instance, so the view returned is whatever the module supplies;
    // the first result is kept.
    this.provideLoginNewViewProvider =
        DoubleCheck.provider(
            LoginNewModule_ProvideLoginNewViewFactory.create(builder.loginNewModule));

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
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter is created once on the first get() from the contract model and view plus
    // RxErrorHandler, Application, ImageLoader and AppManager, then reused.
    this.loginNewPresenterProvider =
        DoubleCheck.provider(
            LoginNewPresenter_Factory.create(
                MembersInjectors.<LoginNewPresenter>noOp(),
                provideLoginNewModelProvider,
                provideLoginNewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.loginNewActivityMembersInjector =
        LoginNewActivity_MembersInjector.create(loginNewPresenterProvider);
  }

  @Override
  public void inject(LoginNewActivity activity) {
    // Passes the activity to the injector created from the presenter provider; nothing is injected
    // until this is called.
    loginNewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Requires both a LoginNewModule and an AppComponent; missing or null inputs fail before any
   * provider is built.
   */
  public static final class Builder {
    private LoginNewModule loginNewModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginNewComponent build() {
      // Example: builder().appComponent(c).build() without loginNewModule throws
      // IllegalStateException whose message names LoginNewModule.
      if (loginNewModule == null) {
        throw new IllegalStateException(
            LoginNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginNewComponent(this);
    }

    public Builder loginNewModule(LoginNewModule loginNewModule) {
      // Rejects null right away; a repeated call overwrites the earlier module.
      this.loginNewModule = Preconditions.checkNotNull(loginNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away; the last AppComponent set is the one build uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
