/*
 * Runs the waiting-for-payment screen. getRouteStateInfo loads the booking's state into the view.
 * pay sends either a payment or a cancellation-fee request for the chosen method. A successful
 * reply ends in paySuccess only for the Balance method and in waitPayResult for any other, while a
 * failed reply shows the server's message. Request errors go to the injected RxErrorHandler.
 */
package com.brilelin.traveller.mvp.payment.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.payment.contract.WaitingPaymentContract;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import rx.Observable;

@ActivityScope
public class WaitingPaymentPresenter extends BasePresenter<WaitingPaymentContract.Model, WaitingPaymentContract.View> {
    /**
     * Compared with the method passed to pay. Any other string, null included, counts as a payment
     * whose result must be awaited.
     */
    public static final String BALANCE = "Balance";
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public WaitingPaymentPresenter(WaitingPaymentContract.Model model, WaitingPaymentContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. pay and getRouteStateInfo pass mErrorHandler, so they
        // are not meant to run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getRouteStateInfo(String bid) {
        mModel.getRouteStateInfo(bid).compose(RxUtils.applySchedulers(getView()))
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

    /**
     * 支付订单或取消费; 余额支付由服务器直接扣款, 微信/支付宝等待支付结果
     */
    public void pay(String bid, final String method, boolean isCancel) {
        // The same method string is sent whichever request is chosen; isCancel only picks between
        // payCancel and getPayment.
        Observable<BaseData> observable = isCancel ? mModel.payCancel(bid, method) : mModel.getPayment(bid, method);
        observable.compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData data) {
                        if (!data.isSuccess()) {
                            getView().showMessage(data.getMessage());
                        } else if (BALANCE.equals(method)) {
                            getView().paySuccess();
                        } else {
                            getView().waitPayResult();
                        }
                    }
                });
    }
}
