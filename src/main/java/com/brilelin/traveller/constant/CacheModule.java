/*
 * Dagger module handing out one RxCache-backed implementation of the CommonCache interface per
 * singleton scope.
 */
package com.brilelin.traveller.constant;

import com.brilelin.traveller.constant.api.cache.CommonCache;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache.internal.RxCache;

@Module
public class CacheModule {

    @Singleton
    @Provides
    CommonCache provideCommonService(RxCache rxCache) {
        return rxCache.using(CommonCache.class);
    }
}
