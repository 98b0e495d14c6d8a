/*
 * Provider for CacheManager. Each get builds a new CacheManager around a CommonCache taken from
 * the supplied provider.
 */
package com.brilelin.traveller.constant.api.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<CommonCache> commonCacheProvider;

  public CacheManager_Factory(Provider<CommonCache> commonCacheProvider) {
    assert commonCacheProvider != null;
    this.commonCacheProvider = commonCacheProvider;
  }

  @Override
  public CacheManager get() {
    // Nothing is cached here, so two get calls return two distinct managers.
    return new CacheManager(commonCacheProvider.get());
  }

  public static Factory<CacheManager> create(Provider<CommonCache> commonCacheProvider) {
    return new CacheManager_Factory(commonCacheProvider);
  }
}
