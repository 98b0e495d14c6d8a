/*
 * Builds and holds the object graph for SettingActivity. The Builder needs a SettingModule and the
 * app-wide AppComponent. initialize first wraps the app-wide services in on-demand providers that
 * refuse null, then stacks SettingModel, the module's model and view bindings and SettingPresenter
 * on them, and ends by creating the activity's injector. inject passes an activity to that
 * injector, which sets its presenter. Because DoubleCheck wraps the model, view and presenter
 * providers, each of those objects is created once per component.
 */
package com.brilelin.traveller.mvp.my.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.my.contract.SettingContract;
import com.brilelin.traveller.mvp.my.model.SettingModel;
import com.brilelin.traveller.mvp.my.model.SettingModel_Factory;
import com.brilelin.traveller.mvp.my.module.SettingModule;
import com.brilelin.traveller.mvp.my.module.SettingModule_ProvideSettingModelFactory;
import com.brilelin.traveller.mvp.my.module.SettingModule_ProvideSettingViewFactory;
import com.brilelin.traveller.mvp.my.presenter.SettingPresenter;
import com.brilelin.traveller.mvp.my.presenter.SettingPresenter_Factory;
import com.brilelin.traveller.mvp.my.ui.SettingActivity;
import com.brilelin.traveller.mvp.my.ui.SettingActivity_MembersInjector;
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
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Declared in the order initialize fills them: app-wide services, then model, view and
   * presenter, and the injector that takes the presenter provider.
   */
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<SettingModel> settingModelProvider;
  private Provider<SettingContract.Model> provideSettingModelProvider;
  private Provider<SettingContract.View> provideSettingViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<SettingPresenter> settingPresenterProvider;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: supply the module and the app component, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // No value is cached here; each get() asks AppComponent again and throws a
    // NullPointerException with the given message if the answer is null.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The component is read from the Builder once, when the provider is made.
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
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
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Lazy single instance: the first get() creates a SettingModel from the service, cache, Gson
    // and Application providers, and later calls reuse it; the noOp injector injects no fields
    // afterwards.
    this.settingModelProvider =
        DoubleCheck.provider(
            SettingModel_Factory.create(
                MembersInjectors.<SettingModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Exposes the cached SettingModel as SettingContract.Model through the module, itself cached
    // so the contract type also yields one object.
    this.provideSettingModelProvider =
        DoubleCheck.provider(
            SettingModule_ProvideSettingModelFactory.create(
                builder.settingModule, settingModelProvider));

    // Depends only on the module instance.
    this.provideSettingViewProvider =
        DoubleCheck.provider(
            SettingModule_ProvideSettingViewFactory.create(builder.settingModule));

    // The app-wide services below feed only the presenter, so none are wrapped in DoubleCheck.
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
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter combines the model and view bindings with four app-wide services; its
    // arguments must stay in the factory's create order.
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                MembersInjectors.<SettingPresenter>noOp(),
                provideSettingModelProvider,
                provideSettingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built on the cached presenter provider, so all SettingActivity instances injected here
    // receive one shared presenter.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The only place where missing inputs are detected: an unset module or component raises an
     * IllegalStateException naming the missing type.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // checkNotNull rejects null right away, so a set field is never null, and a repeated call
      // replaces the earlier value.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
