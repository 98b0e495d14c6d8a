// Stand-in for MVPArms' Dagger-generated ClientModule_ProvideInterceptFactory (com.jess.arms.di.module).
package com.jess.arms.di.module;

import com.jess.arms.http.RequestIntercept;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ClientModule_ProvideInterceptFactory implements Factory<Interceptor> {
  private final ClientModule module;

  private final Provider<RequestIntercept> interceptProvider;

  public ClientModule_ProvideInterceptFactory(
      ClientModule module, Provider<RequestIntercept> interceptProvider) {
    assert module != null;
    this.module = module;
    assert interceptProvider != null;
    this.interceptProvider = interceptProvider;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideIntercept(interceptProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      ClientModule module, Provider<RequestIntercept> interceptProvider) {
    return new ClientModule_ProvideInterceptFactory(module, interceptProvider);
  }
}
