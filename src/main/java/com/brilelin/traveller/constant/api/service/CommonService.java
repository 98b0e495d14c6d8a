/*
 * Retrofit interface for the app's main backend, where every method is a POST to a relative api
 * path resolved against the Retrofit base URL. With a base ending in a slash, its path is kept, so
 * a base ending in /v1/ plus api/login gives /v1/api/login. Calls return RxJava Observables that
 * send the request on subscription and wrap the payload in BaseData<T>; methods declared with a
 * bare BaseData leave the payload untyped. @Query values go into the URL query string and @Body
 * objects are serialized by the configured converter. A null @Query argument drops that parameter
 * entirely, and methods without @Body still send an empty POST body.
 */
package com.brilelin.traveller.constant.api.service;

import com.brilelin.traveller.mvp.airportoff.entity.AirportGoInfoRequest;
import com.brilelin.traveller.mvp.airportoff.entity.AirportTerminal;
import com.brilelin.traveller.mvp.airportoff.entity.BalanceReponse;
import com.brilelin.traveller.mvp.airportoff.entity.CarTypeResponse;
import com.brilelin.traveller.mvp.airportoff.entity.ConfigPriceResponse;
import com.brilelin.traveller.mvp.airportoff.entity.DriverInfoResponse;
import com.brilelin.traveller.mvp.airportoff.entity.PickUpTimeRequest;
import com.brilelin.traveller.mvp.airportoff.entity.PickUpTimeResponse;
import com.brilelin.traveller.mvp.basemap.entity.ShareCouponEntity;
import com.brilelin.traveller.mvp.carpool.entity.AddressResponse;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.chooseTerminal.entity.InterCityInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.StationInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.TerminalInfo;
import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.home.entity.FenceEntity;
import com.brilelin.traveller.mvp.home.entity.MoreDrivers;
import com.brilelin.traveller.mvp.home.entity.OpenTripType;
import com.brilelin.traveller.mvp.home.entity.UserIsPayEntity;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.login.entity.IdentificationRequest;
import com.brilelin.traveller.mvp.login.entity.IdentificationResponse;
import com.brilelin.traveller.mvp.login.entity.Login;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.login.entity.PhoneRequest;
import com.brilelin.traveller.mvp.main.entity.AppVersionEntity;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.HotPoiEntityNew;
import com.brilelin.traveller.mvp.model.entity.request.BIDRequest;
import com.brilelin.traveller.mvp.model.entity.request.CancelOrderRequest;
import com.brilelin.traveller.mvp.model.entity.request.MoneyBagListRequest;
import com.brilelin.traveller.mvp.model.entity.request.PreViewBookingRequest;
import com.brilelin.traveller.mvp.model.entity.response.CityRimOpen;
import com.brilelin.traveller.mvp.model.entity.response.CommentsInfo;
import com.brilelin.traveller.mvp.model.entity.response.MoneyBagDataReponse;
import com.brilelin.traveller.mvp.model.entity.response.PassengersResponse;
import com.brilelin.traveller.mvp.model.entity.response.RouteListResponse;
import com.brilelin.traveller.mvp.my.entity.AddressLimitRequest;
import com.brilelin.traveller.mvp.my.entity.CommentTag;
import com.brilelin.traveller.mvp.my.entity.MessageResponse;
import com.brilelin.traveller.mvp.my.entity.UpdateAddressBookRequest;
import com.brilelin.traveller.mvp.newindex.entity.AppUpdateInfo;
import com.brilelin.traveller.mvp.newindex.entity.ShareFenceResponse;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.toalarm.entity.SendMsg;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 通用接口: 每个方法对应服务端 api/<方法名>
 */
public interface CommonService {

    // 登录, 开屏
    @POST("api/login")
    Observable<BaseData<LoginEntity>> login(@Body Login login);

    /**
     * Shares the Login body and LoginEntity result with login; only the path differs.
     */
    @POST("api/authLogin")
    Observable<BaseData<LoginEntity>> authLogin(@Body Login login);

    /**
     * Returns only a Boolean payload for the PhoneRequest body.
     */
    @POST("api/isValidCode")
    Observable<BaseData<Boolean>> isValidCode(@Body PhoneRequest phoneRequest);

    /**
     * Both values travel in the query string with an empty body, for example
     * ?PhoneNumber=p&ClientType=c; a null clientType drops that parameter.
     */
    @POST("api/isInstallApp")
    Observable<BaseData<Boolean>> isInstallApp(@Query("PhoneNumber") String phoneNumber, @Query("ClientType") String clientType);

