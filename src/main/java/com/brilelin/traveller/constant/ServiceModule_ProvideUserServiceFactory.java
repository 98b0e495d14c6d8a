/*
 * Provider for UserService. get obtains a Retrofit, delegates to ServiceModule.provideUserService,
 * and refuses a null result with NullPointerException.
 */
package com.brilelin.traveller.constant;

import com.brilelin.traveller.constant.api.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // With assertions off, a null module or provider is accepted here and fails later in get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Each call yields a fresh retrofit.create proxy; reusing one instance needs a scoping wrapper
    // around this factory.
    return Preconditions.checkNotNull(
        module.provideUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }
}
