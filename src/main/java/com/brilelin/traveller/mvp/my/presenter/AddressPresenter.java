/*
 * Drives the address-picking screen: each public method makes one model request, switches threads
 * through RxUtils.applySchedulers and passes successful BaseData results to the view. Stream
 * errors go to the shared RxErrorHandler through ErrorHandleSubscriber. Depending on the call, an
 * unsuccessful response is either shown as a message or dropped. getSpanOpenCity also saves its
 * city list through DataHelper under span_open_city before it shows a dialog.
 */
package com.brilelin.traveller.mvp.my.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.carpool.entity.AddressResponse;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.HotPoiEntityNew;
import com.brilelin.traveller.mvp.my.contract.AddressContract;
import com.brilelin.traveller.mvp.my.entity.UpdateAddressBookRequest;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddressPresenter extends BasePresenter<AddressContract.Model, AddressContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddressPresenter(AddressContract.Model model, AddressContract.View rootView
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
        // super.onDestroy runs first, and then the four injected references held for the
        // activity's lifetime are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //常用地点(家, 公司)
    public void getUserAddressBook() {
        // This call uses the two-argument applySchedulers with false, while isLocationValidate
        // uses the one-argument form; what the flag does is decided inside RxUtils.
        mModel.getUserAddressBook()
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<UpdateAddressBookRequest>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<UpdateAddressBookRequest>> data) {
                        // An unsuccessful response is dropped without telling the view.
                        if (data.isSuccess()) {
                            getView().setView(data.getData());
                        }
                    }
                });
    }

    //验证地点是否在服务范围内
    public void isLocationValidate(final GaodePoiInfo addr, String serviceType, int tripType) {
        // addr and its location must be non-null, because the city, longitude and latitude are
        // read from them here. addr is final so that the callback can return the same object to
        // the view.
        mModel.isLocationValidate(addr.getCity(), addr.getLocation().longitude, addr.getLocation().latitude, serviceType, tripType)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<AddressResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<AddressResponse> data) {
                        // Only the success flag is read and the AddressResponse payload is
                        // ignored; on failure the server's message is shown.
                        if (data.isSuccess()) {
                            getView().isAddressSuccess(addr);
                        } else {
                            getView().showMessage(data.getMessage());
                        }
                    }
                });
    }

    //航站楼可送达的开通城市, 存入"span_open_city"
    public void getSpanOpenCity(String terminalId) {
        mModel.getSpanOpenCity(terminalId)
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CityInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CityInfo>> data) {
                        if (data.isSuccess()) {
                            // A new Gson turns the city list into JSON, and the list is saved
                            // before the dialog opens, so the stored list matches what the dialog
                            // shows. A null list is saved as the text null.
                            DataHelper.SetStringSF(mApplication, "span_open_city", new Gson().toJson(data.getData()));
                            getView().showHintDialog(data.getData());
                        }
                    }
                });
    }

    /**
     * type is not sent to the server; it is passed back to the view together with the results.
     */
    public void getHotPoi(String city, final String type) {
        mModel.getHotPoi(city)
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<HotPoiEntityNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<HotPoiEntityNew> data) {
                        if (data.isSuccess()) {
                            getView().showHotPOi(data.getData(), type);
                        }
                    }
                });
    }
}
