/*
 * Singleton-scoped Dagger component built from six modules, where each accessor hands out one
 * shared object. WEApplication creates it once in onCreate, and the base activity and fragment
 * pass it to subclasses so their own components can depend on it.
 */
package com.brilelin.traveller.common;

import android.app.Application;

import com.brilelin.traveller.constant.CacheModule;
import com.brilelin.traveller.constant.ServiceModule;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Singleton;

import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {AppModule.class, ClientModule.class, ServiceModule.class, ImageModule.class, CacheModule.class, GlobeConfigModule.class})
public interface AppComponent {
    // The accessor is named with a capital letter, and callers reach the Application only through
    // this exact name.
    Application Application();

    //服务管理器,retrofitApi
    ServiceManager serviceManager();

    //缓存管理器
    CacheManager cacheManager();

    //Rxjava错误处理管理类
    RxErrorHandler rxErrorHandler();

    OkHttpClient okHttpClient();

    //图片管理器,用于加载图片的管理类,默认使用glide,使用策略模式,可替换框架
    ImageLoader imageLoader();

    //gson
    Gson gson();

    //用于管理所有activity
    AppManager appManager();
}
