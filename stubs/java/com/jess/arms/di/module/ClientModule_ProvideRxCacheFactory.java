// Stand-in for MVPArms' Dagger-generated ClientModule_ProvideRxCacheFactory (com.jess.arms.di.module).
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

public final class ClientModule_ProvideRxCacheFactory implements Factory<RxCache> {
  private final ClientModule module;

  private final Provider<File> cacheDirProvider;

  public ClientModule_ProvideRxCacheFactory(ClientModule module, Provider<File> cacheDirProvider) {
    assert module != null;
    this.module = module;
    assert cacheDirProvider != null;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public RxCache get() {
    return Preconditions.checkNotNull(
        module.provideRxCache(cacheDirProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxCache> create(ClientModule module, Provider<File> cacheDirProvider) {
    return new ClientModule_ProvideRxCacheFactory(module, cacheDirProvider);
  }
}
