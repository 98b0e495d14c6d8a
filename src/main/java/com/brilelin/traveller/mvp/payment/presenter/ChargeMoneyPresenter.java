/*
 * Requests a top-up payment package from the model and hands the result to the view: a WeChat
 * payload is parsed into an object, and an AliPay payload is passed on as a plain string. The
 * presenter keeps the injected error handler for its subscribers and clears every injected
 * reference in onDestroy, so getPayBag should only run between construction and onDestroy.
 */
package com.brilelin.traveller.mvp.payment.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.WeChaTInfo;
import com.brilelin.traveller.mvp.payment.contract.ChargeMoneyContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChargeMoneyPresenter extends BasePresenter<ChargeMoneyContract.Model, ChargeMoneyContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber so failed requests go through the shared error
     * handling.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public ChargeMoneyPresenter(ChargeMoneyContract.Model model, ChargeMoneyContract.View rootView, RxErrorHandler handler, Application mApplication, ImageLoader mImageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references after super.onDestroy() lets the presenter stop holding the
        // application and its helpers; a later getPayBag would hand a null handler to its
        // subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * payMethod is final because the anonymous subscriber reads it. It is compared against exact,
     * case-sensitive values, so "wechat" matches neither branch.
     */
    public void getPayBag(final String payMethod, double amount, String payWay) {
        mModel.getPayBag(payMethod, amount, payWay)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {

                    @Override
                    public void onNext(BaseData baseData) {
                        if (baseData.isSuccess()) {
                            if ("WeChat".equals(payMethod)) {
                                // The data's toString() text is fed to Gson, so the WeChat payload
                                // must print as JSON that fits WeChaTInfo.
                                String s = baseData.getData().toString();

                                WeChaTInfo weChaTInfo = new Gson().fromJson(s, WeChaTInfo.class);

                                getView().setWeChat(weChaTInfo);
                            } else if ("AliPay".equals(payMethod)) {
                                getView().setAliPay(baseData.getData().toString());
                            }
                            // Reached for every successful response, including a payMethod that
                            // matches neither branch; in that case the view is re-enabled without
                            // any payment being shown.
                            getView().setEnable();
                        }else {
                            getView().showMessage(baseData.getMessage());
                            getView().setEnable();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The handler reports the error first; the view is then re-enabled so a
                        // failed request does not leave it locked.
                        super.onError(e);
                        getView().setEnable();
                    }

                });
    }
}
