/*
 * Loads three kinds of list for the view: terminals, stations and inter-city entries. Each request
 * method takes a stream from the Model, applies the shared scheduling transform bound to the view,
 * and subscribes with a handler. A successful BaseData goes to the matching view setter, and an
 * unsuccessful one shows its message. A stream error goes first to the shared RxErrorHandler and
 * then to the view's load-error state.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import android.app.Application;

import com.brilelin.traveller.mvp.chooseTerminal.entity.InterCityInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.StationInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.TerminalInfo;
import com.brilelin.traveller.mvp.model.entity.BaseData;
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
public class ChooseTerminalPresenter extends BasePresenter<ChooseTerminalContract.Model, ChooseTerminalContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and rootView are passed to BasePresenter, and the methods below reach them through
     * mModel and getView(); the other four arguments are kept in fields.
     */
    @Inject
    public ChooseTerminalPresenter(ChooseTerminalContract.Model model, ChooseTerminalContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared, and after this the presenter holds
        // no reference to the handler, app manager, image loader or application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests the terminals for a service type in a city. The list reaches the view through
     * setData, or the view gets showMessage when the reply reports failure.
     */
    public void getTerminal(int serviceType, long cityId) {
        mModel.getTerminal(serviceType, cityId).compose(RxUtils.applySchedulers(getView(), true))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<TerminalInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<TerminalInfo>> listBaseData) {
                        // A reply marked unsuccessful still arrives through onNext, so this check
                        // separates it from transport or parsing errors, which arrive through
                        // onError.
                        if (listBaseData.isSuccess()) {
                            getView().setData(listBaseData.getData());
                        } else {
                            getView().showMessage(listBaseData.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the throwable to mErrorHandler before the view
                        // switches to its load-error state; leaving this call out would skip the
                        // shared error handling.
                        super.onError(e);
                        getView().showLoadErr();
                    }
                });
    }

    /**
     * Follows the same flow as getTerminal, keyed only by cityId, and delivers the list to
     * setStationData.
     */
    public void getStation(long cityId) {
        mModel.getStation(cityId).compose(RxUtils.applySchedulers(getView(), true))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<StationInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<StationInfo>> listBaseData) {
                        if (listBaseData.isSuccess()) {
                            getView().setStationData(listBaseData.getData());
                        } else {
                            getView().showMessage(listBaseData.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showLoadErr();
                    }
                });
    }

    /**
     * Follows the same flow again for inter-city entries, delivering the list to setInterCityData;
     * failures take the same two paths as above.
     */
    public void getInterCityOpen(long cityId) {
        mModel.getInterCityOpen(cityId).compose(RxUtils.applySchedulers(getView(), true))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<InterCityInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<InterCityInfo>> interCityInfoBaseData) {
                        if (interCityInfoBaseData.isSuccess()) {
                            getView().setInterCityData(interCityInfoBaseData.getData());
                        } else {
                            getView().showMessage(interCityInfoBaseData.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showLoadErr();
                    }
                });
    }
}