    @POST("api/identification")
    Observable<BaseData<IdentificationResponse>> identification(@Body IdentificationRequest request);

    /**
     * Free-form map body: the keys and value types are whatever the caller puts in, and nothing
     * here checks them.
     */
    @POST("api/loadAdvertise")
    Observable<BaseData<List<AdvertiseBean>>> loadAdvertise(@Body HashMap<String, Object> params);

    // 城市, 围栏, 版本
    @POST("api/fetchEstablishedCities")
    Observable<BaseData<List<CityInfo>>> fetchEstablishedCities();

    /**
     * Declared with a HashMap body, so callers must pass a HashMap rather than any Map.
     */
    @POST("api/fetchCityAirportTerminals")
    Observable<BaseData<List<AirportTerminal>>> fetchCityAirportTerminals(@Body HashMap<String, Object> params);

    /**
     * Decodes into the same CityInfo list type as fetchEstablishedCities; the params keys are set
     * by the caller.
     */
    @POST("api/getTerminalRimOpenCity")
    Observable<BaseData<List<CityInfo>>> getTerminalRimOpenCity(@Body Map<String, Object> params);

    /**
     * Nested payload in which each string key maps to a list of lists of ShareFenceResponse.
     */
    @POST("api/getFence")
    Observable<BaseData<Map<String, List<List<ShareFenceResponse>>>>> getFence();

    /**
     * A flat FenceEntity list, a different shape from the keyed nesting of getFence.
     */
    @POST("api/getFenceNew")
    Observable<BaseData<List<FenceEntity>>> getFenceNew();

    @POST("api/getUpdateInfo")
    Observable<BaseData<AppUpdateInfo>> getUpdateInfo();

    /**
     * Decodes into AppUpdateInfo, the same type as getUpdateInfo.
     */
    @POST("api/getPrivacyInfo")
    Observable<BaseData<AppUpdateInfo>> getPrivacyInfo();

    /**
     * Its AppVersionEntity type is also what the 499 Version branch in WEApplication hands to
     * DialogActivity.
     */
    @POST("api/getLatestVersion")
    Observable<BaseData<AppVersionEntity>> getLatestVersion();

    // 首页, 叫车
    @POST("api/getRecentOrder")
    Observable<BaseData<Map<String, String>>> getRecentOrder();

    /**
     * Sends no parameters, like getRecentOrder above; Retrofit still issues a POST with an empty
     * body.
     */
    @POST("api/checkUserIsPay")
    Observable<BaseData<UserIsPayEntity>> checkUserIsPay();

    /**
     * The int is sent as its decimal text, so 2 becomes ActivityType=2.
     */
    @POST("api/getOpenTripType")
    Observable<BaseData<List<OpenTripType>>> getOpenTripType(@Query("ActivityType") int activityType);

    @POST("api/getRoundDrivers")
    Observable<BaseData<MoreDrivers>> getRoundDrivers(@Body HashMap<String, Object> params);

    /**
     * A string-only body goes in and a loosely typed map comes out; its values arrive as whatever
     * the converter decodes.
     */
    @POST("api/callCar")
    Observable<BaseData<Map<String, Object>>> callCar(@Body Map<String, String> params);

    /**
     * Mixes channels: the booking id goes in the query string and the cancel details go in the
     * request body.
     */
    @POST("api/cancelBooking")
    Observable<BaseData<Boolean>> cancelBooking(@Query("BookingId") String bid, @Body CancelOrderRequest request);

    /**
     * The booking id is a query parameter; a null bid drops it, and the request goes out without
     * it.
     */
    @POST("api/getRouteStateInfo")
    Observable<BaseData<RouteStateResponse>> getRouteStateInfo(@Query("BookingId") String bid);

    // 确认用车, 下单
    @POST("api/getCarTypes")
    Observable<BaseData<List<CarTypeResponse>>> getCarTypes(@Query("TripType") int tripType, @Query("ServiceTypeId") int serviceTypeId);

    @POST("api/getPassengerSubsidyPrice")
    Observable<BaseData<ConfigPriceResponse>> getPassengerSubsidyPrice();

    /**
     * The five preview endpoints from here on share the PreViewBookingRequest body and the
     * AirportGoInfoRequest result; only the path differs.
     */
    @POST("api/previewBooking")
    Observable<BaseData<AirportGoInfoRequest>> previewBooking(@Body PreViewBookingRequest request);

    @POST("api/previewStation")
    Observable<BaseData<AirportGoInfoRequest>> previewStation(@Body PreViewBookingRequest request);

