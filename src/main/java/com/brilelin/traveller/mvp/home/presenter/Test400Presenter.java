/*
 * Fires independent requests through the Test400 contract model, one per public method. Each
 * applies RxUtils schedulers bound to the root view and subscribes with an ErrorHandleSubscriber
 * tied to the shared RxErrorHandler. Every onNext body is empty, so a successful reply is received
 * and discarded. What remains visible is the request itself and any error routed to the handler.
 * The methods share only the injected fields, so their order does not matter, but none should run
 * after onDestroy clears those fields.
 */
package com.brilelin.traveller.mvp.home.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.home.contract.Test400Contract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class Test400Presenter extends BasePresenter<Test400Contract.Model, Test400Contract.View> {
    /**
     * Passed to every subscriber in this class; after onDestroy it is null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public Test400Presenter(Test400Contract.Model model, Test400Contract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are released so the
        // presenter stops holding the application and the handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Uses the one-argument applySchedulers with mRootView, unlike the two-argument form with
     * getView() in the taxi presenter. The reply is dropped.
     */
    public void urlforward(){
        mModel.urlforward().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData o) {

                    }
                });

    }

    /**
     * Same shape as urlforward for the version call: the reply is discarded and failures go to
     * mErrorHandler.
     */
    public void version(){
        mModel.version().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData o) {

                    }
                });
    }

    /**
     * frameUrl, frameText and frameBooking each call their own model stream and differ only in
     * which one they call.
     */
    public void frameUrl(){
        mModel.frameurl().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData o) {
                    }
                });
    }


    public void frameText(){
        mModel.frametext().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData o) {
                    }
                });
    }
    public void frameBooking(){
        mModel.framebooking().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData o) {
                    }
                });
    }

    /**
     * The toast methods repeat the frame methods' pattern against the toast streams, with no
     * result reaching the view.
     */
    public void toastUrl(){
        mModel.toasturl().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData o) {
                    }
                });
    }

    public void toastText(){
        mModel.toasttext().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData o) {
                    }
                });
    }

    public void toastBooking(){
        mModel.toastbooking().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData o) {
                    }
                });
    }

}
