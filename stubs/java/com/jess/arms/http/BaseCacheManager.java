// Stand-in for MVPArms' BaseCacheManager (com.jess.arms.http): a small working replacement, written from this app's callers.
package com.jess.arms.http;

public interface BaseCacheManager {
    void onDestory();
}
