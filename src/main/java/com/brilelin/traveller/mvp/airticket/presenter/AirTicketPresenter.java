/*
 * Presenter for the air-ticket screen. It holds the injected error handler, application, image
 * loader and app manager alongside the model and view passed to BasePresenter. It makes no
 * requests itself; its only behavior is releasing those references on destroy.
 */
package com.brilelin.traveller.mvp.airticket.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.airticket.contract.AirTicketContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AirTicketPresenter extends BasePresenter<AirTicketContract.Model, AirTicketContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AirTicketPresenter(AirTicketContract.Model model, AirTicketContract.View rootView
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
        // The base class is torn down first, then the four extra references are nulled so the
        // presenter holds none of them after destroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
