/*
 * Singleton holder exposing the injected CommonCache to callers through getCommonCache.
 */
package com.brilelin.traveller.constant.api.cache;

import com.jess.arms.http.BaseCacheManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheManager implements BaseCacheManager {
    private CommonCache mCommonCache;

    @Inject
    public CacheManager(CommonCache commonCache) {
        this.mCommonCache = commonCache;
    }

    public CommonCache getCommonCache() {
        return mCommonCache;
    }

    /**
     * Teardown hook required by BaseCacheManager; it releases nothing.
     */
    @Override
    public void onDestory() {
    }
}
