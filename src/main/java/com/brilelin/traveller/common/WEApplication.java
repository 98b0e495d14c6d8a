/*
 * Application entry point. On creation it records a static instance, starts JPush, builds the
 * AppComponent from the base modules plus ServiceModule and CacheModule, then runs the environment
 * check. Its global HTTP config sets the base URL and stamps the login token on each request. It
 * also inspects HTTP 499 responses to launch a dialog, a toast or a web page, then passes the
 * response on unchanged.
 */
package com.brilelin.traveller.common;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.brilelin.traveller.R;
import com.brilelin.traveller.utils.AppUtils;
import com.brilelin.traveller.constant.CacheModule;
import com.brilelin.traveller.constant.ServiceModule;
import com.brilelin.traveller.mvp.main.entity.AppVersionEntity;
import com.brilelin.traveller.mvp.model.entity.httpcode499.EventData;
import com.brilelin.traveller.mvp.webview.WebShareJsActivity;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.brilelin.traveller.widget.dialog.DialogActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.utils.UiUtils;

import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public class WEApplication extends BaseApplication {
    private static WEApplication instance;
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that getInstance and the request hook, which reads instance,
        // see it.
        instance = this;
        JPushInterface.init(this);//极光推送
        mAppComponent = DaggerAppComponent
                .builder()
                .appModule(getAppModule())//baseApplication提供
                .clientModule(getClientModule())//baseApplication提供
                .imageModule(getImageModule())//baseApplication提供
                .globeConfigModule(getGlobeConfigModule())//全局配置
                .serviceModule(new ServiceModule())//需自行创建
                .cacheModule(new CacheModule())//需自行创建
                .build();
        AppUtils.getInstance().environmentLogic(this);//root或模拟器环境退出
    }

    /**
     * app的全局配置信息封装进module(baseurl,gson,interceptor等)
     * 服务器地址为R.string.APP_DOMAIN
     */
    @Override
    protected GlobeConfigModule getGlobeConfigModule() {
        return GlobeConfigModule
                .builder()
                .baseurl(getString(R.string.APP_DOMAIN))
                .globeHttpHandler(new GlobeHttpHandler() {
                    @Override
                    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                        // 499: 服务器要求弹框(Frame)或升级(Version), 由DialogActivity展示
                        EventData event = response.code() == 499 ? new Gson().fromJson(httpResult, EventData.class) : null;
                        if (event != null && ("Frame".equals(event.getEventType()) || "Version".equals(event.getEventType()))) {
                            Intent intent = new Intent(WEApplication.this, DialogActivity.class);
                            // Needed because the start comes from the Application context, which
                            // has no task of its own.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if ("Frame".equals(event.getEventType())) {
                                intent.putExtra("frame400", event);
                            } else {
                                Gson gson = new Gson();
                                // The untyped data map is round-tripped through JSON to turn it
                                // into an AppVersionEntity, which is passed as "update".
                                intent.putExtra("update", gson.fromJson(gson.toJson(event.getEventData().getData()), AppVersionEntity.class));
                            }
                            startActivity(intent);
                        } else if (event != null && ("Toast".equals(event.getEventType()) || "UrlForward".equals(event.getEventType()))) {
                            // 499: 服务器要求提示(Toast)或跳转页面(UrlForward)
                            final Map<String, String> data = event.getEventData().getData();
                            // The toast and the activity start are posted to the main looper
                            // because this hook may run on an OkHttp worker thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // A "Text" key wins over "Url"; if neither key is present, the
                                    // web page opens with a null key_url.
                                    if (data.containsKey("Text")) {
                                        UiUtils.makeText(data.get("Text"));
                                    } else {
                                        startActivity(new Intent(WEApplication.this, WebShareJsActivity.class)
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("key_url", data.get("Url")));
                                    }
                                }
                            });
                        }
                        // Every branch returns the original response, so the caller still sees the
                        // 499 response.
                        return response;
                    }

                    @Override
                    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                        //请求头带上登录token
                        String token = UserInfoUtils.getInstance().getInfo(instance).getToken();
                        return token == null ? request : request.newBuilder().header("Token", token).build();
                    }
                })
                .responseErroListener(new ResponseErroListener() {
                    @Override
                    public void handleResponseError(Context context, Exception e) {
                        // Errors are only logged as warnings; nothing is shown to the user from
                        // here.
                        Timber.w(e.toString());
                    }
                })
                .build();
    }

    /**
     * Null until onCreate has run.
     */
    public static WEApplication getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    //本地加密key的第四段
    public String getAppKey4() {
        // Returns a constant, independent of any state.
        return "1024";
    }
}
