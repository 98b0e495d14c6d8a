/*
 * Wires the dependencies of TakeTaxiFragment and injects them. A Builder must receive both a
 * TakeTaxiModule and an AppComponent before build() creates the component. initialize turns each
 * AppComponent accessor into a pass-through provider, then layers single-instance providers for
 * the model, the module's model and view bindings, and the presenter. inject(fragment) runs a
 * members injector built over the presenter provider, so every fragment injected through one
 * component gets the same presenter.
 */
package com.brilelin.traveller.mvp.home.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.home.contract.TakeTaxiContract;
import com.brilelin.traveller.mvp.home.model.TakeTaxiModel;
import com.brilelin.traveller.mvp.home.model.TakeTaxiModel_Factory;
import com.brilelin.traveller.mvp.home.module.TakeTaxiModule;
import com.brilelin.traveller.mvp.home.module.TakeTaxiModule_ProvideTakeTaxiModelFactory;
import com.brilelin.traveller.mvp.home.module.TakeTaxiModule_ProvideTakeTaxiViewFactory;
import com.brilelin.traveller.mvp.home.presenter.TakeTaxiPresenter;
import com.brilelin.traveller.mvp.home.presenter.TakeTaxiPresenter_Factory;
import com.brilelin.traveller.mvp.home.ui.fragment.TakeTaxiFragment;
import com.brilelin.traveller.mvp.home.ui.fragment.TakeTaxiFragment_MembersInjector;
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
public final class DaggerTakeTaxiComponent implements TakeTaxiComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model; it is fed into the module's model binding rather than handed to the presenter
   * directly.
   */
  private Provider<TakeTaxiModel> takeTaxiModelProvider;

  /**
   * The contract-typed model that the presenter factory receives, made by TakeTaxiModule from
   * takeTaxiModelProvider.
   */
  private Provider<TakeTaxiContract.Model> provideTakeTaxiModelProvider;

  private Provider<TakeTaxiContract.View> provideTakeTaxiViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TakeTaxiPresenter> takeTaxiPresenterProvider;

  private MembersInjector<TakeTaxiFragment> takeTaxiFragmentMembersInjector;

  /**
   * Private, so build() is the only way in, and build() has already thrown if either input was
   * missing.
   */
  private DaggerTakeTaxiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each later factory is given provider fields assigned earlier in this method; moving an
   * assignment below its first use would hand a null provider to that factory.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // No caching at this level: each get() asks AppComponent again, and a null result becomes a
    // NullPointerException rather than a null dependency.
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

    // Wrapped in DoubleCheck so the four app-level providers are read once, on the first get(),
    // and the resulting model is reused for this component's lifetime.
    this.takeTaxiModelProvider = DoubleCheck.provider(TakeTaxiModel_Factory.create(
        MembersInjectors.<TakeTaxiModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // Passes the module instance held by the builder at this moment together with the model
    // provider; the module method runs at most once per component.
    this.provideTakeTaxiModelProvider = DoubleCheck.provider(TakeTaxiModule_ProvideTakeTaxiModelFactory.create(
        builder.takeTaxiModule, takeTaxiModelProvider));

    this.provideTakeTaxiViewProvider = DoubleCheck.provider(TakeTaxiModule_ProvideTakeTaxiViewFactory.create(
        builder.takeTaxiModule));

    // Supplied to the presenter along with the image loader and app manager below, all read from
    // AppComponent on demand.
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

    // Argument order follows the presenter factory: contract model, contract view, error handler,
    // application, image loader, app manager. The single presenter lives as long as this
    // component.
    this.takeTaxiPresenterProvider = DoubleCheck.provider(TakeTaxiPresenter_Factory.create(
        MembersInjectors.<TakeTaxiPresenter>noOp(), 
        provideTakeTaxiModelProvider, 
        provideTakeTaxiViewProvider, 
        rxErrorHandlerProvider, 
        ApplicationProvider, 
        imageLoaderProvider, 
        appManagerProvider));

    // Built last because it needs the presenter provider assigned just above.
    this.takeTaxiFragmentMembersInjector = TakeTaxiFragment_MembersInjector.create(takeTaxiPresenterProvider);
  }

  @Override
  public void inject(TakeTaxiFragment fragment) {
    takeTaxiFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TakeTaxiModule takeTaxiModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent; the first one missing is reported in the
     * IllegalStateException message by its canonical class name.
     */
    public TakeTaxiComponent build() {
      if (takeTaxiModule == null) {
        throw new IllegalStateException(TakeTaxiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTakeTaxiComponent(this);
    }

    public Builder takeTaxiModule(TakeTaxiModule takeTaxiModule) {
      this.takeTaxiModule = Preconditions.checkNotNull(takeTaxiModule);
      return this;
    }

    /**
     * A null argument fails here with a NullPointerException instead of later in build(); the last
     * value set wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
