/*
 * Drives one order, identified by bid, on the real-time transport screen. callCar places the
 * order, cancelBook cancels it, and getOrderDetail fetches its route state for the view. Each
 * request goes through the model on schedulers from RxUtils bound to the view, with stream errors
 * routed to the injected RxErrorHandler. A response flagged as failed shows its message on the
 * view, while a success passes its data on. getOrderDetail sends no request at all when there is
 * no stored user info or phone. onDestroy releases the injected helpers after the base teardown.
 */
package com.brilelin.traveller.mvp.home.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.brilelin.traveller.mvp.home.contract.RealTimeTransportContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RealTimeTransportPresenter extends BasePresenter<RealTimeTransportContract.Model, RealTimeTransportContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RealTimeTransportPresenter(RealTimeTransportContract.Model model, RealTimeTransportContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy so the base class can finish its own teardown with
        // the presenter intact.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    //下单
    public void callCar(String bid) {
        // Uses the one-argument applySchedulers, unlike getOrderDetail, which passes false.
        mModel.CallCar(bid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Map<String, Object>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseData<Map<String, Object>> mapBaseData) {
                        // A successful response with null data triggers no callback, so the view
                        // gets neither success nor a message.
                        if (mapBaseData.isSuccess()) {
                            if (mapBaseData.getData() != null) {
                                getView().callCarSuccess(mapBaseData.getData());
                            }
                        } else {
                            getView().showMessage(mapBaseData.getMessage());
                        }
                    }

                });
    }

    /**
     * The outcome is read from the server's Boolean data, not from the success flag alone.
     */
    public void cancelBook(String bid) {
        mModel.cancelBooking(bid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseData<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Boolean> data) {
                        if (data.isSuccess()) {
                            // A successful response whose data is false shows nothing; only true
                            // shows the cancellation message.
                            if (data.getData())
                                mRootView.showMessage("取消成功");
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });

    }


    public void getOrderDetail(String bid) {
        // Returns silently, without calling the model or the view, when user info is absent or its
        // phone is empty. getInfo is called again for the phone check, after the null check has
        // passed.
        if (UserInfoUtils.getInstance().getInfo(mApplication) == null || TextUtils.isEmpty((UserInfoUtils.getInstance().getInfo(mApplication).getPhone()))) {
            return;
        }
        mModel.getRouteStateInfo(bid)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseData<RouteStateResponse>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseData<RouteStateResponse> routeStateResponseBaseData) {
                        // A success with null data leaves the view as it was; a failure shows the
                        // server message instead.
                        if (routeStateResponseBaseData.isSuccess()) {
                            if (routeStateResponseBaseData.getData() != null) {
                                mRootView.refreshView(routeStateResponseBaseData.getData());
                            }
                        } else {
                            mRootView.showMessage(routeStateResponseBaseData.getMessage());
                        }
                    }


                });
    }
}
