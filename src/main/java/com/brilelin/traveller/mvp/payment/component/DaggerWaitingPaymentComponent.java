/*
 * Implements WaitingPaymentComponent by building a provider graph that turns an AppComponent and a
 * WaitingPaymentModule into a WaitingPaymentPresenter for WaitingPaymentActivity. The Builder
 * gathers both inputs and build() refuses to proceed without either. The private constructor calls
 * initialize once, which fills every provider field. AppComponent objects are looked up on each
 * request. The concrete model, the module's model and view, and the presenter are held by
 * DoubleCheck, so each exists once per component. After construction, inject() is the public entry
 * that uses the graph.
 */
package com.brilelin.traveller.mvp.payment.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.payment.contract.WaitingPaymentContract;
import com.brilelin.traveller.mvp.payment.model.WaitingPaymentModel;
import com.brilelin.traveller.mvp.payment.model.WaitingPaymentModel_Factory;
import com.brilelin.traveller.mvp.payment.module.WaitingPaymentModule;
import com.brilelin.traveller.mvp.payment.module.WaitingPaymentModule_ProvideWaitingPaymentModelFactory;
import com.brilelin.traveller.mvp.payment.module.WaitingPaymentModule_ProvideWaitingPaymentViewFactory;
import com.brilelin.traveller.mvp.payment.presenter.WaitingPaymentPresenter;
import com.brilelin.traveller.mvp.payment.presenter.WaitingPaymentPresenter_Factory;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWaitingPaymentComponent implements WaitingPaymentComponent {
  /**
   * Pass-through providers to AppComponent; each get() repeats the AppComponent call and nothing
   * is cached here.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Creates WaitingPaymentModel from service, cache, Gson and Application providers, at most once
   * per component.
   */
  private Provider<WaitingPaymentModel> waitingPaymentModelProvider;

  /**
   * Wraps the module's model method around the cached WaitingPaymentModel; its result is cached
   * too.
   */
  private Provider<WaitingPaymentContract.Model> provideWaitingPaymentModelProvider;

  /**
   * Wraps the module's view method; the first view returned is kept for this component.
   */
  private Provider<WaitingPaymentContract.View> provideWaitingPaymentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Single cached presenter per component, shared by every inject call on it.
   */
  private Provider<WaitingPaymentPresenter> waitingPaymentPresenterProvider;

  /**
   * Built from the presenter provider alone.
   */
  private MembersInjector<WaitingPaymentActivity> waitingPaymentActivityMembersInjector;

  /**
   * Only build() calls this, after both inputs are checked; the assert runs only with assertions
   * enabled.
   */
  private DaggerWaitingPaymentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures provider fields assigned above it, so reordering
   * could hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Holds the builder's AppComponent as it was when initialize ran.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Converts a null from AppComponent into a NullPointerException carrying this message,
            // at the point of lookup.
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

    // No member injection runs on the model after construction; DoubleCheck stores the first
    // instance and returns it on later get() calls.
    this.waitingPaymentModelProvider =
        DoubleCheck.provider(
            WaitingPaymentModel_Factory.create(
                MembersInjectors.<WaitingPaymentModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideWaitingPaymentModelProvider =
        DoubleCheck.provider(
            WaitingPaymentModule_ProvideWaitingPaymentModelFactory.create(
                builder.waitingPaymentModule, waitingPaymentModelProvider));

    // Only the module is passed in, so the view comes from whatever the module supplies.
    this.provideWaitingPaymentViewProvider =
        DoubleCheck.provider(
            WaitingPaymentModule_ProvideWaitingPaymentViewFactory.create(builder.waitingPaymentModule));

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

    // Six providers feed the presenter: the module's model and view, the error handler,
    // Application, image loader and app manager; DoubleCheck builds it once on first get().
    this.waitingPaymentPresenterProvider =
        DoubleCheck.provider(
            WaitingPaymentPresenter_Factory.create(
                MembersInjectors.<WaitingPaymentPresenter>noOp(),
                provideWaitingPaymentModelProvider,
                provideWaitingPaymentViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.waitingPaymentActivityMembersInjector =
        WaitingPaymentActivity_MembersInjector.create(waitingPaymentPresenterProvider);
  }

  /**
   * Hands the activity to the members injector; every presenter it obtains from the cached
   * provider is the same object for this component.
   */
  @Override
  public void inject(WaitingPaymentActivity activity) {
    waitingPaymentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and AppComponent until build(); both are mandatory.
   */
  public static final class Builder {
    private WaitingPaymentModule waitingPaymentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked first, so if both are missing the IllegalStateException names
     * WaitingPaymentModule; if only AppComponent is missing it names AppComponent.
     */
    public WaitingPaymentComponent build() {
      if (waitingPaymentModule == null) {
        throw new IllegalStateException(
            WaitingPaymentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaitingPaymentComponent(this);
    }

    /**
     * Null fails here with NullPointerException; returning this lets setters be chained before
     * build().
     */
    public Builder waitingPaymentModule(WaitingPaymentModule waitingPaymentModule) {
      this.waitingPaymentModule = Preconditions.checkNotNull(waitingPaymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
