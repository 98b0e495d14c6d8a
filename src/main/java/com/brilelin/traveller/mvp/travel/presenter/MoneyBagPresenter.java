/*
 * Presenter that loads the wallet balance from the Model on each getBalanceInfo call and pushes it
 * into the View: the total, the full data object, the available amount and the blocked amount. It
 * shows or hides the withdraw control depending on whether any balance is available. A response
 * marked unsuccessful shows the server's message, and request errors go to the shared
 * RxErrorHandler.
 */
package com.brilelin.traveller.mvp.travel.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.airportoff.entity.BalanceReponse;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.travel.contract.MoneyBagContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MoneyBagPresenter extends BasePresenter<MoneyBagContract.Model, MoneyBagContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MoneyBagPresenter(MoneyBagContract.Model model, MoneyBagContract.View rootView,
                             RxErrorHandler handler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter keeps no app-wide references once
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Schedulers and the View hookup come from RxUtils.applySchedulers; no error callback is
     * overridden, so only the error handler reacts to a failed request.
     */
    public void getBalanceInfo() {
        mModel.getBalanceInfo().compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<BalanceReponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<BalanceReponse> balanceReponseBaseData) {
                        if (balanceReponseBaseData.isSuccess()) {
                            // A successful response is expected to carry data, which is read here
                            // without a null check.
                            getView().setTotail(balanceReponseBaseData.getData().getBalance());
                            getView().setBottonEnable();
                            getView().setData(balanceReponseBaseData.getData());
                            getView().setEnablePrice(balanceReponseBaseData.getData().getEnableBalance());
                            // Withdrawal is offered only for a positive available amount, e.g. 0
                            // hides it and 1 shows it.
                            if (balanceReponseBaseData.getData().getEnableBalance() > 0) {
                                getView().showWithdraw();
                            } else {
                                getView().hideWithdraw();
                            }
                            getView().setFreeze(balanceReponseBaseData.getData().getBlockedBalance());
                        } else {
                            // On failure none of the amounts on the View are updated.
                            getView().showMessage(balanceReponseBaseData.getMessage());
                        }
                    }
                });
    }
}
