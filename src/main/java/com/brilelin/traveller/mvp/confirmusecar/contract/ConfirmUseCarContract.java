/*
 * Defines the two sides of the confirm-use-car screen. View lists the callbacks a screen
 * implements to show car types, driver details, price loading, pick-up time ranges, preview and
 * booking results, payment state and errors. Model lists the requests, each returning an RxJava
 * Observable wrapping a BaseData result. ConfirmUseCarPresenter is constructed with one
 * implementation of each through DaggerConfirmUseCarComponent, which is where the two sides meet.
 */
package com.brilelin.traveller.mvp.confirmusecar.contract;

import android.app.Activity;

import com.brilelin.traveller.mvp.airportoff.entity.AirportGoInfoRequest;
import com.brilelin.traveller.mvp.airportoff.entity.CarTypeResponse;
import com.brilelin.traveller.mvp.airportoff.entity.ConfigPriceResponse;
import com.brilelin.traveller.mvp.airportoff.entity.DriverInfoResponse;
import com.brilelin.traveller.mvp.airportoff.entity.PickUpTimeRequest;
import com.brilelin.traveller.mvp.airportoff.entity.PickUpTimeResponse;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.request.PreViewBookingRequest;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.brilelin.traveller.mvp.model.entity.response.BookingPrice;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ConfirmUseCarContract {
    /**
     * Extends BaseView. getActivity exposes the hosting Activity to whoever holds this view.
     */
    interface View extends BaseView {

        Activity getActivity();


        void freshCarType(List<CarTypeResponse> carTypes);

        void showDriverCarNo(String carNo, DriverInfoResponse carInfo);

        /// <summary>
        /// 消失指定司机对话框
        /// </summary>
        void specifyDriverDialogDismiss();

        void addBookingSuccess(String bookingId);

        void priceLoading();

        void setNoCarError();

        void setTimeRange(PickUpTimeResponse pickTime);

        void setError();

        /**
         * The listener type is written in full because, inside this contract, the name View refers
         * to this nested interface and not to android.view.View.
         */
        void noTitleConfirmDialogShow(String msg, android.view.View.OnClickListener onClickListener);

        void addBookingInstanceSuccess(String bookingId);

        void previewBookingSuccess(AirportGoInfoRequest basicResponseEntity);

        void previewStationSuccess(AirportGoInfoRequest basicResponseEntity);

        /**
         * Receives the extension part of a BookingPrice response rather than the whole price
         * object.
         */
        void setMileMinute(BookingPrice.BookingExt mileMinute);

        void stationFreshCar(List<CarTypeResponse> carTypes);

        void dismissPriceLoading();

        /**
         * Both the booking ID and the status arrive as strings, so callers compare them as text.
         */
        void setFreePay(String bookingId, String status);

        void showDriverOffLine(String driverCode, boolean isAddBooking);
    }

    /**
     * The add methods pair a PreViewBookingRequest with the current UserData. The preview methods
     * take only the request and return AirportGoInfoRequest data.
     */
    interface Model extends IModel {
        Observable<BaseData<List<CarTypeResponse>>> getCarTypes(int tripType, int serviceTypeId);

        Observable<BaseData<DriverInfoResponse>> getDriverInfo(String license);

        /**
         * Untyped BaseData here carries no declared payload type, so a subscriber can rely only on
         * the wrapper itself.
         */
        Observable<BaseData> addBooking(PreViewBookingRequest preViewAddBookingRequest, UserData currentUser);

        Observable<BaseData> addBookingAppointment(PreViewBookingRequest preViewAddBookingRequest, UserData currentUser);

        Observable<BaseData> addBookingStation(PreViewBookingRequest preViewAddBookingRequest, UserData currentuser);

        Observable<BaseData<PickUpTimeResponse>> getPickUpTimeRange(PickUpTimeRequest request);

        /**
         * Unlike the other add calls, this one returns a Map of String to Object. Consumers must
         * look values up by key and cast them.
         */
        Observable<BaseData<Map<String, Object>>> addbookingInstantOrder(PreViewBookingRequest preViewAddBookingInstantRequest, UserData currentUser);

        Observable<BaseData<AirportGoInfoRequest>> previewBooking(PreViewBookingRequest baseRequest);

        Observable<BaseData<AirportGoInfoRequest>> previewAppointment(PreViewBookingRequest baseRequest);

        Observable<BaseData<AirportGoInfoRequest>> previewIntanceOrder(PreViewBookingRequest baseRequest);

        Observable<BaseData<AirportGoInfoRequest>> previewStation(PreViewBookingRequest preViewPreviewStationRequest);

        Observable<BaseData> addBookingInterCity(PreViewBookingRequest preViewAddBookingRequest, UserData currentUser);

        Observable<BaseData<AirportGoInfoRequest>> previewInterCity(PreViewBookingRequest baseRequest);

        Observable<BaseData> getPayment(String orderId, String payType);

        /**
         * Takes no arguments and yields a ConfigPriceResponse.
         */
        Observable<BaseData<ConfigPriceResponse>> getPassengerSubsidyPrice();


    }
}
