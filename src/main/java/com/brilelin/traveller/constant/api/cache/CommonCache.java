package com.brilelin.traveller.constant.api.cache;

/**
 * RxCache的缓存接口, 暂无缓存的请求
 */
public interface CommonCache {
}
