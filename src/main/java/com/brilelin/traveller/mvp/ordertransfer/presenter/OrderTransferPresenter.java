/*
 * Loads one booking's route state for its view. getOrderDetail calls the model's getRouteStateInfo
 * and hands the RouteStateResponse to the view's setData, or shows the server's message when the
 * reply is not a success. Request errors go to the injected RxErrorHandler rather than onNext.
 * References held since construction are released in onDestroy, and getOrderDetail is not meant to
 * be called after that.
 */
package com.brilelin.traveller.mvp.ordertransfer.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.ordertransfer.contract.OrderTransferContract;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderTransferPresenter extends BasePresenter<OrderTransferContract.Model, OrderTransferContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderTransferPresenter(OrderTransferContract.Model model, OrderTransferContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the four held references are dropped afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getOrderDetail(String bookingId) {
        // bookingId is not checked here. Whatever the server replies for it decides between
        // setData and showMessage.
        mModel.getRouteStateInfo(bookingId).compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<RouteStateResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<RouteStateResponse> data) {
                        if (data.isSuccess()) {
                            getView().setData(data.getData());
                        } else {
                            getView().showMessage(data.getMessage());
                        }
                    }
                });
    }
}
