// Stand-in for MVPArms' Dagger-generated ClientModule_ProvideClientFactory (com.jess.arms.di.module).
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientProvider;

  private final Provider<Interceptor> interceptProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  public ClientModule_ProvideClientFactory(
      ClientModule module, Provider<OkHttpClient.Builder> okHttpClientProvider, Provider<Interceptor> interceptProvider, Provider<List<Interceptor>> interceptorsProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert interceptProvider != null;
    this.interceptProvider = interceptProvider;
    assert interceptorsProvider != null;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideClient(okHttpClientProvider.get(), interceptProvider.get(), interceptorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ClientModule module, Provider<OkHttpClient.Builder> okHttpClientProvider, Provider<Interceptor> interceptProvider, Provider<List<Interceptor>> interceptorsProvider) {
    return new ClientModule_ProvideClientFactory(
        module, okHttpClientProvider, interceptProvider, interceptorsProvider);
  }
}