    @POST("api/previewAppointment")
    Observable<BaseData<AirportGoInfoRequest>> previewAppointment(@Body PreViewBookingRequest request);

    @POST("api/previewInterCity")
    Observable<BaseData<AirportGoInfoRequest>> previewInterCity(@Body PreViewBookingRequest request);

    @POST("api/previewInstantOrder")
    Observable<BaseData<AirportGoInfoRequest>> previewInstantOrder(@Body PreViewBookingRequest request);

    /**
     * The add-booking variants return bare BaseData, which leaves the payload untyped, while
     * addInstantOrder returns a map.
     */
    @POST("api/addBooking")
    Observable<BaseData> addBooking(@Body PreViewBookingRequest request);

    @POST("api/addBookingStation")
    Observable<BaseData> addBookingStation(@Body PreViewBookingRequest request);

    @POST("api/addBookingAppointment")
    Observable<BaseData> addBookingAppointment(@Body PreViewBookingRequest request);

    @POST("api/addBookingIntercity")
    Observable<BaseData> addBookingIntercity(@Body PreViewBookingRequest request);

    @POST("api/addInstantOrder")
    Observable<BaseData<Map<String, Object>>> addInstantOrder(@Body PreViewBookingRequest request);

    /**
     * The License value goes in the query string, where Retrofit URL-encodes it.
     */
    @POST("api/getDriverInfoByLicense")
    Observable<BaseData<DriverInfoResponse>> getDriverInfoByLicense(@Query("License") String license);

    @POST("api/getPickUpTimeRange")
    Observable<BaseData<PickUpTimeResponse>> getPickUpTimeRange(@Body PickUpTimeRequest request);

    // 航班, 航站楼, 车站
    @POST("api/getAirLineInfo")
    Observable<BaseData<List<FlightDataNew>>> getAirLineInfo(@Query("FlightNo") String flightNo, @Query("FlightDate") String flightDate, @Query("ServiceType") int serviceType);

    @POST("api/getCityRimOpen")
    Observable<BaseData<CityRimOpen>> getCityRimOpen(@Body Map<String, Object> params);

    /**
     * The payload is a string-to-string map, so any numbers in it must be parsed by the caller.
     */
    @POST("api/getShareTime")
    Observable<BaseData<Map<String, String>>> getShareTime(@Body Map<String, Object> params);

    @POST("api/getTerminal")
    Observable<BaseData<List<TerminalInfo>>> getTerminal(@Body Map<String, Object> params);

    /**
     * Uses the same body style as getTerminal but decodes StationInfo items.
     */
    @POST("api/getStation")
    Observable<BaseData<List<StationInfo>>> getStation(@Body Map<String, Object> params);

    /**
     * The long city id is sent as decimal text, so 42 becomes CityId=42.
     */
    @POST("api/getAcrossToCityList")
    Observable<BaseData<List<InterCityInfo>>> getAcrossToCityList(@Query("CityId") long cityId);

    // 行程详情
    @POST("api/getConfirmArrive")
    Observable<BaseData<Boolean>> getConfirmArrive(@Query("BookingId") String bookingId);

    /**
     * Sends the booking id inside a BIDRequest body, while getConfirmArrive above sends it as a
     * query parameter.
     */
    @POST("api/isConfirmArrive")
    Observable<BaseData<Boolean>> isConfirmArrive(@Body BIDRequest request);

    @POST("api/getCommentTagInfo")
    Observable<BaseData<List<CommentTag>>> getCommentTagInfo();

    /**
     * The comment payload is posted as the body, and the result is a Boolean flag.
     */
    @POST("api/isCommentSuccess")
    Observable<BaseData<Boolean>> isCommentSuccess(@Body CommentsInfo commentsInfo);

    @POST("api/shareCoupon")
    Observable<BaseData<ShareCouponEntity>> shareCoupon(@Body Map<String, Object> params);

    @POST("api/getCancelDetail")
    Observable<BaseData<CancelBookingDetail>> getCancelDetail(@Query("BookingId") String bookingId);

    @POST("api/getOtherPassengerInfo")
    Observable<BaseData<List<PassengersResponse>>> getOtherPassengerInfo(@Query("BookingId") String bid);

    /**
     * The pick-up code comes back as a plain String payload.
     */
    @POST("api/getPickUpCode")
    Observable<BaseData<String>> getPickUpCode(@Query("BookingId") String bid);

    // 行程列表
    @POST("api/getRouteList")
    Observable<BaseData<RouteListResponse>> getRouteList(@Query("PageIndex") int pageIndex);

