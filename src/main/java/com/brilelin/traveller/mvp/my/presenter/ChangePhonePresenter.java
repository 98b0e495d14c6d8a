/*
 * Handles the first step of changing the account phone. It checks the number's format locally,
 * asks the server whether the number may be used, and on success calls jumpActivity on the view
 * with that number. verifyPhone is synchronous and reports a bad number itself.
 * validatePhoneModify runs the io-to-main request chain: loading is shown on subscribe and hidden
 * after termination, and the subscription is bound to the view's lifecycle.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.ChangePhoneContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class ChangePhonePresenter extends BasePresenter<ChangePhoneContract.Model, ChangePhoneContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangePhonePresenter(ChangePhoneContract.Model model, ChangePhoneContract.View rootView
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
        super.onDestroy();

        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Accepts exactly 11 characters starting with "1" and checks no other characters. For example,
     * "13800000000" returns true, while "1380000000" (10 characters) returns false and shows the
     * login_right_mobile string. phone must be non-null, or startsWith throws.
     */
    public boolean verifyPhone(String phone) {
        if (phone.startsWith("1") && phone.length() == 11) {
            return true;
        } else {
            getView().showMessage(mApplication.getString(R.string.login_right_mobile));
            return false;
        }
    }

    /**
     * Sends the number under the key "Phone". phone is final because the success branch passes it
     * to jumpActivity. Errors reach only RxErrorHandler, since onError is not overridden.
     */
    public void validatePhoneModify(final String phone) {
        Map<String, String> param = new HashMap<>();
        param.put("Phone", phone);
        mModel.validatePhoneModify(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because doOnSubscribe follows the later
                        // subscribeOn, while the request itself stays on io.
                        getView().showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()
        ).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                // Hidden after either completion or error, so a failed check does not leave the
                // indicator showing.
                getView().hideLoading();
            }
        }).compose(RxUtils.<BaseData>bindToLifecycle(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData baseData) {
                        // On failure the server's message is shown and the view is not moved on.
                        if (baseData.isSuccess()) {
                            getView().jumpActivity(phone);
                        } else {
                            getView().showMessage(baseData.getMessage());
                        }
                    }
                });
    }
}
