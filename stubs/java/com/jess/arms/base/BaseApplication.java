// Stand-in for MVPArms' BaseApplication (com.jess.arms.base): a small working replacement, written from this app's callers.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.ImageModule;

public abstract class BaseApplication extends Application {
    private static BaseApplication mApplication;
    private AppManager mAppManager;
    private AppModule mAppModule;
    private ClientModule mClientModule;
    private ImageModule mImageModule;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        mAppManager = new AppManager(this);
        mAppModule = new AppModule(this);
        mClientModule = new ClientModule(mAppManager);
        // getGlobeConfigModule is never called in this stub, and these modules are made directly,
        // not built from that configuration as in MVPArms.
        mImageModule = new ImageModule();
    }

    protected abstract GlobeConfigModule getGlobeConfigModule();

    public AppModule getAppModule() {
        return mAppModule;
    }

    public ClientModule getClientModule() {
        return mClientModule;
    }

    public ImageModule getImageModule() {
        return mImageModule;
    }

    public AppManager getAppManager() {
        return mAppManager;
    }

    public static Context getContext() {
        return mApplication;
    }
}
