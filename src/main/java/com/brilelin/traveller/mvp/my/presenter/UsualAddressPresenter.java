/*
 * Shows the user's saved addresses and deletes them. getUserAddressBook fetches the list and gives
 * it to the view. deleteAddressBook removes one entry by id and, on success, runs
 * getUserAddressBook again, so the view is redrawn from the server's list rather than edited
 * locally. In both calls, a reply that is not a success shows its message, and request errors go
 * to the injected RxErrorHandler. References held since construction are cleared in onDestroy, and
 * these calls are not meant to run after that.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.my.contract.UsualAddressContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import com.brilelin.traveller.mvp.my.entity.UpdateAddressBookRequest;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UsualAddressPresenter extends BasePresenter<UsualAddressContract.Model, UsualAddressContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UsualAddressPresenter(UsualAddressContract.Model model, UsualAddressContract.View rootView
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
        // Dropped after the base teardown so the presenter holds no references once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getUserAddressBook() {
        mModel.getUserAddressBook()
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<UpdateAddressBookRequest>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<UpdateAddressBookRequest>> data) {
                        if (data.isSuccess()) {
                            // The list is passed on exactly as received; an empty or null payload
                            // reaches setView unchanged.
                            getView().setView(data.getData());
                        } else {
                            getView().showMessage(data.getMessage());
                        }
                    }
                });
    }

    public void deleteAddressBook(String id) {
        mModel.deleteAddressBook(id)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Boolean> data) {
                        if (data.isSuccess()) {
                            // A successful delete costs a second request. For example, deleting
                            // one of three entries triggers a reload, and the view then shows the
                            // two the server still returns.
                            getUserAddressBook();
                        } else {
                            getView().showMessage(data.getMessage());
                        }
                    }
                });
    }
}
