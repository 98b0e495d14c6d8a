/*
 * Implements AlarmComponent by wiring providers. The Builder collects an AlarmModule and an
 * AppComponent, and the private constructor runs initialize once. After that, inject hands each
 * AlarmActivity to a members injector backed by the presenter provider. Providers backed by
 * AppComponent forward every get() to the parent component and reject null results. The model, the
 * module's model and view bindings, and the presenter are wrapped in DoubleCheck, so each is
 * created at most once per component instance.
 */
package com.brilelin.traveller.mvp.toalarm.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.toalarm.contract.AlarmContract;
import com.brilelin.traveller.mvp.toalarm.model.AlarmModel;
import com.brilelin.traveller.mvp.toalarm.model.AlarmModel_Factory;
import com.brilelin.traveller.mvp.toalarm.module.AlarmModule;
import com.brilelin.traveller.mvp.toalarm.module.AlarmModule_ProvideTestMapModelFactory;
import com.brilelin.traveller.mvp.toalarm.module.AlarmModule_ProvideTestMapViewFactory;
import com.brilelin.traveller.mvp.toalarm.presenter.AlarmPresenter;
import com.brilelin.traveller.mvp.toalarm.presenter.AlarmPresenter_Factory;
import com.brilelin.traveller.mvp.toalarm.ui.AlarmActivity;
import com.brilelin.traveller.mvp.toalarm.ui.AlarmActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAlarmComponent implements AlarmComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AlarmModel> alarmModelProvider;

  private Provider<AlarmContract.Model> provideTestMapModelProvider;

  private Provider<AlarmContract.View> provideTestMapViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AlarmPresenter> alarmPresenterProvider;

  private MembersInjector<AlarmActivity> alarmActivityMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or parent
   * component.
   */
  private DaggerAlarmComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned in dependency order, because each factory captures the provider fields
   * it reads when it is created. Building alarmModelProvider before serviceManagerProvider, for
   * example, would hand it a null provider.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copies the builder's AppComponent into the anonymous factory, so later get() calls do
          // not read the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Each get() asks the parent component again, since a plain Factory keeps nothing. A
            // null result throws a NullPointerException with this message.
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

    // DoubleCheck memoizes: the first get() builds the AlarmModel from the four parent providers,
    // and later calls return that same instance. The noOp injector means nothing is injected after
    // the constructor.
    this.alarmModelProvider =
        DoubleCheck.provider(
            AlarmModel_Factory.create(
                MembersInjectors.<AlarmModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's model binding receives the memoized AlarmModel provider. Because this binding
    // is also wrapped in DoubleCheck, the module method runs at most once.
    this.provideTestMapModelProvider =
        DoubleCheck.provider(
            AlarmModule_ProvideTestMapModelFactory.create(builder.alarmModule, alarmModelProvider));

    // The view binding depends only on the module instance, and DoubleCheck makes its module
    // method run at most once per component.
    this.provideTestMapViewProvider =
        DoubleCheck.provider(AlarmModule_ProvideTestMapViewFactory.create(builder.alarmModule));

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

    // The presenter draws its model and view from the memoized providers above and its other
    // inputs from the parent component. Since it is memoized too, two activities injected by one
    // component instance would share a single presenter.
    this.alarmPresenterProvider =
        DoubleCheck.provider(
            AlarmPresenter_Factory.create(
                MembersInjectors.<AlarmPresenter>noOp(),
                provideTestMapModelProvider,
                provideTestMapViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The activity injector holds the memoized presenter provider, so every injection through this
    // component receives the same presenter.
    this.alarmActivityMembersInjector =
        AlarmActivity_MembersInjector.create(alarmPresenterProvider);
  }

  @Override
  public void inject(AlarmActivity activity) {
    alarmActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both alarmModule and appComponent must be set before build. Setting either one twice keeps the
   * last value.
   */
  public static final class Builder {
    private AlarmModule alarmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports the first missing input by its canonical class name, checking the module before the
     * parent component.
     */
    public AlarmComponent build() {
      if (alarmModule == null) {
        throw new IllegalStateException(AlarmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlarmComponent(this);
    }

    public Builder alarmModule(AlarmModule alarmModule) {
      // A null argument throws at once. Because of this, a null can never reach build and be
      // reported there as an unset value.
      this.alarmModule = Preconditions.checkNotNull(alarmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