    /**
     * Returns bare BaseData with no typed payload.
     */
    @POST("api/deleteOrder")
    Observable<BaseData> deleteOrder(@Query("BookingId") String bid);

    // 一键报警
    @POST("api/getContaceList")
    Observable<BaseData<List<Object>>> getContaceList();

    /**
     * The message object goes in the body; getContaceList above yields a List<Object>, so its
     * items have no declared type.
     */
    @POST("api/sendContactMsg")
    Observable<BaseData> sendContactMsg(@Body SendMsg sendMsg);

    @POST("api/getAlarmNumber")
    Observable<BaseData> getAlarmNumber();

    // 支付, 钱包
    @POST("api/getPayment")
    Observable<BaseData> getPayment(@Query("BookingId") String bid, @Query("PayMethod") String payMethod);

    /**
     * Uses the same query pair as getPayment above; a null payMethod drops PayMethod from the URL.
     */
    @POST("api/payForCancel")
    Observable<BaseData> payForCancel(@Query("BookingId") String bid, @Query("PayMethod") String payMethod);

    /**
     * Query values use their string form: an amount of 12.5 gives Amount=12.5, and 10 gives
     * Amount=10.0, so the server receives 10.0, not 10.
     */
    @POST("api/getPayBag")
    Observable<BaseData> getPayBag(@Query("PayMethod") String payMethod, @Query("Amount") double amount, @Query("PayWay") String payWay);

    @POST("api/getBalanceInfo")
    Observable<BaseData<BalanceReponse>> getBalanceInfo();

    /**
     * The request fields travel in the body rather than in the query string.
     */
    @POST("api/getMoneyBagList")
    Observable<BaseData<MoneyBagDataReponse>> getMoneyBagList(@Body MoneyBagListRequest request);

    // 我的: 账号, 地址, 消息
    @POST("api/modifyCustomPhone")
    Observable<BaseData> modifyCustomPhone(@Body Map<String, String> params);

    /**
     * Takes a string map body like modifyCustomPhone above; the keys are chosen by the caller.
     */
    @POST("api/validatePhoneModify")
    Observable<BaseData> validatePhoneModify(@Body Map<String, String> params);

    /**
     * The payload decodes into a raw Gson JsonObject, which keeps whatever fields the server
     * sends.
     */
    @POST("api/signOut")
    Observable<BaseData<JsonObject>> signOut();

    /**
     * Six query parameters; the boolean becomes CityLimit=true or CityLimit=false, and a null
     * keywords, city or types value is dropped.
     */
    @POST("api/getHotPOINew")
    Observable<BaseData<HotPoiEntityNew>> getHotPOINew(@Query("Keywords") String keywords, @Query("City") String city, @Query("CityLimit") boolean cityLimit,
                                                       @Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex, @Query("Types") String types);

    @POST("api/getUserAddressBook")
    Observable<BaseData<List<UpdateAddressBookRequest>>> getUserAddressBook();

    /**
     * The address update uses a free-form map body, although getUserAddressBook returns typed
     * UpdateAddressBookRequest items.
     */
    @POST("api/updateAddressBook")
    Observable<BaseData<Boolean>> updateAddressBook(@Body Map<String, Object> params);

    @POST("api/deleteAddressBook")
    Observable<BaseData<Boolean>> deleteAddressBook(@Query("ID") String id);

    @POST("api/isLocationValidate")
    Observable<BaseData<AddressResponse>> isLocationValidate(@Body AddressLimitRequest request);

    /**
     * Page size and index are both query ints, so 20 and 1 give PageSize=20&PageIndex=1.
     */
    @POST("api/getMessageData")
    Observable<BaseData<MessageResponse>> getMessageData(@Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex);

    // HTTP 499 测试接口
    @POST("api/version")
    Observable<BaseData> version();

    /**
     * These bodiless calls return bare BaseData. Any 499 they trigger is routed by the response
     * hook in WEApplication to a dialog, toast or web page before the Observable sees the result.
     */
    @POST("api/urlforward")
    Observable<BaseData> urlforward();

    @POST("api/frameBooking")
    Observable<BaseData> frameBooking();

    @POST("api/frameUrl")
    Observable<BaseData> frameUrl();

    @POST("api/frameText")
    Observable<BaseData> frameText();

    @POST("api/toastBooking")
    Observable<BaseData> toastBooking();

    @POST("api/toastUrl")
    Observable<BaseData> toastUrl();

    @POST("api/toastText")
    Observable<BaseData> toastText();
}
