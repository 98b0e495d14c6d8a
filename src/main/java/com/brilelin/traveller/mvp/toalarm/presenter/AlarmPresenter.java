/*
 * Presenter for the alarm screen that turns three model requests into view updates. Each public
 * method takes an observable from the model and applies RxUtils.applySchedulers bound to the view.
 * It then subscribes with an ErrorHandleSubscriber, so stream errors go to the injected
 * RxErrorHandler and onNext sees only the response body. Results reach the activity only through
 * showContact, showMessage and setCallNumber. onDestroy clears the injected helpers, so no request
 * should be started after it.
 */
package com.brilelin.traveller.mvp.toalarm.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.toalarm.contract.AlarmContract;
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
public class AlarmPresenter extends BasePresenter<AlarmContract.Model, AlarmContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AlarmPresenter(AlarmContract.Model model, AlarmContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(), so the presenter holds no app-wide
        // objects once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getContactList() {
        mModel.getContact()
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<Object>> listBaseData) {
                        // A response that is not successful is ignored here, and the contact entry
                        // keeps its current visibility.
                        if (listBaseData.isSuccess()) {
                            List<Object> data = listBaseData.getData();
                            // A non-empty list hides the add-contact entry through
                            // showContact(false). An empty list (size 0) shows it so the user can
                            // add a contact.
                            if (data.size() > 0) {
                                getView().showContact(false);
                            } else {
                                getView().showContact(true);
                            }
                        }
                    }
                });

    }


    // 发短信到紧急联系人
    public void sendMsgToContact(String bookingID, String addr) {
        mModel.sendMsgToContact(bookingID, addr)
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData baseData) {
                        // On success the payload is cast to boolean, and the toast appears only
                        // when that value is true. On failure the server's message is shown
                        // through the view.
                        if (baseData.isSuccess()) {
                            boolean flag = (boolean) baseData.getData();
                            if (flag) {
                                ToastUtils.showShort("短信发送成功");
                            }
                        } else {
                            getView().showMessage(baseData.getMessage());
                        }
                    }
                });
    }

    //获取转接电话的号码
    public void getAlarmNumber() {
        mModel.getAlarmNumber()
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData baseData) {
                        // On success the payload is the number to dial, and the view stores it. A
                        // failed response leaves any earlier number in place.
                        if (baseData.isSuccess()) {
                            getView().setCallNumber((String) baseData.getData());
                        }

                    }
                });
    }
}
