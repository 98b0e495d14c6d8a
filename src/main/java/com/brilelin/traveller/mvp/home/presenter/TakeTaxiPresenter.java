/*
 * Runs the data requests for a taxi-booking screen. Each public method asks the contract model for
 * an Rx stream, applies RxUtils schedulers bound to the view and subscribes with an
 * ErrorHandleSubscriber, so failures go to the shared RxErrorHandler. Successful advert and driver
 * replies go to view callbacks. The city trip-type lookup instead caches type ids through
 * DataHelper and then calls AMapUtils to show its popup. The injected collaborators are held until
 * onDestroy clears them, so no request should start after that call.
 */
package com.brilelin.traveller.mvp.home.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.home.contract.TakeTaxiContract;
import com.brilelin.traveller.mvp.home.entity.MoreDrivers;
import com.brilelin.traveller.mvp.home.entity.OpenTripType;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.utils.maputils.AMapUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TakeTaxiPresenter extends BasePresenter<TakeTaxiContract.Model, TakeTaxiContract.View> {
    /**
     * Handed to every subscriber built here; after onDestroy it is null.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Context for the DataHelper reads and writes of the cached trip-type lists.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TakeTaxiPresenter(TakeTaxiContract.Model model, TakeTaxiContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the references are cleared, so the presenter no
        // longer holds the application or the handler once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A successful reply with at least one advert goes to getAdvertSuccess, and a successful reply
     * with a null or empty list goes to getAdvertNull. A null or unsuccessful reply reaches the
     * view not at all.
     */
    public void getBottomAdvert(int carCategory){
        mModel.loadCoverAdvertise(carCategory).compose(RxUtils.applySchedulers(getView(),false))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdvertiseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<AdvertiseBean>> advertBaseData) {
                        if (advertBaseData != null && advertBaseData.isSuccess()) {
                           if (advertBaseData.getData()!=null){
                               if (advertBaseData.getData().size()>0){
                                   mRootView.getAdvertSuccess(advertBaseData.getData());
                               }else {
                                   mRootView.getAdvertNull();
                               }
                           }else {
                               mRootView.getAdvertNull();
                           }
                        }
                    }

                });

    }


    /**
     * 获取当前城市开通的出行方式
     */
    public void getCurrentCityTripType(int status){


        // The request is skipped only when a cache exists for the given status: 1 checks
        // carpool_trip_type and 2 checks special_trip_type. Any other status, say 3, always
        // fetches, because status!=2 is true.
        if (status==1?DataHelper.getStringWithBase64Encode(mApplication,"carpool_trip_type")==null:status!=2||
                DataHelper.getStringWithBase64Encode(mApplication,"special_trip_type")==null){
        mModel.getCurrentCityTrpType(status).compose(RxUtils.applySchedulers(getView(),false))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<OpenTripType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<OpenTripType>> listBaseData) {
                        if (listBaseData.isSuccess()){
                            List<OpenTripType> data = listBaseData.getData();
                            List<String> list = new ArrayList<>();
                            // Ids are stored as strings, so type ids 1 and 3 are saved as the JSON
                            // array ["1","3"].
                            for (OpenTripType tripType:data){
                                list.add(tripType.getTypeId()+"");
                            }
                            // Only statuses 1 and 2 are written, and other statuses reach showPop
                            // without caching anything.
                            if (status==1){
                                DataHelper.setStringWithBase64Encode(mApplication,"carpool_trip_type",new Gson().toJson(list));
                            }else if (status==2){
                                DataHelper.setStringWithBase64Encode(mApplication,"special_trip_type",new Gson().toJson(list));
                            }
                            // Runs for every successful reply, after any cache write, whatever the
                            // status.
                            AMapUtils.getInstance().showPop();
                        }
                    }
                });
                }
    }

    /**
     * The data of a successful reply goes to getRoundDriverSuccess, and unsuccessful replies are
     * dropped.
     */
    public void getRoundDriver(double lat, double lon) {
        mModel.getRoundDriver(lat, lon).compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<MoreDrivers>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<MoreDrivers> moreDriversBaseData) {
                        if (moreDriversBaseData.isSuccess()) {
                            getView().getRoundDriverSuccess(moreDriversBaseData.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
