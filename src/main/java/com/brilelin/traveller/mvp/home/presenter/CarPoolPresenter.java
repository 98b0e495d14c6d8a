/*
 * Loads advertisements for one activity type from the model and splits them by ad type before
 * passing them to the view. Ads of type 1 go to a cover dialog, which is shown at most once per
 * presenter instance and tracked by isFirst. Ads of type 2 go to a notice view on every successful
 * load. A response marked as failed shows its message on the view. Stream errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber. onDestroy clears the injected helpers
 * after the base teardown.
 */
package com.brilelin.traveller.mvp.home.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.home.contract.CarPoolContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ActivityScope ties the presenter to the activity's component, so the isFirst flag lives as long
 * as that activity's presenter.
 */
@ActivityScope
public class CarPoolPresenter extends BasePresenter<CarPoolContract.Model, CarPoolContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Starts true and becomes false only once the cover dialog has been shown. Nothing sets it
     * back, so later loads on the same instance never show the dialog again.
     */
    private boolean isFirst = true;

    @Inject
    public CarPoolPresenter(CarPoolContract.Model model, CarPoolContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the references to the injected helpers are released
        // so the presenter holds nothing past onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Results are delivered on the schedulers RxUtils applies for this view, with false as the
     * second argument. Any error in the stream is handed to mErrorHandler rather than to the view.
     */
    public void loadCoverAdvertise(int activityType) {
        mModel.loadCoverAdvertise(activityType)
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdvertiseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdvertiseBean>> listBaseData) {
                        // A successful response with null data updates nothing, neither the dialog
                        // nor the notice view.
                        if (listBaseData.isSuccess()) {
                            if (listBaseData.getData() != null)
                                showCoverAdvertise(listBaseData.getData());
                        } else {
                            getView().showMessage(listBaseData.getMessage());
                        }

                    }
                });
    }

    /**
     * Sorts ads by type; any type other than 1 or 2 is dropped. For example, types [1, 2, 2, 3]
     * give one cover ad, two notice ads, and the type-3 ad is discarded.
     */
    private void showCoverAdvertise(List<AdvertiseBean> data) {
        List<AdvertiseBean> coverData = new ArrayList<>();
        List<AdvertiseBean> noticeData = new ArrayList<>();
        for (AdvertiseBean datum : data) {
            if (1 == datum.getAdType()) coverData.add(datum);
            else if (2 == datum.getAdType()) noticeData.add(datum);
        }
        // isFirst is cleared only after the dialog is actually shown. A load with no cover ads
        // therefore keeps the dialog pending for a later load.
        if (coverData.size() > 0 && isFirst) {
            getView().showCoverAdvertiseDialog(coverData);
            isFirst = false;
        }
        // Called on every successful load, even when noticeData is empty, so the view always
        // receives the latest notice list.
        getView().showNoticeAdvertiseView(noticeData);

    }

}
