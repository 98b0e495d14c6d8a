/*
 * Implements CarpoolDetailNewComponent by wiring one Provider per dependency. A Builder collects
 * the module and the AppComponent, build checks both, and initialize creates the providers.
 * App-wide objects come from AppComponent through small Factory wrappers that reject null. The
 * model, the module's model and view bindings and the presenter are wrapped in DoubleCheck, so
 * each is made once per component instance. inject hands the activity to a MembersInjector that
 * fills its fields from the presenter provider.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.carpooldetailnew.contract.CarpoolDetailNewContract;
import com.brilelin.traveller.mvp.carpooldetailnew.model.CarpoolDetailNewModel;
import com.brilelin.traveller.mvp.carpooldetailnew.model.CarpoolDetailNewModel_Factory;
import com.brilelin.traveller.mvp.carpooldetailnew.module.CarpoolDetailNewModule;
import com.brilelin.traveller.mvp.carpooldetailnew.module.CarpoolDetailNewModule_ProvideCarpoolDetailNewModelFactory;
import com.brilelin.traveller.mvp.carpooldetailnew.module.CarpoolDetailNewModule_ProvideCarpoolDetailNewViewFactory;
import com.brilelin.traveller.mvp.carpooldetailnew.presenter.CarpoolDetailNewPresenter;
import com.brilelin.traveller.mvp.carpooldetailnew.presenter.CarpoolDetailNewPresenter_Factory;
import com.brilelin.traveller.mvp.carpooldetailnew.ui.CarpoolDetailNewActivity;
import com.brilelin.traveller.mvp.carpooldetailnew.ui.CarpoolDetailNewActivity_MembersInjector;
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
public final class DaggerCarpoolDetailNewComponent implements CarpoolDetailNewComponent {
  /**
   * Builds the concrete model; provideCarpoolDetailNewModelProvider passes this instance through
   * the module to expose it as the contract's Model type.
   */
  private Provider<CarpoolDetailNewModel> carpoolDetailNewModelProvider;

  private Provider<CarpoolDetailNewContract.Model> provideCarpoolDetailNewModelProvider;

  private Provider<CarpoolDetailNewContract.View> provideCarpoolDetailNewViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarpoolDetailNewPresenter> carpoolDetailNewPresenterProvider;

  private MembersInjector<CarpoolDetailNewActivity> carpoolDetailNewActivityMembersInjector;

  /**
   * Reached only from Builder.build, which has already checked that both builder fields are
   * non-null.
   */
  private DaggerCarpoolDetailNewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field must be assigned before a later provider is created
   * from it, since the field's current value is passed at that moment. For example, the four app
   * providers come before the model, and the model and view come before the presenter; reordering
   * would pass null into the create call.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Reads appComponent from the builder once, when the provider is created, so later
          // builder changes do not affect it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Nothing is cached: each get asks appComponent again, and a null result throws
            // NullPointerException with this message instead of reaching the model or presenter.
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

    // DoubleCheck caches the first result, so one model is created per component and shared by
    // every consumer. The noOp injector means no fields are injected into the model after
    // construction.
    this.carpoolDetailNewModelProvider =
        DoubleCheck.provider(
            CarpoolDetailNewModel_Factory.create(
                MembersInjectors.<CarpoolDetailNewModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's method receives the cached concrete model and returns it as the contract
    // interface; this result is cached as well.
    this.provideCarpoolDetailNewModelProvider =
        DoubleCheck.provider(
            CarpoolDetailNewModule_ProvideCarpoolDetailNewModelFactory.create(
                builder.carpoolDetailNewModule, carpoolDetailNewModelProvider));

    // The view binding depends only on the module instance itself.
    this.provideCarpoolDetailNewViewProvider =
        DoubleCheck.provider(
            CarpoolDetailNewModule_ProvideCarpoolDetailNewViewFactory.create(
                builder.carpoolDetailNewModule));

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

    // The presenter gets the model and view as contract types plus four app-wide objects. Because
    // of DoubleCheck, injecting two activities with the same component instance would give both
    // the same presenter.
    this.carpoolDetailNewPresenterProvider =
        DoubleCheck.provider(
            CarpoolDetailNewPresenter_Factory.create(
                MembersInjectors.<CarpoolDetailNewPresenter>noOp(),
                provideCarpoolDetailNewModelProvider,
                provideCarpoolDetailNewViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Sets the activity's injected fields from the cached presenter provider.
    this.carpoolDetailNewActivityMembersInjector =
        CarpoolDetailNewActivity_MembersInjector.create(carpoolDetailNewPresenterProvider);
  }

  @Override
  public void inject(CarpoolDetailNewActivity activity) {
    // Each call fills the given activity's fields; repeated calls reuse the same presenter.
    carpoolDetailNewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CarpoolDetailNewModule carpoolDetailNewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class when a setter was never called, so a
     * forgotten appComponent(...) fails here rather than later inside a provider's get.
     */
    public CarpoolDetailNewComponent build() {
      if (carpoolDetailNewModule == null) {
        throw new IllegalStateException(
            CarpoolDetailNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarpoolDetailNewComponent(this);
    }

    public Builder carpoolDetailNewModule(CarpoolDetailNewModule carpoolDetailNewModule) {
      // A null argument is rejected at once with NullPointerException, so build's null checks only
      // catch setters that were never called.
      this.carpoolDetailNewModule = Preconditions.checkNotNull(carpoolDetailNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
