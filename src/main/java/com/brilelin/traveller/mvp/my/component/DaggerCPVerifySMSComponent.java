/*
 * Wires the object graph for the CPVerifySMS screen and injects its presenter into
 * CPVerifySMSActivity. The Builder must receive both CPVerifySMSModule and AppComponent before
 * build, which runs initialize once. Services from AppComponent are looked up on each request. The
 * model, its contract form, the view and the presenter are each created on first use and then
 * reused for the life of this component.
 */
package com.brilelin.traveller.mvp.my.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.my.contract.CPVerifySMSContract;
import com.brilelin.traveller.mvp.my.model.CPVerifySMSModel;
import com.brilelin.traveller.mvp.my.model.CPVerifySMSModel_Factory;
import com.brilelin.traveller.mvp.my.module.CPVerifySMSModule;
import com.brilelin.traveller.mvp.my.module.CPVerifySMSModule_ProvideCPVerifySMSModelFactory;
import com.brilelin.traveller.mvp.my.module.CPVerifySMSModule_ProvideCPVerifySMSViewFactory;
import com.brilelin.traveller.mvp.my.presenter.CPVerifySMSPresenter;
import com.brilelin.traveller.mvp.my.presenter.CPVerifySMSPresenter_Factory;
import com.brilelin.traveller.mvp.my.ui.CPVerifySMSActivity;
import com.brilelin.traveller.mvp.my.ui.CPVerifySMSActivity_MembersInjector;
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
 * Only Builder.build creates instances, since the constructor is private; each instance keeps its
 * own once-built model and presenter.
 */
public final class DaggerCPVerifySMSComponent implements CPVerifySMSComponent {
  private Provider<ServiceManager> serviceManagerProvider;
  
  private Provider<CacheManager> cacheManagerProvider;
  
  private Provider<Gson> gsonProvider;
  
  private Provider<Application> ApplicationProvider;
  
  /**
   * Holds the concrete model; provideCPVerifySMSModelProvider wraps this provider rather than
   * building a second model.
   */
  private Provider<CPVerifySMSModel> cPVerifySMSModelProvider;
  
  private Provider<CPVerifySMSContract.Model> provideCPVerifySMSModelProvider;
  
  private Provider<CPVerifySMSContract.View> provideCPVerifySMSViewProvider;
  
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  private Provider<ImageLoader> imageLoaderProvider;
  
  private Provider<AppManager> appManagerProvider;
  
  private Provider<CPVerifySMSPresenter> cPVerifySMSPresenterProvider;
  
  private MembersInjector<CPVerifySMSActivity> cPVerifySMSActivityMembersInjector;
  
  private DaggerCPVerifySMSComponent(Builder builder) {  
    assert builder != null;
    // Every provider is wired here before the component reaches the caller, so inject never sees
    // an unassigned field.
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Inputs are assigned before the factories that capture them; Java passes each field's current
   * value, so reordering would give a factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // Takes a copy of the AppComponent reference when initialize runs, so setting a new one on
      // the Builder later leaves this component unchanged.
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
        // Delegates on every get(); a null from AppComponent becomes a NullPointerException with
        // this message, not a null handed to the model and presenter that both receive it.
        return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    // The first get() builds the model from the service, cache, Gson and application providers;
    // DoubleCheck returns that same instance afterwards, and noOp adds no member injection.
    this.cPVerifySMSModelProvider = 
        DoubleCheck.provider(CPVerifySMSModel_Factory.create(
            MembersInjectors.<CPVerifySMSModel>noOp(), 
            serviceManagerProvider, 
            cacheManagerProvider, 
            gsonProvider, 
            ApplicationProvider));
    
    // The module turns the cached concrete model into the contract type, and the method itself
    // runs at most once per component.
    this.provideCPVerifySMSModelProvider = 
        DoubleCheck.provider(CPVerifySMSModule_ProvideCPVerifySMSModelFactory.create(
            builder.cPVerifySMSModule, cPVerifySMSModelProvider));
    
    // Depends only on the module passed to the Builder and is cached after first use.
    this.provideCPVerifySMSViewProvider = 
        DoubleCheck.provider(CPVerifySMSModule_ProvideCPVerifySMSViewFactory.create(
            builder.cPVerifySMSModule));
    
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
    
    // Parameters follow the presenter factory's order: model, view, error handler, application,
    // image loader, app manager; the cached model and view are the same objects any other consumer
    // gets.
    this.cPVerifySMSPresenterProvider = 
        DoubleCheck.provider(CPVerifySMSPresenter_Factory.create(
            MembersInjectors.<CPVerifySMSPresenter>noOp(), 
            provideCPVerifySMSModelProvider, 
            provideCPVerifySMSViewProvider, 
            rxErrorHandlerProvider, 
            ApplicationProvider, 
            imageLoaderProvider, 
            appManagerProvider));
    
    // Created last because it needs the presenter provider.
    this.cPVerifySMSActivityMembersInjector = 
        CPVerifySMSActivity_MembersInjector.create(cPVerifySMSPresenterProvider);
  }
  
  @Override
  public void inject(CPVerifySMSActivity activity) {  
    // Sets the activity's presenter from the cached provider; two activities injected through one
    // component would share that presenter.
    cPVerifySMSActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder {
    private CPVerifySMSModule cPVerifySMSModule;
    
    private AppComponent appComponent;
    
    private Builder() {  }
    
    /**
     * Checks the module first, so with nothing set the IllegalStateException names
     * CPVerifySMSModule alone; AppComponent is reported only once the module is present.
     */
    public CPVerifySMSComponent build() {  
      if (cPVerifySMSModule == null) {
        throw new IllegalStateException(CPVerifySMSModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCPVerifySMSComponent(this);
    }
    
    public Builder cPVerifySMSModule(CPVerifySMSModule cPVerifySMSModule) {  
      // Fails fast with NullPointerException on null; a repeated call overwrites the earlier
      // module, and the returned Builder allows chaining.
      this.cPVerifySMSModule = Preconditions.checkNotNull(cPVerifySMSModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      // Same rules as the module setter: null is rejected immediately and the last value set wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
