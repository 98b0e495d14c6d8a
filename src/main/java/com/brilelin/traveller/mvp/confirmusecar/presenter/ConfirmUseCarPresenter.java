/*
 * Drives a confirm-car screen. It loads car types, checks a driver code or plate, asks the server
 * for a price preview for several trip kinds, places bookings, sets the payment and loads pick-up
 * time ranges. Each step calls an Observable on the injected Model and reports the result to the
 * View. getCarType saves the trip type, service type and both cities in fields, and the preview
 * methods and confirmDriver read them back, so getCarType is expected to run first.
 * verifyDriverCarNo fills driverCode and driverInfoResponse for confirmDriver and the booking
 * callbacks. Each call subscribes with an ErrorHandleSubscriber, so stream errors go to
 * RxErrorHandler and onNext only checks the server's success flag.
 */
package com.brilelin.traveller.mvp.confirmusecar.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.airportoff.entity.AirportGoInfoRequest;
import com.brilelin.traveller.mvp.airportoff.entity.CarTypeResponse;
import com.brilelin.traveller.mvp.airportoff.entity.DriverInfoResponse;
import com.brilelin.traveller.mvp.airportoff.entity.PickUpTimeRequest;
import com.brilelin.traveller.mvp.airportoff.entity.PickUpTimeResponse;
import com.brilelin.traveller.mvp.confirmusecar.contract.ConfirmUseCarContract;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.home.ui.fragment.TakeTaxiFragment;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.request.PreViewBookingRequest;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.brilelin.traveller.utils.CommonUtil;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Tied to the activity's Dagger scope, so the cached trip, driver and preview state lasts as long
 * as that activity's component.
 */
@ActivityScope
public class ConfirmUseCarPresenter extends BasePresenter<ConfirmUseCarContract.Model, ConfirmUseCarContract.View> {
    /**
     * Injected collaborators, kept until onDestroy sets them to null.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Saved by getCarType and read by the tripType 7 route check in the preview methods;
     * previewAppointment uses its own city parameters instead.
     */
    private String startCity;
    private String endCity;
    /**
     * Null until getCarType first gets a non-empty list, then replaced only by another non-empty
     * list; confirmDriver reuses it so it doesn't fetch car types again.
     */
    private List<CarTypeResponse> carTypeList;
    /**
     * Replaced by each successful preview and kept when a preview fails, so
     * getPreviewBookingResult returns the last good price and not the last attempt.
     */
    private AirportGoInfoRequest previewBookingResult;
    /**
     * Saved before the driver lookup runs, so it holds the last non-empty code even when the
     * server rejects it; it stays "" if verification never ran, and that is the code the booking
     * callbacks pass to showDriverOffLine.
     */
    String driverCode = "";
    /**
     * Set only by a successful driver lookup and read without a null check in confirmDriver, so
     * confirmDriver needs one successful verifyDriverCarNo first.
     */
    DriverInfoResponse driverInfoResponse = null;
    /**
     * Saved by getCarType and still 0 before that, so the tripType 7 route checks in the preview
     * methods are skipped until getCarType has run.
     */
    private int tripType;
    private int serviceType;

