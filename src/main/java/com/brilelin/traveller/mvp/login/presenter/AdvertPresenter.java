/*
 * Requests the cover advertisement list from the model and tells the view whether any advert came
 * back. Dependencies arrive through the injected constructor and are dropped in onDestroy, so
 * getAdvert must only be called while the presenter is still alive.
 */
package com.brilelin.traveller.mvp.login.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.login.contract.AdvertContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AdvertPresenter extends BasePresenter<AdvertContract.Model, AdvertContract.View> {
    /**
     * Passed to each subscriber so that stream errors go through the shared error handling instead
     * of reaching onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AdvertPresenter(AdvertContract.Model model, AdvertContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler,
        // application, image loader or app manager once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Runs on the schedulers RxUtils sets up for this view; a failed request is handled by the
     * error-handler subscriber and triggers neither view callback.
     */
    public void getAdvert() {
        mModel.loadCoverAdvertise()
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdvertiseBean>>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseData<List<AdvertiseBean>> advertBaseData) {
                        // A null or unsuccessful response falls through silently, so the view gets
                        // no callback at all in that case.
                        if (advertBaseData != null && advertBaseData.isSuccess()) {
                            if (advertBaseData.getData() != null) {
                                // Example: a list of 2 adverts calls getAdvertSuccess, while an
                                // empty list or a null data field both call getAdvertNull.
                                if (advertBaseData.getData().size() > 0) {
                                    mRootView.getAdvertSuccess();
                                } else {
                                    mRootView.getAdvertNull();
                                }
                            } else {
                                mRootView.getAdvertNull();
                            }
                        }
                    }
                });
    }
}
