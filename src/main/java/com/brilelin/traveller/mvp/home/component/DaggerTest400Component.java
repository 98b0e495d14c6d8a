/*
 * Assembles the dependencies for Test400Activity and injects them. Callers set a Test400Module and
 * an AppComponent on the Builder; build() refuses to proceed if either is absent. Services such as
 * ServiceManager, Gson and RxErrorHandler are fetched from AppComponent each time they are
 * requested, while the model, the module-supplied model and view, and the presenter are created
 * once per component through DoubleCheck. inject(activity) applies a members injector backed by
 * that presenter provider.
 */
package com.brilelin.traveller.mvp.home.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.home.contract.Test400Contract;
import com.brilelin.traveller.mvp.home.model.Test400Model;
import com.brilelin.traveller.mvp.home.model.Test400Model_Factory;
import com.brilelin.traveller.mvp.home.module.Test400Module;
import com.brilelin.traveller.mvp.home.module.Test400Module_ProvideTest400ModelFactory;
import com.brilelin.traveller.mvp.home.module.Test400Module_ProvideTest400ViewFactory;
import com.brilelin.traveller.mvp.home.presenter.Test400Presenter;
import com.brilelin.traveller.mvp.home.presenter.Test400Presenter_Factory;
import com.brilelin.traveller.mvp.home.ui.activity.Test400Activity;
import com.brilelin.traveller.mvp.home.ui.activity.Test400Activity_MembersInjector;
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
public final class DaggerTest400Component implements Test400Component {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete Test400Model built from the service manager, cache manager, Gson and Application
   * providers; only the module binding below reads it.
   */
  private Provider<Test400Model> test400ModelProvider;

  private Provider<Test400Contract.Model> provideTest400ModelProvider;

  private Provider<Test400Contract.View> provideTest400ViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Test400Presenter> test400PresenterProvider;

  private MembersInjector<Test400Activity> test400ActivityMembersInjector;

  /**
   * Called only from build(); the assert checks builder only when assertions are enabled and
   * otherwise does nothing.
   */
  private DaggerTest400Component(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the provider
   * references it is given at creation time.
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

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Looks up Gson through AppComponent on every get(); a null return is turned into a
    // NullPointerException with the message below.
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

    // One model per component: DoubleCheck runs the factory on the first request and returns the
    // cached object afterwards; noOp skips field injection.
    this.test400ModelProvider = DoubleCheck.provider(Test400Model_Factory.create(
        MembersInjectors.<Test400Model>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // Converts the concrete model into the Test400Contract.Model the presenter expects, through
    // the module held by the builder.
    this.provideTest400ModelProvider = DoubleCheck.provider(Test400Module_ProvideTest400ModelFactory.create(
        builder.test400Module, test400ModelProvider));

    // The view comes solely from Test400Module, and DoubleCheck ensures its provide method is
    // called at most once per component.
    this.provideTest400ViewProvider = DoubleCheck.provider(Test400Module_ProvideTest400ViewFactory.create(
        builder.test400Module));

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

    // Last of the app-level providers; the presenter factory below is the only place in this
    // method that uses it.
    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Takes the contract model and view plus four app-level providers; cached so every inject on
    // this component receives the same presenter.
    this.test400PresenterProvider = DoubleCheck.provider(Test400Presenter_Factory.create(
        MembersInjectors.<Test400Presenter>noOp(), 
        provideTest400ModelProvider, 
        provideTest400ViewProvider, 
        rxErrorHandlerProvider, 
        ApplicationProvider, 
        imageLoaderProvider, 
        appManagerProvider));

    // Needs the presenter provider, so it is assigned after it.
    this.test400ActivityMembersInjector = Test400Activity_MembersInjector.create(test400PresenterProvider);
  }

  @Override
  public void inject(Test400Activity activity) {
    test400ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private Test400Module test400Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when either the module or AppComponent was never set;
     * otherwise each call returns a new component.
     */
    public Test400Component build() {
      if (test400Module == null) {
        throw new IllegalStateException(Test400Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTest400Component(this);
    }

    /**
     * Null is rejected immediately by checkNotNull; returning the builder lets calls be chained
     * before build().
     */
    public Builder test400Module(Test400Module test400Module) {
      this.test400Module = Preconditions.checkNotNull(test400Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
