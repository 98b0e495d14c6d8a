// Stand-in for MVPArms' BaseModel (com.jess.arms.mvp): a small working replacement, written from this app's callers.
package com.jess.arms.mvp;

import com.jess.arms.http.BaseCacheManager;
import com.jess.arms.http.BaseServiceManager;

public class BaseModel<S extends BaseServiceManager, C extends BaseCacheManager> implements IModel {
    protected S mServiceManager;
    protected C mCacheManager;

    public BaseModel(S serviceManager, C cacheManager) {
        this.mServiceManager = serviceManager;
        this.mCacheManager = cacheManager;
    }

    @Override
    public void onDestroy() {
        mServiceManager = null;
        mCacheManager = null;
    }
}
