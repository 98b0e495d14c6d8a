/*
 * Builds the application-wide object graph behind AppComponent. The Builder collects modules, and
 * build() checks the required ones and fills in defaults. The private constructor then runs
 * initialize(), which wires one provider per binding, each fed by providers assigned before it.
 * Every provider is wrapped in DoubleCheck, so each object is created lazily on its first get()
 * and then reused for the life of this component. The public accessors only call get(), so a first
 * call such as serviceManager() may construct a whole chain of client, Retrofit and services.
 */
package com.brilelin.traveller.common;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.CacheModule;
import com.brilelin.traveller.constant.CacheModule_ProvideCommonServiceFactory;
import com.brilelin.traveller.constant.ServiceModule;
import com.brilelin.traveller.constant.ServiceModule_ProvideCommonServiceFactory;
import com.brilelin.traveller.constant.ServiceModule_ProvideUserServiceFactory;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.cache.CacheManager_Factory;
import com.brilelin.traveller.constant.api.cache.CommonCache;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.constant.api.service.ServiceManager_Factory;
import com.brilelin.traveller.constant.api.service.UserService;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.AppModule_ProvideApplicationFactory;
import com.jess.arms.di.module.AppModule_ProvideGsonFactory;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.ClientModule_ProRxErrorHandlerFactory;
import com.jess.arms.di.module.ClientModule_ProvideAppManagerFactory;
import com.jess.arms.di.module.ClientModule_ProvideClientBuilderFactory;
import com.jess.arms.di.module.ClientModule_ProvideClientFactory;
import com.jess.arms.di.module.ClientModule_ProvideInterceptFactory;
import com.jess.arms.di.module.ClientModule_ProvideRetrofitBuilderFactory;
import com.jess.arms.di.module.ClientModule_ProvideRetrofitFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheDirectoryFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheFactory;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.GlobeConfigModule_ProvideBaseUrlFactory;
import com.jess.arms.di.module.GlobeConfigModule_ProvideCacheFileFactory;
import com.jess.arms.di.module.GlobeConfigModule_ProvideGlobeHttpHandlerFactory;
import com.jess.arms.di.module.GlobeConfigModule_ProvideInterceptorsFactory;
import com.jess.arms.di.module.GlobeConfigModule_ProvideResponseErroListenerFactory;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.di.module.ImageModule_ProvideImageLoaderStrategyFactory;
import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.http.RequestIntercept;
import com.jess.arms.http.RequestIntercept_Factory;
import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.ImageLoader_Factory;
import com.jess.arms.widget.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.widget.imageloader.glide.GlideImageLoaderStrategy_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  private Provider<GlobeHttpHandler> provideGlobeHttpHandlerProvider;

  private Provider<RequestIntercept> requestInterceptProvider;

  private Provider<Interceptor> provideInterceptProvider;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<File> provideCacheFileProvider;

  private Provider<File> provideRxCacheDirectoryProvider;

  private Provider<RxCache> provideRxCacheProvider;

  /**
   * Holds the CommonCache from CacheModule; the 2 suffix separates it from
   * provideCommonServiceProvider, whose module method has the same name but yields a
   * CommonService.
   */
  private Provider<CommonCache> provideCommonServiceProvider2;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ResponseErroListener> provideResponseErroListenerProvider;

  private Provider<RxErrorHandler> proRxErrorHandlerProvider;

  private Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider;

  private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AppManager> provideAppManagerProvider;

  /**
   * Private, so components come only from Builder.build(), which has already checked or defaulted
   * every module that initialize() reads.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the Provider fields it is given at that
   * moment, so a field used before its own assignment would be passed in as null.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitBuilderFactory.create(builder.clientModule));

    this.provideClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideClientBuilderFactory.create(builder.clientModule));

    this.provideGlobeHttpHandlerProvider =
        DoubleCheck.provider(
            GlobeConfigModule_ProvideGlobeHttpHandlerFactory.create(builder.globeConfigModule));

    // Request-interception chain: the GlobeHttpHandler feeds RequestIntercept, which ClientModule
    // then exposes as the Interceptor used to build the client.
    this.requestInterceptProvider =
        DoubleCheck.provider(RequestIntercept_Factory.create(provideGlobeHttpHandlerProvider));

    this.provideInterceptProvider =
        DoubleCheck.provider(
            ClientModule_ProvideInterceptFactory.create(
                builder.clientModule, requestInterceptProvider));

    // The interceptor list comes from GlobeConfigModule alone and is kept separate from the single
    // Interceptor above.
    this.provideInterceptorsProvider =
        DoubleCheck.provider(
            GlobeConfigModule_ProvideInterceptorsFactory.create(builder.globeConfigModule));

    // The client is built from the client builder, the Interceptor and the interceptor list;
    // okHttpClient() returns this cached instance.
    this.provideClientProvider =
        DoubleCheck.provider(
            ClientModule_ProvideClientFactory.create(
                builder.clientModule,
                provideClientBuilderProvider,
                provideInterceptProvider,
                provideInterceptorsProvider));

    this.provideBaseUrlProvider =
        DoubleCheck.provider(GlobeConfigModule_ProvideBaseUrlFactory.create(builder.globeConfigModule));

    // Retrofit needs its builder, the client and the base URL, so all three providers must already
    // be assigned; both service providers below share this one Retrofit provider.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                builder.clientModule,
                provideRetrofitBuilderProvider,
                provideClientProvider,
                provideBaseUrlProvider));

    this.provideCommonServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCommonServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));

    this.provideUserServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideUserServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));

    // ServiceManager combines the two services; because both are memoized, it receives the same
    // CommonService and UserService instances as anything else asking for them.
    this.serviceManagerProvider =
        DoubleCheck.provider(
            ServiceManager_Factory.create(provideCommonServiceProvider, provideUserServiceProvider));

    // Cache chain, each link built from the one before: Application, cache file, RxCache
    // directory, RxCache, CommonCache, and finally CacheManager; the first cacheManager() call
    // creates every link in turn.
    this.provideCacheFileProvider =
        DoubleCheck.provider(
            GlobeConfigModule_ProvideCacheFileFactory.create(
                builder.globeConfigModule, provideApplicationProvider));

    this.provideRxCacheDirectoryProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxCacheDirectoryFactory.create(
                builder.clientModule, provideCacheFileProvider));

    this.provideRxCacheProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxCacheFactory.create(
                builder.clientModule, provideRxCacheDirectoryProvider));

    this.provideCommonServiceProvider2 =
        DoubleCheck.provider(
            CacheModule_ProvideCommonServiceFactory.create(
                builder.cacheModule, provideRxCacheProvider));

    this.cacheManagerProvider =
        DoubleCheck.provider(CacheManager_Factory.create(provideCommonServiceProvider2));

    this.provideResponseErroListenerProvider =
        DoubleCheck.provider(
            GlobeConfigModule_ProvideResponseErroListenerFactory.create(
                builder.globeConfigModule));

    // The error handler depends on the Application and on the ResponseErroListener supplied by
    // GlobeConfigModule.
    this.proRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProRxErrorHandlerFactory.create(
                builder.clientModule,
                provideApplicationProvider,
                provideResponseErroListenerProvider));

    // The Glide strategy is passed through ImageModule, which returns it as a
    // BaseImageLoaderStrategy; ImageLoader wraps whatever strategy that method yields.
    this.glideImageLoaderStrategyProvider =
        DoubleCheck.provider(GlideImageLoaderStrategy_Factory.create());

    this.provideImageLoaderStrategyProvider =
        DoubleCheck.provider(
            ImageModule_ProvideImageLoaderStrategyFactory.create(
                builder.imageModule, glideImageLoaderStrategyProvider));

    this.imageLoaderProvider =
        DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderStrategyProvider));

    // Gson and AppManager depend only on their modules, so their place in this sequence has no
    // effect on the other providers.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

    this.provideAppManagerProvider =
        DoubleCheck.provider(ClientModule_ProvideAppManagerFactory.create(builder.clientModule));
  }

  /**
   * Each accessor returns the memoized instance, so repeated calls on one component return the
   * same object.
   */
  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public CacheManager cacheManager() {
    return cacheManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return proRxErrorHandlerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideClientProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public AppManager appManager() {
    return provideAppManagerProvider.get();
  }

  /**
   * Holds modules until build(); every setter returns this so calls can be chained.
   */
  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private ServiceModule serviceModule;

    private ImageModule imageModule;

    private CacheModule cacheModule;

    private GlobeConfigModule globeConfigModule;

    private Builder() {}

    /**
     * AppModule, ClientModule and GlobeConfigModule are required, and a missing one throws
     * IllegalStateException naming its class; the other three fall back to no-arg instances. For
     * example, builder().appModule(a).clientModule(c).globeConfigModule(g).build() gets a fresh
     * ServiceModule, CacheModule and ImageModule.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }

      if (clientModule == null) {
        throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
      }

      if (globeConfigModule == null) {
        throw new IllegalStateException(
            GlobeConfigModule.class.getCanonicalName() + " must be set");
      }

      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }

      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }

      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }

      // Each build() makes a new component with its own cached instances; two builds from the same
      // Builder share module objects but not the objects those modules provide.
      return new DaggerAppComponent(this);
    }

    /**
     * Setters reject null at once through Preconditions.checkNotNull, so the null checks in
     * build() only catch modules that were never set.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder globeConfigModule(GlobeConfigModule globeConfigModule) {
      this.globeConfigModule = Preconditions.checkNotNull(globeConfigModule);
      return this;
    }
  }
}
