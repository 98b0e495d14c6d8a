/*
 * Implements ChargeMoneyComponent by wiring providers that turn an AppComponent and a
 * ChargeMoneyModule into a ChargeMoneyPresenter for ChargeMoneyActivity. The Builder collects both
 * inputs and build() insists on each. The private constructor then runs initialize once to assign
 * every provider field. Objects taken from AppComponent are fetched afresh on each get(). The
 * concrete model, the module's model and view, and the presenter are wrapped in DoubleCheck, so
 * one instance of each is kept per component. Apart from the static builder(), inject() is the
 * only public way to use the finished graph.
 */
package com.brilelin.traveller.mvp.payment.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.payment.contract.ChargeMoneyContract;
import com.brilelin.traveller.mvp.payment.model.ChargeMoneyModel;
import com.brilelin.traveller.mvp.payment.model.ChargeMoneyModel_Factory;
import com.brilelin.traveller.mvp.payment.module.ChargeMoneyModule;
import com.brilelin.traveller.mvp.payment.module.ChargeMoneyModule_ProvideChargeMoneyModelFactory;
import com.brilelin.traveller.mvp.payment.module.ChargeMoneyModule_ProvideChargeMoneyViewFactory;
import com.brilelin.traveller.mvp.payment.presenter.ChargeMoneyPresenter;
import com.brilelin.traveller.mvp.payment.presenter.ChargeMoneyPresenter_Factory;
import com.brilelin.traveller.mvp.payment.ui.ChargeMoneyActivity;
import com.brilelin.traveller.mvp.payment.ui.ChargeMoneyActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChargeMoneyComponent implements ChargeMoneyComponent {
  /**
   * Delegating providers for AppComponent objects; none of them caches, so each get() calls the
   * AppComponent method again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Builds ChargeMoneyModel from the four AppComponent providers; being cached, the model is
   * created at most once per component.
   */
  private Provider<ChargeMoneyModel> chargeMoneyModelProvider;

  /**
   * Yields the module's Contract.Model, fed by chargeMoneyModelProvider, so the module receives
   * the cached concrete model.
   */
  private Provider<ChargeMoneyContract.Model> provideChargeMoneyModelProvider;

  private Provider<ChargeMoneyContract.View> provideChargeMoneyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter provider: every get() on one component returns the same ChargeMoneyPresenter.
   */
  private Provider<ChargeMoneyPresenter> chargeMoneyPresenterProvider;

  /**
   * Created with the presenter provider as its only input.
   */
  private MembersInjector<ChargeMoneyActivity> chargeMoneyActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which has already checked both inputs; the assert fires
   * only when assertions are enabled.
   */
  private DaggerChargeMoneyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each create call reads fields that are already set, so
   * moving a dependent assignment above its inputs would pass null into it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied when the factory is built, so setting a new AppComponent on the builder later
          // does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Throws NullPointerException with this message if AppComponent returns null, rather
            // than letting null reach the model or presenter.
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

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp means nothing is injected into the model after its constructor runs; DoubleCheck keeps
    // the first result for later get() calls.
    this.chargeMoneyModelProvider =
        DoubleCheck.provider(
            ChargeMoneyModel_Factory.create(
                MembersInjectors.<ChargeMoneyModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module method receives the cached ChargeMoneyModel, and its own result is cached as
    // well.
    this.provideChargeMoneyModelProvider =
        DoubleCheck.provider(
            ChargeMoneyModule_ProvideChargeMoneyModelFactory.create(
                builder.chargeMoneyModule, chargeMoneyModelProvider));

    this.provideChargeMoneyViewProvider =
        DoubleCheck.provider(
            ChargeMoneyModule_ProvideChargeMoneyViewFactory.create(builder.chargeMoneyModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

    // The presenter receives the module's model and view plus four AppComponent objects; it is
    // built on the first get() and reused afterwards.
    this.chargeMoneyPresenterProvider =
        DoubleCheck.provider(
            ChargeMoneyPresenter_Factory.create(
                MembersInjectors.<ChargeMoneyPresenter>noOp(),
                provideChargeMoneyModelProvider,
                provideChargeMoneyViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.chargeMoneyActivityMembersInjector =
        ChargeMoneyActivity_MembersInjector.create(chargeMoneyPresenterProvider);
  }

  /**
   * Delegates to the members injector; any presenter it draws from the cached provider is the same
   * instance on every call to this component.
   */
  @Override
  public void inject(ChargeMoneyActivity activity) {
    chargeMoneyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; setters reject null at once and build() rejects any input
   * that was never set.
   */
  public static final class Builder {
    private ChargeMoneyModule chargeMoneyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so with neither set the IllegalStateException names
     * ChargeMoneyModule.
     */
    public ChargeMoneyComponent build() {
      if (chargeMoneyModule == null) {
        throw new IllegalStateException(
            ChargeMoneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChargeMoneyComponent(this);
    }

    /**
     * Passing null throws NullPointerException here instead of at build time; returns this so
     * calls can be chained.
     */
    public Builder chargeMoneyModule(ChargeMoneyModule chargeMoneyModule) {
      this.chargeMoneyModule = Preconditions.checkNotNull(chargeMoneyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
