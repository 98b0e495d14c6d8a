/*
 * Provides the object graph injected into UsualAddressActivity. A Builder gathers a
 * UsualAddressModule and an AppComponent, and build() refuses to proceed unless both are present.
 * The constructor calls initialize(), which assigns providers so each one exists before any
 * provider that consumes it. AppComponent objects are fetched fresh on each get(), while the
 * model, the module's contract model and view, and the presenter are cached by DoubleCheck for the
 * life of the component. inject() hands the activity to a MembersInjector built on the presenter
 * provider.
 */
package com.brilelin.traveller.mvp.my.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.my.contract.UsualAddressContract;
import com.brilelin.traveller.mvp.my.model.UsualAddressModel;
import com.brilelin.traveller.mvp.my.model.UsualAddressModel_Factory;
import com.brilelin.traveller.mvp.my.module.UsualAddressModule;
import com.brilelin.traveller.mvp.my.module.UsualAddressModule_ProvideUsualAddressModelFactory;
import com.brilelin.traveller.mvp.my.module.UsualAddressModule_ProvideUsualAddressViewFactory;
import com.brilelin.traveller.mvp.my.presenter.UsualAddressPresenter;
import com.brilelin.traveller.mvp.my.presenter.UsualAddressPresenter_Factory;
import com.brilelin.traveller.mvp.my.ui.UsualAddressActivity;
import com.brilelin.traveller.mvp.my.ui.UsualAddressActivity_MembersInjector;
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
public final class DaggerUsualAddressComponent implements UsualAddressComponent {
  /**
   * Each field is written once by initialize() and read thereafter; none is reassigned.
   */
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<UsualAddressModel> usualAddressModelProvider;
  /**
   * Exposes the module's binding of the concrete UsualAddressModel as UsualAddressContract.Model,
   * the type the presenter is constructed with.
   */
  private Provider<UsualAddressContract.Model> provideUsualAddressModelProvider;
  private Provider<UsualAddressContract.View> provideUsualAddressViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<UsualAddressPresenter> usualAddressPresenterProvider;
  private MembersInjector<UsualAddressActivity> usualAddressActivityMembersInjector;

  private DaggerUsualAddressComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build() supplies this, which is
    // never null.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Both setters must be called on the returned Builder before build(), or an
   * IllegalStateException results.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // No caching happens here: each get() reaches through the captured AppComponent to
    // serviceManager(), and a null answer triggers NullPointerException with the message shown.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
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
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // On the first get(), DoubleCheck constructs one UsualAddressModel from the four app-level
    // providers and returns that same object on every later call. The noOp injector leaves its
    // fields untouched after construction.
    this.usualAddressModelProvider =
        DoubleCheck.provider(
            UsualAddressModel_Factory.create(
                MembersInjectors.<UsualAddressModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Order matters: create() captures usualAddressModelProvider by value, so this must run after
    // that field is set, or the factory would hold null.
    this.provideUsualAddressModelProvider =
        DoubleCheck.provider(
            UsualAddressModule_ProvideUsualAddressModelFactory.create(
                builder.usualAddressModule, usualAddressModelProvider));

    // The view is taken from the caller's module alone and cached, so presenter and activity share
    // one instance.
    this.provideUsualAddressViewProvider =
        DoubleCheck.provider(
            UsualAddressModule_ProvideUsualAddressViewFactory.create(builder.usualAddressModule));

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

    // Follows all six providers it is built from. Cached by DoubleCheck, so one
    // UsualAddressPresenter is handed out for every inject() through this component.
    this.usualAddressPresenterProvider =
        DoubleCheck.provider(
            UsualAddressPresenter_Factory.create(
                MembersInjectors.<UsualAddressPresenter>noOp(),
                provideUsualAddressModelProvider,
                provideUsualAddressViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holding the provider defers creation of the presenter and everything beneath it until the
    // first injection.
    this.usualAddressActivityMembersInjector =
        UsualAddressActivity_MembersInjector.create(usualAddressPresenterProvider);
  }

  @Override
  public void inject(UsualAddressActivity activity) {
    // A second activity injected by the same component would receive the same cached presenter and
    // view.
    usualAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UsualAddressModule usualAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    public UsualAddressComponent build() {
      // Checked before the AppComponent, so when both are unset, the error names
      // UsualAddressModule.
      if (usualAddressModule == null) {
        throw new IllegalStateException(
            UsualAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUsualAddressComponent(this);
    }

    public Builder usualAddressModule(UsualAddressModule usualAddressModule) {
      // Null fails fast with NullPointerException; a later call overwrites the module set earlier.
      this.usualAddressModule = Preconditions.checkNotNull(usualAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Stored only for initialize(), which copies it into every AppComponent-backed factory.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
