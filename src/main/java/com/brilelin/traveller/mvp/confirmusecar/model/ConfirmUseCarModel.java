/*
 * Gives the confirm-use-car screen its data access by forwarding each request to the CommonService
 * taken from the ServiceManager at construction, returning that service's Observable unchanged. No
 * scheduling, caching or error handling is added here, so subscribing, threading and failure
 * handling fall to the caller. The add-booking methods first attach the passed UserData to the
 * request object and then send it, while the preview, car-type, price, driver, payment and
 * pick-up-time methods pass their arguments straight through.
 */
package com.brilelin.traveller.mvp.confirmusecar.model;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.CommonService;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.brilelin.traveller.mvp.airportoff.entity.AirportGoInfoRequest;
import com.brilelin.traveller.mvp.airportoff.entity.CarTypeResponse;
import com.brilelin.traveller.mvp.airportoff.entity.ConfigPriceResponse;
import com.brilelin.traveller.mvp.airportoff.entity.DriverInfoResponse;
import com.brilelin.traveller.mvp.airportoff.entity.PickUpTimeRequest;
import com.brilelin.traveller.mvp.airportoff.entity.PickUpTimeResponse;
import com.brilelin.traveller.mvp.confirmusecar.contract.ConfirmUseCarContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.request.PreViewBookingRequest;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 确认用车 Model
 */
@ActivityScope
public class ConfirmUseCarModel extends BaseModel implements ConfirmUseCarContract.Model{

    /**
     * Cleared to null in onDestroy.
     */
    private Gson mGson;
    /**
     * Cleared to null in onDestroy.
     */
    private Application mApplication;
    /**
     * Fetched once in the constructor; every request method goes through this instance, and
     * onDestroy leaves it set.
     */
    private CommonService mCommonService;

    @Inject
    public ConfirmUseCarModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = mApplication;
        // Resolved from the same ServiceManager that was just handed to the base model.
        this.mCommonService = serviceManager.getCommonService();
    }

    @Override
    public void onDestroy() {
        // Runs the base model's teardown first, then drops the Gson and Application references
        // held here.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseData<List<CarTypeResponse>>> getCarTypes(int tripType, int serviceTypeId) {
        return mCommonService.getCarTypes(tripType, serviceTypeId);
    }

    @Override
    public Observable<BaseData<ConfigPriceResponse>> getPassengerSubsidyPrice() {
        return mCommonService.getPassengerSubsidyPrice();
    }

    @Override
    public Observable<BaseData<AirportGoInfoRequest>> previewBooking(PreViewBookingRequest preViewBookingRequest) {
        return mCommonService.previewBooking(preViewBookingRequest);
    }

    @Override
    public Observable<BaseData<AirportGoInfoRequest>> previewStation(PreViewBookingRequest preViewBookingRequest) {
        return mCommonService.previewStation(preViewBookingRequest);
    }

    @Override
    public Observable<BaseData<AirportGoInfoRequest>> previewAppointment(PreViewBookingRequest preViewBookingRequest) {
        return mCommonService.previewAppointment(preViewBookingRequest);
    }

    @Override
    public Observable<BaseData<AirportGoInfoRequest>> previewInterCity(PreViewBookingRequest preViewBookingRequest) {
        return mCommonService.previewInterCity(preViewBookingRequest);
    }

    @Override
    public Observable<BaseData<AirportGoInfoRequest>> previewIntanceOrder(PreViewBookingRequest preViewBookingRequest) {
        // Forwards to the service method spelled previewInstantOrder.
        return mCommonService.previewInstantOrder(preViewBookingRequest);
    }

    @Override
    public Observable<BaseData> addBooking(PreViewBookingRequest preViewBookingRequest, UserData userData) {
        // setUserData is called on the caller's own request object, so it still carries the user
        // data after this returns; addBookingStation, addBookingAppointment, addBookingInterCity
        // and addbookingInstantOrder follow the same pattern, each sending to its own service
        // method.
        preViewBookingRequest.setUserData(userData);
        return mCommonService.addBooking(preViewBookingRequest);
    }

    @Override
    public Observable<BaseData<DriverInfoResponse>> getDriverInfo(String license) {
        return mCommonService.getDriverInfoByLicense(license);
    }

    @Override
    public Observable<BaseData> getPayment(String bookingId, String payMethod) {
        return mCommonService.getPayment(bookingId, payMethod);
    }

    @Override
    public Observable<BaseData> addBookingStation(PreViewBookingRequest preViewStationData, UserData userData) {
        preViewStationData.setUserData(userData);
        return mCommonService.addBookingStation(preViewStationData);
    }

    @Override
    public Observable<BaseData> addBookingAppointment(PreViewBookingRequest preViewAppointmentData, UserData userData) {
        preViewAppointmentData.setUserData(userData);
        return mCommonService.addBookingAppointment(preViewAppointmentData);
    }

    @Override
    public Observable<BaseData> addBookingInterCity(PreViewBookingRequest preViewAppointmentData, UserData userData) {
        preViewAppointmentData.setUserData(userData);
        // Sent through the service method spelled addBookingIntercity.
        return mCommonService.addBookingIntercity(preViewAppointmentData);
    }

    /**
     * Unlike the other add methods, the response body here is typed as a map from string keys to
     * arbitrary values.
     */
    @Override
    public Observable<BaseData<Map<String, Object>>> addbookingInstantOrder(PreViewBookingRequest preViewInstantOrderData, UserData userData) {
        preViewInstantOrderData.setUserData(userData);
        return mCommonService.addInstantOrder(preViewInstantOrderData);
    }

    @Override
    public Observable<BaseData<PickUpTimeResponse>> getPickUpTimeRange(PickUpTimeRequest pickUpTimeRequest) {
        return mCommonService.getPickUpTimeRange(pickUpTimeRequest);
    }
}
