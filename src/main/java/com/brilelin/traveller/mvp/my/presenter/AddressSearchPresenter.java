/*
 * Saves an edited address-book entry: the request goes through the model and runs on schedulers
 * from RxUtils, and the result decides the next step. On success it posts true on the EventBus
 * under the USUAL_ADDRESS tag and closes the screen. Otherwise it shows the server's message, and
 * stream errors go to RxErrorHandler.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.app.EventBusTags;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.AddressSearchContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddressSearchPresenter extends BasePresenter<AddressSearchContract.Model, AddressSearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddressSearchPresenter(AddressSearchContract.Model model, AddressSearchContract.View rootView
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
        // super.onDestroy runs before the four injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //保存成功后通知常用地点页面刷新
    public void updateAddressBook(String id, String address, String serviceCity, String addressType, double lng, double lat, String serviceType) {
        // The arguments are forwarded in the same order in which the model puts them into its form
        // map, and lng and lat stay doubles.
        mModel.updateAddressBook(id, address, serviceCity, addressType, lng, lat, serviceType)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Boolean> data) {
                        if (data.isSuccess()) {
                            // The event is posted before killMyself. Subscribers registered for
                            // USUAL_ADDRESS receive the Boolean true, and then this screen
                            // finishes.
                            EventBus.getDefault().post(true, EventBusTags.USUAL_ADDRESS);
                            getView().killMyself();
                        } else {
                            // On failure the screen stays open and shows the server's message, so
                            // the user can retry.
                            getView().showMessage(data.getMessage());
                        }
                    }
                });
    }
}
