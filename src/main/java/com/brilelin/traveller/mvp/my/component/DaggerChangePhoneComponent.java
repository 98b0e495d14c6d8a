/*
 * Builds the object graph for the change-phone screen and injects its presenter into
 * ChangePhoneActivity. After the Builder has both ChangePhoneModule and AppComponent, build calls
 * initialize, which links every provider in dependency order. AppComponent services are fetched
 * afresh on each request, while the model, view and presenter are created once per component on
 * first use and then reused.
 */
package com.brilelin.traveller.mvp.my.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.my.contract.ChangePhoneContract;
import com.brilelin.traveller.mvp.my.model.ChangePhoneModel;
import com.brilelin.traveller.mvp.my.model.ChangePhoneModel_Factory;
import com.brilelin.traveller.mvp.my.module.ChangePhoneModule;
import com.brilelin.traveller.mvp.my.module.ChangePhoneModule_ProvideChangePhoneModelFactory;
import com.brilelin.traveller.mvp.my.module.ChangePhoneModule_ProvideChangePhoneViewFactory;
import com.brilelin.traveller.mvp.my.presenter.ChangePhonePresenter;
import com.brilelin.traveller.mvp.my.presenter.ChangePhonePresenter_Factory;
import com.brilelin.traveller.mvp.my.ui.ChangePhoneActivity;
import com.brilelin.traveller.mvp.my.ui.ChangePhoneActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so instances come only from Builder.build, and each carries its own
 * cached graph.
 */
public final class DaggerChangePhoneComponent implements ChangePhoneComponent {
  private Provider<ServiceManager> serviceManagerProvider;
  
  private Provider<CacheManager> cacheManagerProvider;
  
  private Provider<Gson> gsonProvider;
  
  private Provider<Application> ApplicationProvider;
  
  /**
   * Holds the concrete model; the contract-typed provider below reuses it rather than creating
   * another.
   */
  private Provider<ChangePhoneModel> changePhoneModelProvider;
  
  private Provider<ChangePhoneContract.Model> provideChangePhoneModelProvider;
  
  private Provider<ChangePhoneContract.View> provideChangePhoneViewProvider;
  
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  private Provider<ImageLoader> imageLoaderProvider;
  
  private Provider<AppManager> appManagerProvider;
  
  private Provider<ChangePhonePresenter> changePhonePresenterProvider;
  
  /**
   * The only member used by inject; it reads the presenter from changePhonePresenterProvider.
   */
  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;
  
  private DaggerChangePhoneComponent(Builder builder) {  
    assert builder != null;
    // A fully wired component is returned only after this call completes, so providers are never
    // read while still unassigned.
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Order of assignment is required: each factory is handed the current value of its input fields,
   * and a provider assigned after its consumer would reach that consumer as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public ServiceManager get() {  
        // No caching at this level; each get() re-asks AppComponent and throws
        // NullPointerException with this message if it returns null.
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
    
    // DoubleCheck builds the model on the first get() from the service, cache, Gson and
    // application providers and returns that instance on every later call; noOp injects no
    // members.
    this.changePhoneModelProvider = 
        DoubleCheck.provider(ChangePhoneModel_Factory.create(
            MembersInjectors.<ChangePhoneModel>noOp(), 
            serviceManagerProvider, 
            cacheManagerProvider, 
            gsonProvider, 
            ApplicationProvider));
    
    // The module exposes the cached model as the contract type; wrapping in DoubleCheck calls the
    // module method at most once per component.
    this.provideChangePhoneModelProvider = 
        DoubleCheck.provider(
            ChangePhoneModule_ProvideChangePhoneModelFactory.create(
                builder.changePhoneModule, changePhoneModelProvider));
    
    // Needs only the module instance from the Builder and is cached after the first request.
    this.provideChangePhoneViewProvider = 
        DoubleCheck.provider(
            ChangePhoneModule_ProvideChangePhoneViewFactory.create(builder.changePhoneModule));
    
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
    
    // The argument order must follow the presenter factory: model, view, error handler,
    // application, image loader, app manager.
    this.changePhonePresenterProvider = 
        DoubleCheck.provider(ChangePhonePresenter_Factory.create(
            MembersInjectors.<ChangePhonePresenter>noOp(), 
            provideChangePhoneModelProvider, 
            provideChangePhoneViewProvider, 
            rxErrorHandlerProvider, 
            ApplicationProvider, 
            imageLoaderProvider, 
            appManagerProvider));
    
    this.changePhoneActivityMembersInjector = 
        ChangePhoneActivity_MembersInjector.create(changePhonePresenterProvider);
  }
  
  @Override
  public void inject(ChangePhoneActivity activity) {  
    // Because the presenter provider caches, a second inject through the same component supplies
    // the same presenter.
    changePhoneActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder {
    private ChangePhoneModule changePhoneModule;
    
    private AppComponent appComponent;
    
    private Builder() {  }
    
    /**
     * The module is validated before AppComponent, so an empty Builder fails with an
     * IllegalStateException naming ChangePhoneModule; only a complete Builder yields a component.
     */
    public ChangePhoneComponent build() {  
      if (changePhoneModule == null) {
        throw new IllegalStateException(ChangePhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePhoneComponent(this);
    }
    
    public Builder changePhoneModule(ChangePhoneModule changePhoneModule) {  
      // Null fails immediately with NullPointerException; calling again replaces the stored
      // module, and returning this allows chaining.
      this.changePhoneModule = Preconditions.checkNotNull(changePhoneModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      // Follows the module setter's rules: null is rejected immediately, and the last non-null
      // value set is the one build uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
