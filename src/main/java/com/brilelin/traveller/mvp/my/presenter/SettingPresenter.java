/*
 * Handles sign-out for its view. signOut asks the model to end the session. When the server
 * reports success, control goes back through the caller's Runnable; a reply that is not a success
 * shows the server's message on the view instead. The injected handler, application, image loader
 * and app manager are held from construction until onDestroy clears them, so signOut is meant to
 * run before onDestroy.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.SettingContract;
import com.google.gson.JsonObject;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the held references are dropped, so a
        // destroyed presenter keeps none of them alive.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //退出登录, 成功后由页面清除本地登录信息
    public void signOut(final Runnable onSignedOut) {
        // Only a reply that arrives reaches onNext. Request errors go to mErrorHandler instead,
        // and on that path onSignedOut never runs.
        mModel.singOut()
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<JsonObject> data) {
                        if (data.isSuccess()) {
                            onSignedOut.run();
                        } else {
                            getView().showMessage(data.getMessage());
                        }
                    }
                });
    }
}
