/*
 * Presenter for the real-name check. It reads the name and ID card number from the view, sends
 * them through the model, and reports the outcome back to the view. Dagger builds it in activity
 * scope with the error handler, application, image loader and app manager, and onDestroy clears
 * them after the base class has torn down. The request runs through RxUtils.applySchedulers tied
 * to the view, and stream errors go to the shared RxErrorHandler instead of onNext.
 */
package com.brilelin.traveller.mvp.login.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.login.contract.IdentificationContract;
import com.brilelin.traveller.mvp.login.entity.IdentificationResponse;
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
public class IdentificationPresenter extends BasePresenter<IdentificationContract.Model, IdentificationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IdentificationPresenter(IdentificationContract.Model model, IdentificationContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The injected references are nulled after the base presenter releases itself, so this
        // object no longer holds them once the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 实名认证: 姓名+身份证号
     */
    public void identification() {
        // Both values are read from the view when the request starts. A reply whose isSuccess() is
        // true calls the view's isSuccess(). Any other reply shows the server's message as it is.
        // Network or parsing failures never reach onNext; ErrorHandleSubscriber passes them to
        // mErrorHandler.
        mModel.identification(getView().getName(), getView().getIdCardNumber())
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<IdentificationResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<IdentificationResponse> responseBaseData) {
                        if (responseBaseData.isSuccess()) {
                            getView().isSuccess();
                        } else {
                            getView().showMessage(responseBaseData.getMessage());
                        }
                    }
                });
    }
}
