/*
 * Provider for CommonCache. Each get pulls an RxCache from its provider and asks CacheModule to
 * build the cache, rejecting a null result with NullPointerException.
 */
package com.brilelin.traveller.constant;

import com.brilelin.traveller.constant.api.cache.CommonCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.rx_cache.internal.RxCache;
import javax.inject.Provider;

public final class CacheModule_ProvideCommonServiceFactory implements Factory<CommonCache> {
  private final CacheModule module;

  private final Provider<RxCache> rxCacheProvider;

  public CacheModule_ProvideCommonServiceFactory(CacheModule module, Provider<RxCache> rxCacheProvider) {
    // Java asserts run only with assertions enabled; otherwise null arguments pass through until
    // get is called.
    assert module != null;
    this.module = module;
    assert rxCacheProvider != null;
    this.rxCacheProvider = rxCacheProvider;
  }

  @Override
  public CommonCache get() {
    return Preconditions.checkNotNull(
        module.provideCommonService(rxCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used to obtain this factory.
   */
  public static Factory<CommonCache> create(CacheModule module, Provider<RxCache> rxCacheProvider) {
    return new CacheModule_ProvideCommonServiceFactory(module, rxCacheProvider);
  }
}