    /**
     * Built by Dagger; the base class holds the model and view, and this class keeps the error
     * handler and app-level objects.
     */
    @Inject
    public ConfirmUseCarPresenter(ConfirmUseCarContract.Model model, ConfirmUseCarContract.View rootView
            , RxErrorHandler handler, Application application,
                                  ImageLoader imageLoader, AppManager appManager) {

        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Calls the base teardown first, then drops the references held by this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public AirportGoInfoRequest getPreviewBookingResult() {
        return previewBookingResult;
    }

    /**
     * 订单设置车型
     */
    public void getCarType(int tripType, int serviceType, String startCity, String endCity) {
        // The fields are written before any check, so a call that stops on the route or network
        // check still sets the trip later methods use.
        this.tripType = tripType;
        this.serviceType = serviceType;
        this.startCity = startCity;
        this.endCity = endCity;
        // Only for tripType 7, the current fragment of the hosting HomeActivity runs
        // updateHeader(4, startCity, endCity); false stops the request and shows the
        // route-not-open message. The casts need the view's activity to be a HomeActivity whose
        // current fragment is a TakeTaxiFragment, or a ClassCastException is thrown.
        if (tripType == 7 && !((TakeTaxiFragment) ((HomeActivity) getView().getActivity()).currentFragment).updateHeader(4, startCity, endCity)) {
            getView().setError();
            getView().showMessage("暂未开通此线路");
        } else {
            // When offline, it marks the car list as unavailable and shows a snackbar, returning
            // before anything subscribes.
            if (!CommonUtil.isNetWorkConnected(mApplication)) {
                getView().setNoCarError();

                UiUtils.SnackbarText(mApplication.getString(R.string.network_error_nomal));
                return;
            }


            mModel.getCarTypes(tripType, serviceType)
                    .compose(RxUtils.applySchedulers(getView(), false))
                    .subscribe(new ErrorHandleSubscriber<BaseData<List<CarTypeResponse>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<List<CarTypeResponse>> listBaseData) {
                            // Three outcomes: success with a non-empty list caches it and
                            // refreshes the view; success with a null or empty list reports no
                            // cars and keeps the old cache; failure reports no cars and shows the
                            // server message.
                            if (listBaseData.isSuccess()) {
                                if (listBaseData.getData() != null && listBaseData.getData().size() > 0) {
                                    carTypeList = listBaseData.getData();
                                    // tripType 1 or 2 goes to freshCarType and every other value
                                    // to stationFreshCar. confirmDriver uses the same mapping for
                                    // the cached list, so the two must change together.
                                    switch (tripType) {
                                        case 1:
                                        case 2:
                                            getView().freshCarType(listBaseData.getData());
                                            break;
                                        default:
                                            getView().stationFreshCar(listBaseData.getData());
                                            break;
                                    }
                                } else {
                                    getView().setNoCarError();
                                }
                            } else {
                                getView().setNoCarError();
                                getView().showMessage(listBaseData.getMessage());
                            }

                        }
                    });
        }
    }

    /**
     * 核验车牌或司机工号
     */
    public void verifyDriverCarNo(String code, int needNumSeat) {
        // TextUtils.isEmpty treats null and "" alike, so both show a prompt for a driver number or
        // plate and send no request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入司机编号或车牌号");
            return;
        }
        // Saved before the lookup so both branches below and the later booking callbacks see this
        // code.
        driverCode = code;
        mModel.getDriverInfo(code)
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<DriverInfoResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<DriverInfoResponse> data) {
                        if (data.isSuccess()) {
                            // The response is cached before branching, so an offline driver is
                            // still kept and confirmDriver could use it later.
                            driverInfoResponse = data.getData();

                            // A loginState of 1 sends the view to its offline-driver prompt with
                            // false; any other state goes straight to the seat capacity check in
                            // confirmDriver.
                            if (data.getData().getLoginState() == 1) {
                                mRootView.showDriverOffLine(code, false);
                            } else {
                                confirmDriver(needNumSeat);
                            }
                        } else {
                            //code error
                            getView().showMessage(data.getMessage());
                        }

                    }

                });

    }

    /**
     * Sends the booking id and payment choice; on success, only a payment equal to the literal
     * string checked below triggers setFreePay, and status is just passed on to it.
     */
    public void setPayment(final String bid, final String payment, final String status) {
        mModel.getPayment(bid, payment)
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData baseData) {
                        if (baseData.isSuccess()) {
                            if ("WeChat".equals(payment))
                                getView().setFreePay(bid, status);
                        } else {
                            getView().showMessage(baseData.getMessage());
                        }
                    }
                });
    }


    /**
     * 获取计价
     *
     * @param preViewBookingRequest 计价Body
     */
    public void previewBooking(final PreViewBookingRequest preViewBookingRequest) {
        // Same route check as getCarType, using the saved startCity and endCity.
        if (tripType == 7 && !((TakeTaxiFragment) ((HomeActivity) getView().getActivity()).currentFragment).updateHeader(4, startCity, endCity)) {
            getView().setError();
            getView().showMessage("暂未开通此线路");
        } else {
            // When offline, it marks the price as failed instead of the car list, then returns
            // before subscribing.
            if (!CommonUtil.isNetWorkConnected(mApplication)) {
                getView().setError();
                UiUtils.SnackbarText(mApplication.getString(R.string.network_error_nomal));
                return;
            }
            // Threads are set by hand: the request runs on the io scheduler. doOnSubscribe sits
            // below subscribeOn, so priceLoading runs on the calling thread. doAfterTerminate sits
            // after observeOn, so dismissPriceLoading runs on the main thread after success or
            // error.
            mModel.previewBooking(preViewBookingRequest)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            getView().priceLoading();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            getView().dismissPriceLoading();
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseData<AirportGoInfoRequest>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<AirportGoInfoRequest> baseData) {
                            // The result is cached before the view callbacks run, so
                            // getPreviewBookingResult called from previewBookingSuccess already
                            // returns this price.
                            if (baseData.isSuccess()) {
                                previewBookingResult = baseData.getData();
                                getView().previewBookingSuccess(baseData.getData());
                                // Reads the nested booking extension of the cached result, so a
                                // successful response has to carry that extension.
                                getView().setMileMinute(previewBookingResult.getBookingExt().getBookingExt());

                            } else {
                                // A rejected preview keeps the previous cached price and marks the
                                // price as failed.
                                getView().setError();
                                getView().showMessage(baseData.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 获取计价
     *
     * @param preViewStationData 计价Body
     */
    public void previewStation(final PreViewBookingRequest preViewStationData) {
        // Same steps as previewBooking; only the Model call differs.
        if (tripType == 7 && !((TakeTaxiFragment) ((HomeActivity) getView().getActivity()).currentFragment).updateHeader(4, startCity, endCity)) {
            getView().setError();
            getView().showMessage("暂未开通此线路");
        } else {
            if (!CommonUtil.isNetWorkConnected(mApplication)) {
                getView().setError();
                UiUtils.SnackbarText(mApplication.getString(R.string.network_error_nomal));
                return;
            }
            mModel.previewStation(preViewStationData)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            getView().priceLoading();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            getView().dismissPriceLoading();
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseData<AirportGoInfoRequest>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<AirportGoInfoRequest> baseData) {
                            if (baseData.isSuccess()) {
                                previewBookingResult = baseData.getData();
                                // The view is notified through previewStationSuccess, which the
                                // appointment, intercity and instant order previews also use.
                                getView().previewStationSuccess(baseData.getData());
                                getView().setMileMinute(previewBookingResult.getBookingExt().getBookingExt());

                            } else {
                                getView().setError();
                                getView().showMessage(baseData.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 获取计价
     *
     * @param preViewStationData 计价Body
     */
    public void previewAppointment(final PreViewBookingRequest preViewStationData, String startCity, String endCity) {
        // The startCity and endCity parameters hide the fields here, so both route checks use the
        // caller's cities, and these values are not saved.
        if (tripType == 7 && !((TakeTaxiFragment) ((HomeActivity) getView().getActivity()).currentFragment).updateHeader(4, startCity, endCity)) {
            getView().setError();
            getView().showMessage("暂未开通此线路");
        } else {
            // With no return in this branch, the if/else nesting keeps the request from running
            // when offline.
            if (!CommonUtil.isNetWorkConnected(mApplication)) {
                getView().setError();
                UiUtils.SnackbarText(mApplication.getString(R.string.network_error_nomal));
            } else {
                // tripType 5 gets the same route check as tripType 7, but only after the network
                // test. For example, when offline, tripType 7 can still show the route message
                // while tripType 5 shows the network snackbar.
                if (tripType == 5 && !((TakeTaxiFragment) ((HomeActivity) getView().getActivity()).currentFragment).updateHeader(4, startCity, endCity)) {
                    getView().setError();
                    getView().showMessage("暂未开通此线路");
                } else {
                    mModel.previewAppointment(preViewStationData)
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    getView().priceLoading();
                                }
                            }).observeOn(AndroidSchedulers.mainThread())
                            .doAfterTerminate(new Action0() {
                                @Override
                                public void call() {
                                    getView().dismissPriceLoading();
                                }
                            })
                            .subscribe(new ErrorHandleSubscriber<BaseData<AirportGoInfoRequest>>(mErrorHandler) {
                                @Override
                                public void onNext(BaseData<AirportGoInfoRequest> baseData) {
                                    if (baseData.isSuccess()) {
                                        previewBookingResult = baseData.getData();
                                        // Success goes to previewStationSuccess, not
                                        // previewBookingSuccess.
                                        getView().previewStationSuccess(baseData.getData());
                                        getView().setMileMinute(previewBookingResult.getBookingExt().getBookingExt());

                                    } else {
                                        getView().setError();
                                        getView().showMessage(baseData.getMessage());
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * 获取计价
     *
     * @param preViewAppointmentData 计价Body
     */
    public void previewInterCity(final PreViewBookingRequest preViewAppointmentData) {
        // Same steps as previewBooking, with the saved cities; only the Model call and the success
        // callback differ.
        if (tripType == 7 && !((TakeTaxiFragment) ((HomeActivity) getView().getActivity()).currentFragment).updateHeader(4, startCity, endCity)) {
            getView().setError();
            getView().showMessage("暂未开通此线路");
        } else {
            if (!CommonUtil.isNetWorkConnected(mApplication)) {
                getView().setError();
                UiUtils.SnackbarText(mApplication.getString(R.string.network_error_nomal));
                return;
            }
            mModel.previewInterCity(preViewAppointmentData)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            getView().priceLoading();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            getView().dismissPriceLoading();
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseData<AirportGoInfoRequest>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<AirportGoInfoRequest> baseData) {
                            if (baseData.isSuccess()) {
                                previewBookingResult = baseData.getData();
                                getView().previewStationSuccess(baseData.getData());
                                getView().setMileMinute(previewBookingResult.getBookingExt().getBookingExt());
                            } else {
                                getView().setError();
                                getView().showMessage(baseData.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 获取计价
     *
     * @param data 计价Body
     */
    public void previewIntanceOrder(final PreViewBookingRequest data) {
        // Same steps as previewInterCity, calling the instant order preview.
        if (tripType == 7 && !((TakeTaxiFragment) ((HomeActivity) getView().getActivity()).currentFragment).updateHeader(4, startCity, endCity)) {
            getView().setError();
            getView().showMessage("暂未开通此线路");
        } else {
            if (!CommonUtil.isNetWorkConnected(mApplication)) {
                getView().setError();
                UiUtils.SnackbarText(mApplication.getString(R.string.network_error_nomal));
                return;
            }
            mModel.previewIntanceOrder(data)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            getView().priceLoading();
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            getView().dismissPriceLoading();
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseData<AirportGoInfoRequest>>(mErrorHandler) {
                        // This parameter hides the method's data argument, so inside the callback
                        // data is the server response.
                        @Override
                        public void onNext(BaseData<AirportGoInfoRequest> data) {
                            if (data.isSuccess()) {
                                previewBookingResult = data.getData();
                                getView().previewStationSuccess(data.getData());
                                getView().setMileMinute(previewBookingResult.getBookingExt().getBookingExt());
                            } else {
                                getView().setError();
                                getView().showMessage(data.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 计价后下单
     */
    public void addBooking(final PreViewBookingRequest preViewBookingRequest, UserData userData) {
        // Places the booking after pricing; the one-argument applySchedulers is used here, unlike
        // the lookups above.
        mModel.addBooking(preViewBookingRequest, userData)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData baseData) {
                        // Success with null data does nothing. The data "WANTDRIVEROFFLINE" opens
                        // the offline-driver prompt with the last verified code and true; any
                        // other data is passed as a string to addBookingSuccess.
                        if (baseData.isSuccess()) {
                            if (baseData.getData() != null) {
                                if (baseData.getData().equals("WANTDRIVEROFFLINE"))
                                    mRootView.showDriverOffLine(driverCode, true);
                                else {

                                    getView().addBookingSuccess(baseData.getData().toString());

                                }
                            }
                        } else {
                            getView().showMessage(baseData.getMessage());
                        }

                    }

                });
    }

    /**
     * Same result handling as addBooking, for the station booking request.
     */
    public void addBookingStation(final PreViewBookingRequest preViewStationData, UserData userData) {
        mModel.addBookingStation(preViewStationData, userData)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData baseData) {
                        if (baseData.isSuccess()) {
                            if (baseData.getData() != null) {
                                if (baseData.getData().equals("WANTDRIVEROFFLINE"))
                                    mRootView.showDriverOffLine(driverCode, true);
                                else
                                    getView().addBookingSuccess(baseData.getData().toString());
                            }
                        } else {
                            getView().showMessage(baseData.getMessage());
                        }

                    }

                });
    }

    /**
     * Same result handling as addBooking, for the appointment booking request.
     */
    public void addBookingAppointment(final PreViewBookingRequest preViewAppointmentData, UserData userData) {
        mModel.addBookingAppointment(preViewAppointmentData, userData)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData baseData) {
                        if (baseData.isSuccess()) {
                            if (baseData.getData() != null) {
                                if (baseData.getData().equals("WANTDRIVEROFFLINE"))
                                    mRootView.showDriverOffLine(driverCode, true);
                                else
                                    getView().addBookingSuccess(baseData.getData().toString());
                            }
                        } else {
                            getView().showMessage(baseData.getMessage());
                        }

                    }

                });
    }


    /**
     * Unlike the three booking methods above, it doesn't check for "WANTDRIVEROFFLINE", so any
     * non-null data goes to addBookingSuccess.
     */
    public void addInterCityBooking(final PreViewBookingRequest preViewAppointmentData, UserData userData) {
        mModel.addBookingInterCity(preViewAppointmentData, userData)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData baseData) {
                        if (baseData.isSuccess()) {
                            if (baseData.getData() != null) {
                                getView().addBookingSuccess(baseData.getData().toString());
                            }
                        } else {
                            getView().showMessage(baseData.getMessage());
                        }

                    }

                });
    }

    /**
     * The response data is a map; only its "BookingId" value is read and cast to String, so a
     * value of any other type throws ClassCastException in onNext.
     */
    public void addBookingInstantOrder(final PreViewBookingRequest preViewAppointmentData, UserData userData) {
        mModel.addbookingInstantOrder(preViewAppointmentData, userData)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<Map<String, Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Map<String, Object>> baseData) {
                        if (baseData.isSuccess()) {
                            if (baseData.getData() != null) {
                                getView().addBookingInstanceSuccess((String) baseData.getData().get("BookingId"));
                            }
                        } else {
                            getView().showMessage(baseData.getMessage());
                        }

                    }

                });
    }

    /**
     * Uses only its own arguments and leaves the saved tripType and serviceType unchanged.
     */
    public void getPickUpTimeRange(int tripType, int serviceType, long takeOffTime, long arriveTime) {
        PickUpTimeRequest request = new PickUpTimeRequest();
        request.setTripType(tripType);
        request.setServiceType(serviceType);
        // Both times are sent only when takeOffTime is non-zero, so an arriveTime given with a
        // zero takeOffTime is dropped. Values become decimal strings, for example 1700000000000
        // becomes "1700000000000".
        if (takeOffTime != 0) {
            request.setTakeOffTime(takeOffTime + "");
            request.setArriveTime(arriveTime + "");
        }
        mModel.getPickUpTimeRange(request)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<PickUpTimeResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<PickUpTimeResponse> data) {
                        if (data.isSuccess()) {
                            // The response data goes to the view as it is, with no null check.
                            getView().setTimeRange(data.getData());
                        } else {
                            getView().showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * A seat count strictly greater than the cached capacity fails. For example, capacity 4 with
     * needNumSeat 5 closes the driver dialog and shows the capacity message, while needNumSeat 4
     * passes.
     */
    public void confirmDriver(int needNumSeat) {
        if (driverInfoResponse.getCapacity() < needNumSeat) {
            getView().specifyDriverDialogDismiss();
            getView().noTitleConfirmDialogShow(mApplication.getString(R.string.verify_num_beyond_car_capacity), null);
        } else {
            // Shows the accepted driver, then refreshes the car types so the view can show them
            // with that driver.
            getView().showDriverCarNo(driverCode, driverInfoResponse);


            // Uses the cached list with the same 1/2 versus other mapping as getCarType. Without a
            // cache it calls getCarType again with the saved fields, which repeats its route and
            // network checks.
            if (carTypeList != null) {
                switch (tripType) {
                    case 1:
                    case 2:
                        getView().freshCarType(carTypeList);
                        break;
                    default:
                        getView().stationFreshCar(carTypeList);
                        break;
                }
            } else {
                getCarType(tripType, serviceType, startCity, endCity);
            }
        }
    }
}
