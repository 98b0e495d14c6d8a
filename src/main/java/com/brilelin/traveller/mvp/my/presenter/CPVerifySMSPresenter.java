/*
 * Drives the second step of a phone-number change: asking the server to send a verification SMS,
 * submitting the new number with its code, and writing the number into the cached login data. Both
 * network calls use the same chain. The model's request runs on the io scheduler. The view's
 * loading indicator is shown on subscribe and hidden after termination, on the main thread. The
 * subscription is tied to the view's lifecycle, and failures reach the injected RxErrorHandler
 * through ErrorHandleSubscriber. modifyCustomPhone hands the accepted number back to the view
 * through showNoticeDialog, and reset takes a number to store and closes the flow.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.login.entity.PhoneRequest;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.CPVerifySMSContract;
import com.brilelin.traveller.mvp.my.ui.ChangePhoneActivity;
import com.brilelin.traveller.utils.DataCachingHelper;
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

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class CPVerifySMSPresenter extends BasePresenter<CPVerifySMSContract.Model, CPVerifySMSContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Cast from whatever AppManager reports as the current activity at construction time, so the
     * cast throws ClassCastException if that activity is not a WEActivity.
     */
    private WEActivity weActivity;

    /**
     * Dagger supplies every argument; the handler, application, image loader and app manager are
     * held until onDestroy clears them.
     */
    @Inject
    public CPVerifySMSPresenter(CPVerifySMSContract.Model model, CPVerifySMSContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.weActivity= (WEActivity) mAppManager.getCurrentActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dropping these references keeps a destroyed presenter from holding the Application,
        // handler or app manager reachable; any method called after this meets null fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests a verification SMS for phone. A true data flag starts the view's countdown;
     * otherwise the server's message decides what the view shows.
     */
    public void sendValidSMS(String phone) {
        mModel.sendValidSMS(new PhoneRequest(phone))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread: doOnSubscribe executes on the scheduler of the
                        // next subscribeOn downstream. The request source still runs on io,
                        // because the first subscribeOn is the one applied to it.
                        getView().showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()
        ).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                // Runs after onCompleted or onError has been delivered, so the indicator is hidden
                // on both success and failure, but not when the lifecycle binding unsubscribes
                // first.
                getView().hideLoading();
            }
        }).compose(RxUtils.<BaseData<Boolean>>bindToLifecycle(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Boolean> booleanBaseData) {
                        // Boolean.TRUE.equals treats a null data value as false, so a missing flag
                        // falls into the message branch instead of throwing.
                        if (Boolean.TRUE.equals(booleanBaseData.getData())) {

                            getView().startDecrement();
                        } else {
                            // With a false flag and a null or empty message, nothing is shown and
                            // no countdown starts.
                            if (!TextUtils.isEmpty(booleanBaseData.getMessage())) {
                                getView().showMessage(booleanBaseData.getMessage());
                                // A message containing this fixed text is shown and still starts
                                // the countdown, so the view behaves as if a code were pending;
                                // any other failure message leaves the countdown off.
                                if (booleanBaseData.getMessage().contains("发送太频繁")) {
                                    getView().startDecrement();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class passes the error to RxErrorHandler first; the raw
                        // exception message is then also shown, and it may be null.
                        super.onError(e);
                        getView().showMessage(e.getMessage());
                    }
                });
    }

    /**
     * Sends the new number and SMS code under the keys "Phone" and "ValidateCode". phone is final
     * because the success callback passes it to showNoticeDialog. Errors reach only
     * RxErrorHandler, since onError is not overridden here.
     */
    public void modifyCustomPhone(final String phone, String captcha) {
        Map<String, String> params = new HashMap<>();
        params.put("Phone", phone);
        params.put("ValidateCode", captcha);
        mModel.modifyCustomPhone(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()
        ).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        })
                .compose(RxUtils.<BaseData>bindToLifecycle(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData baseData) {
                        if (baseData.isSuccess()) {
                            getView().showNoticeDialog(phone);
                        } else {
                            getView().showMessage(baseData.getMessage());
                        }
                    }
                });
    }

    /**
     * Puts phone into the cached LoginEntity, broadcasts it and closes both phone-change screens.
     * getLoginData must return a non-null entity, or setPhone throws.
     */
    public void reset(final String phone) {
        LoginEntity loginEntity = DataCachingHelper.getInstance().getLoginData(mApplication);
        loginEntity.setPhone(phone);
        // Saved before the post, so a subscriber to the "update_phone" tag that rereads the cache
        // finds the new number.
        DataCachingHelper.getInstance().saveLoginData(mApplication, loginEntity);
        EventBus.getDefault().post(phone, "update_phone");
        // Closes ChangePhoneActivity through AppManager, then this view finishes itself, leaving
        // neither screen of the change flow open.
        mAppManager.killActivity(ChangePhoneActivity.class);
        getView().killMyself();
    }
}
