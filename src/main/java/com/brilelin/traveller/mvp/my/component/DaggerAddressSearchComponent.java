/*
 * Wires the address search screen's object graph and injects its presenter into the activity. A
 * caller gets a Builder, sets the module and AppComponent, and calls build, which runs initialize
 * once. Shared services are fetched from AppComponent on each request. The model, view and
 * presenter are each built lazily once per component, and inject hands the activity that
 * presenter.
 */
package com.brilelin.traveller.mvp.my.component;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.my.contract.AddressSearchContract;
import com.brilelin.traveller.mvp.my.model.AddressSearchModel;
import com.brilelin.traveller.mvp.my.model.AddressSearchModel_Factory;
import com.brilelin.traveller.mvp.my.module.AddressSearchModule;
import com.brilelin.traveller.mvp.my.module.AddressSearchModule_ProvideAddressSearchModelFactory;
import com.brilelin.traveller.mvp.my.module.AddressSearchModule_ProvideAddressSearchViewFactory;
import com.brilelin.traveller.mvp.my.presenter.AddressSearchPresenter;
import com.brilelin.traveller.mvp.my.presenter.AddressSearchPresenter_Factory;
import com.brilelin.traveller.mvp.my.ui.AddressSearchActivity;
import com.brilelin.traveller.mvp.my.ui.AddressSearchActivity_MembersInjector;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddressSearchComponent implements AddressSearchComponent {
  private Provider<ServiceManager> serviceManagerProvider;
  
  private Provider<CacheManager> cacheManagerProvider;
  
  private Provider<Gson> gsonProvider;
  
  private Provider<Application> ApplicationProvider;
  
  private Provider<AddressSearchModel> addressSearchModelProvider;
  
  private Provider<AddressSearchContract.Model> provideAddressSearchModelProvider;
  
  private Provider<AddressSearchContract.View> provideAddressSearchViewProvider;
  
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  
  private Provider<ImageLoader> imageLoaderProvider;
  
  private Provider<AppManager> appManagerProvider;
  
  private Provider<AddressSearchPresenter> addressSearchPresenterProvider;
  
  private MembersInjector<AddressSearchActivity> addressSearchActivityMembersInjector;
  
  private DaggerAddressSearchComponent(Builder builder) {  
    // This assert runs only when assertions are enabled; build always passes itself, so builder is
    // non-null here anyway.
    assert builder != null;
    initialize(builder);
  }
  
  /**
   * Each call returns a new, empty Builder; both setters must be called before build, in either
   * order.
   */
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Fields are assigned in dependency order: each factory receives the current value of the fields
   * it reads, so moving a line above the assignment of its inputs would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;
      
      @Override
      public ServiceManager get() {  
        // Asks AppComponent again on every get(), with no caching here; a null result throws
        // NullPointerException with this message instead of reaching the model.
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
    
    // DoubleCheck makes the model lazy and single: the first get() builds it from the four
    // providers, later calls return that instance, and noOp injects no members afterwards.
    this.addressSearchModelProvider = 
        DoubleCheck.provider(AddressSearchModel_Factory.create(
            MembersInjectors.<AddressSearchModel>noOp(), 
            serviceManagerProvider, 
            cacheManagerProvider, 
            gsonProvider, 
            ApplicationProvider));
    
    // The module method receives the cached concrete model and returns it as the contract type;
    // the outer DoubleCheck runs that method at most once per component.
    this.provideAddressSearchModelProvider = 
        DoubleCheck.provider(AddressSearchModule_ProvideAddressSearchModelFactory.create(
            builder.addressSearchModule, addressSearchModelProvider));
    
    // The view's only input is the module instance given to the Builder; it too is cached after
    // the first request.
    this.provideAddressSearchViewProvider = 
        DoubleCheck.provider(AddressSearchModule_ProvideAddressSearchViewFactory.create(
            builder.addressSearchModule));
    
    // Not cached, but the presenter that uses it is built only once.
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
    
    // Argument order must match the presenter factory: model, view, error handler, application,
    // image loader, app manager; the model and view arrive already cached.
    this.addressSearchPresenterProvider = 
        DoubleCheck.provider(AddressSearchPresenter_Factory.create(
            MembersInjectors.<AddressSearchPresenter>noOp(), 
            provideAddressSearchModelProvider, 
            provideAddressSearchViewProvider, 
            rxErrorHandlerProvider, 
            ApplicationProvider, 
            imageLoaderProvider, 
            appManagerProvider));
    
    this.addressSearchActivityMembersInjector = 
        AddressSearchActivity_MembersInjector.create(addressSearchPresenterProvider);
  }
  
  @Override
  public void inject(AddressSearchActivity activity) {  
    // The presenter provider is cached, so injecting a second activity through the same component
    // hands it the same presenter instance.
    addressSearchActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder {
    private AddressSearchModule addressSearchModule;
    
    private AppComponent appComponent;
    
    private Builder() {  }
    
    /**
     * The module is checked before the AppComponent, so with neither set the IllegalStateException
     * names only AddressSearchModule; on success the component is fully wired before return.
     */
    public AddressSearchComponent build() {  
      if (addressSearchModule == null) {
        throw new IllegalStateException(AddressSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressSearchComponent(this);
    }
    
    public Builder addressSearchModule(AddressSearchModule addressSearchModule) {  
      // Null is rejected at once with NullPointerException rather than at build; a second call
      // replaces the earlier module, and returning this allows chaining.
      this.addressSearchModule = Preconditions.checkNotNull(addressSearchModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
