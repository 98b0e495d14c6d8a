/*
 * Drives the ride confirmation sheet: it takes a trip description from EventBus subscribers, asks
 * the presenter for car types and a price preview, lets the user adjust time, seats, passenger and
 * appointed driver, and then submits a booking. Three subscribers each load a trip: setData for
 * airport trips, setStationView for station and point-to-point trips, setInterCityView for
 * inter-city carpool. Each one resets the pricing and driver state and stores useCarInfo. Almost
 * every later handler switches on useCarInfo's status string to choose one of three request
 * builders and the matching presenter call. So a trip must be delivered before any click or
 * callback runs. After a successful booking, useCarInfo is set back to null.
 */
package com.brilelin.traveller.mvp.confirmusecar.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.BaseLazyLoadWEFragment;
import com.brilelin.traveller.mvp.airportoff.entity.AirportGoInfoRequest;
import com.brilelin.traveller.mvp.airportoff.entity.CarTypeResponse;
import com.brilelin.traveller.mvp.airportoff.entity.DriverInfoResponse;
import com.brilelin.traveller.mvp.airportoff.entity.PassengersRequest;
import com.brilelin.traveller.mvp.airportoff.entity.PickUpTimeResponse;
import com.brilelin.traveller.mvp.airportoff.ui.activity.OtherCallTaxiActivity;
import com.brilelin.traveller.mvp.carpooldetailnew.ui.CarpoolDetailNewActivity;
import com.brilelin.traveller.mvp.chooseTerminal.entity.StationInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.TerminalInfo;
import com.brilelin.traveller.mvp.confirmusecar.component.DaggerConfirmUseCarComponent;
import com.brilelin.traveller.mvp.confirmusecar.contract.ConfirmUseCarContract;
import com.brilelin.traveller.mvp.confirmusecar.module.ConfirmUseCarModule;
import com.brilelin.traveller.mvp.confirmusecar.presenter.ConfirmUseCarPresenter;
import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.home.ui.fragment.TakeTaxiFragment;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.IDCardData;
import com.brilelin.traveller.mvp.model.entity.UseCarInfoGaoDe;
import com.brilelin.traveller.mvp.model.entity.request.PreViewBookingRequest;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.brilelin.traveller.mvp.model.entity.request.ValidatePassengerInfos;
import com.brilelin.traveller.mvp.model.entity.response.BookingPrice;
import com.brilelin.traveller.mvp.model.entity.rxbus.UserCarAtonce;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.utils.CollectionsUtils;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.DataSecretHelper;
import com.brilelin.traveller.utils.HistoryPhoneUtils;
import com.brilelin.traveller.utils.RegexHelper;
import com.brilelin.traveller.utils.StatusHelper;
import com.brilelin.traveller.utils.TimeNewUtil;
import com.brilelin.traveller.utils.TimerUtils;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.brilelin.traveller.utils.maputils.AMapUtils;
import com.brilelin.traveller.widget.AlertDialog;
import com.brilelin.traveller.widget.DriverAppointDialog;
import com.brilelin.traveller.widget.MyTimeDialog;
import com.brilelin.traveller.widget.PersonChooseBottomDialog;
import com.brilelin.traveller.widget.PriceView;
import com.brilelin.traveller.widget.ResizableImageView;
import com.brilelin.traveller.widget.TimeNewDialog;
import com.brilelin.traveller.widget.dialog.CommonDialog;
import com.brilelin.traveller.widget.rxbus.RxBus;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The presenter's view contract, the time dialog, the car-type pager in PriceView and the seat
 * chooser all report back here. Each of these callbacks ends in one of the preview or booking
 * calls below.
 */
public class ConfirmUseCarFragment extends BaseLazyLoadWEFragment<ConfirmUseCarPresenter> implements ConfirmUseCarContract.View,
        MyTimeDialog.ItemCallBack, View.OnClickListener, PriceView.OnScrollListner, PersonChooseBottomDialog.OnPersonChooseConfirmClickListner {

    /**
     * Used only by getHeight, which adds its height to the location button's height.
     */
    private LinearLayout mLlBottomSheet;
    /**
     * Reduced passenger records built from the web verification result and sent as
     * validatePassengerInfos by getPreViewData. initInfo sets it back to null.
     */
    private List<ValidatePassengerInfos> passengersRequests;
    private RelativeLayout mRlCarpoolTime;
    private TextView mTvCarpoolTime;
    private ResizableImageView mIvAdImage;
    private FrameLayout mVerify;
    private TextView mTvVerify;
    /**
     * Seat count for carpool trips. It starts at 1 and initInfo returns it to 1. It is raised to
     * needNumSeat when passengers are verified. getPreViewData and getPreViewAppointmentData
     * re-read it from the seat label text.
     */
    private int seatNum = 1;
    private PersonChooseBottomDialog mPersonChooseBottomDialog;
    /**
     * Parses the JSON that the verification web page posts back in onRecievedWebViewEventBus.
     */
    private Gson gson = new Gson();
    private PriceView mPriceView;
    /**
     * The trip currently shown. A subscriber sets it, and setTime and the show-up flags change its
     * status and tripType in place. It becomes null after either booking success callback, and
     * most methods dereference it without a check.
     */
    private UseCarInfoGaoDe useCarInfo;
    private TextView mTvFlightInfo;
    private TextView mTvPickTimeAndSeatNum;
    private TextView mTvPassagerName;
    /**
     * Passenger picked in OtherCallTaxiActivity. When set, the request builders add its name and
     * its send-message switch.
     */
    private IDCardData mIDCardData;
    /**
     * Last car-type list received. It is handed to the price view again whenever the appointed
     * driver is cleared.
     */
    private List<CarTypeResponse> carTypes;

    private TimeNewDialog mTimeNewDialog;

    private LinearLayout mLlAppointDriver;
    private TextView mTvAppointDriver;
    /**
     * ID card numbers of every passenger returned by the verification page, valid or not. Its size
     * gates the second branch of the verify label in previewBookingSuccess.
     */
    private List<String> ids;
    /**
     * ID card numbers of passengers the verification page marked valid. It stays null until the
     * first successful verification.
     */
    private List<String> isVaild;
    private Button confirmButton;
    /**
     * Seat count of the selected car type. Each request builder writes it as a side effect, and
     * the verify click reads it.
     */
    private int carSeats;
    /**
     * Number of validated passengers, and therefore the least number of seats the user may choose.
     * It is 0 when nobody has been verified.
     */
    private int needNumSeat = 0;

    /**
     * Actual price from the latest preview. A value of exactly 0 sends addBookingSuccess down the
     * direct payment call instead of the waiting-payment screen.
     */
    private double acturlPrice;
    /**
     * Appointed driver. When it is non-null, every builder fills wantDriverCode and wantDriverId;
     * when it is null, wantDriverCode is sent as null.
     */
    private DriverInfoResponse driverInfoResponse;
    /**
     * Contact number for the order. It starts as the logged-in user's phone and is replaced by the
     * IDCard value of a passenger picked in onActivityResult.
     */
    private String phone;

    /**
     * Full passenger list from the last verification. The verify click sends it back to the web
     * page so earlier results show again.
     */
    private List<PassengersRequest> passengers;
    /**
     * One AlertDialog, built once and reused by noTitleConfirmDialogShow for every notice without
     * a title.
     */
    private AlertDialog dialog;
    private DriverAppointDialog driverAppointDialog;

    /**
     * Bounds of the selectable pickup time. setTimeRange fills them from the server just before
     * showSelectTime uses them.
     */
    private long minTime = 0;
    private long maxTime = 0;
    /**
     * For non-special trips, 0 means the inter-city time picker and 1 means the seat chooser. The
     * click handlers set it before asking for a time range.
     */
    private int selectType = 0;
    /**
     * Sent as the now flag by getPreViewData and getPreViewStationData. Only setTime sets it to
     * true, and only for Z_EnterPort.
     */
    private boolean isNowUseCar;
    public static final String TAG = ConfirmUseCarFragment.class.getSimpleName();
    /**
     * True right after a subscriber has loaded a trip, so the next onFragmentResume skips its
     * refresh once and then clears the flag.
     */
    boolean isComing = true;
    /**
     * Runs the delayed padding and map refresh that each subscriber schedules.
     */
    private Handler handler = new Handler();

    /**
     * Driver-dispatch flags copied into every request. showDriverOffLine sets the check and force
     * flags. The allow flag and serviceID round-trip through DriverAppointDialog. setData,
     * setStationView and addBookingSuccess restore the defaults.
     */
    private boolean IsCheckDriverState = true;
    private boolean IsForceDriver = false;
    private boolean IsAllowOtherDriver = false;
    private String serviceID = "";

    private View line;

    public static ConfirmUseCarFragment newInstance() {
        return new ConfirmUseCarFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this fragment as the contract view; this fills
        // mPresenter, which every handler below uses.
        DaggerConfirmUseCarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .confirmUseCarModule(new ConfirmUseCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_confirm_use_car;
    }

    @Override
    protected void initView(View convertView) {
        // The dialogs are created once here and reused. The time dialog reports through setTime
        // and the seat chooser through onPersonChooseConfirmClick.
        dialog = new AlertDialog(getActivity()).builder();

        mTimeNewDialog = new TimeNewDialog(getActivity(), this);
        mPersonChooseBottomDialog = new PersonChooseBottomDialog(getActivity(), this);
        mTvFlightInfo = convertView.findViewById(R.id.tv_flight_info);
        mTvPickTimeAndSeatNum = convertView.findViewById(R.id.tv_pick_time);
        mTvPassagerName = convertView.findViewById(R.id.tv_passager_name);
        mRlCarpoolTime = convertView.findViewById(R.id.rl_carpool_time);
        mTvCarpoolTime = convertView.findViewById(R.id.tv_carpool_time);
        mTvVerify = convertView.findViewById(R.id.tv_verify_one_person);
        mIvAdImage = convertView.findViewById(R.id.adPicture);
        mPriceView = convertView.findViewById(R.id.pv_price_details);
        convertView.findViewById(R.id.bottom_sheet);
        mLlBottomSheet = rootView.findViewById(R.id.ll_bottom_sheet);
        loc = convertView.findViewById(R.id.iv_location);
        mVerify = convertView.findViewById(R.id.rl_verify_one_person);
        confirmButton = convertView.findViewById(R.id.btn_confirm_order);
        mVerify.setOnClickListener(this);
        mRlCarpoolTime.setOnClickListener(this);
        convertView.findViewById(R.id.rl_change_pickup_time).setOnClickListener(this);
        convertView.findViewById(R.id.rl_change_passager).setOnClickListener(this);
        mLlAppointDriver = convertView.findViewById(R.id.ll_appoint_driver);
        mTvAppointDriver = convertView.findViewById(R.id.tv_appoint_driver);
        mTvAppointDriver.setText(getString(R.string.appoint_driver));
        line = convertView.findViewById(R.id.view_line);

        mLlAppointDriver.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        convertView.findViewById(R.id.rl_price_info).setOnClickListener(this);
        loc.setOnClickListener(this);
        mPriceView.setOnScrollListner(this);
        // Confirm stays disabled and the prices blank until a preview succeeds.
        // previewBookingSuccess and previewStationSuccess turn the button back on.
        confirmButton.setEnabled(false);
        mPriceView.setConcession(0);
        mPriceView.setWholePrice(0, 0);
        mPriceView.setPrice(0);
        mPriceView.setNullPrice();
        // Assumes the host is HomeActivity and that its currentFragment is a TakeTaxiFragment. The
        // same cast is repeated throughout the class.
        TakeTaxiFragment currentFragment = ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment);
        currentFragment.setPaddingTopAndBottom();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

    }


    @Override
    public void onClick(View v) {
        // Reads useCarInfo before the switch, so every click requires a trip delivered by one of
        // the subscribers and not yet cleared by a booking.
        FlightDataNew flight = useCarInfo.getFlight();

        int tripType = useCarInfo.getTripType();
        int serviceType = useCarInfo.getServiceType();
        switch (v.getId()) {
            case R.id.iv_location:
                AMapUtils.getInstance().showStartAndEnd();
                break;
            case R.id.btn_confirm_order:
                String status11 = useCarInfo.getStatus();
                // If the pickup time still shows the unset label, confirm fetches a time range
                // instead of booking. For inter-city carpool it checks the carpool row with
                // contains, which also matches the label that ends in an arrow; otherwise it needs
                // an exact match on the main label. setTimeRange then opens the picker.
                if ((status11.equals("InterCity_carpool") && (mTvCarpoolTime.getText().toString().contains("乘车时间"))) || mTvPickTimeAndSeatNum.getText().toString().trim().equals("乘车时间")) {
                    if (status11.equals("InterCity_carpool")) {
                        selectType = 0;
                    }
                    if (flight != null) {
                        mPresenter.getPickUpTimeRange(tripType, serviceType, flight.getFlightDeptimePlanDate(), flight.getFlightArrtimePlanDate());
                    } else {
                        mPresenter.getPickUpTimeRange(tripType, serviceType, 0, 0);
                    }
                } else if (StatusHelper.isSpecialCar(status11) && mPriceView.getCurrentCarType().getNumberOfSeats() < needNumSeat) {
                    verifyCarSeats(getString(R.string.verify_num_beyond_car_capacity));
                } else {
                    confirmAddBook();
                }
                break;
            case R.id.rl_verify_one_person:
                String url = getString(R.string.WEB_APP_DOMAIN) + "/publicViews/verification.html";
                // getPreViewData also refreshes carSeats from the current car type, so it must run
                // before carSeats is copied into the request. The presenter's stored preview
                // result carries this request to the verification page, which replies through
                // onRecievedWebViewEventBus.
                PreViewBookingRequest preViewData = getPreViewData();
                preViewData.setCarSeats(carSeats);
                preViewData.setPassengers(passengers);
                AirportGoInfoRequest previewBookingResult = mPresenter.getPreviewBookingResult();
                previewBookingResult.setValidJson(preViewData);
                toWebView(url, previewBookingResult);
                break;
            case R.id.rl_carpool_time:
                // Only inter-city carpool can change its ride time from this row; every other
                // status gets a notice in a single-button dialog.
                if (useCarInfo.getStatus().equals("InterCity_carpool")) {
                    selectType = 0;
                    if (flight != null) {
                        mPresenter.getPickUpTimeRange(tripType, serviceType, flight.getFlightDeptimePlanDate(), flight.getFlightArrtimePlanDate());
                    } else {
                        mPresenter.getPickUpTimeRange(tripType, serviceType, 0, 0);
                    }
                } else {
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog.setMessage("拼车暂不支持修改乘车时间")
                            .setTitle("温馨提示").setSingle(true)
                            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {

                                }
                            }).show();
                }
                break;
            case R.id.rl_change_pickup_time:
                // For tripType 7 the range is requested with tripType 5. That is the type setTime
                // switches the trip to once a time later than now is picked.
                selectType = 1;
                if (flight != null) {
                    mPresenter.getPickUpTimeRange(tripType, serviceType, flight.getFlightDeptimePlanDate(), flight.getFlightArrtimePlanDate());
                } else if (tripType == 7) {
                    mPresenter.getPickUpTimeRange(5, serviceType, 0, 0);
                } else {
                    mPresenter.getPickUpTimeRange(tripType, serviceType, 0, 0);
                }
                break;
            case R.id.ll_appoint_driver:
                // The driver cannot be appointed while the trip is tripType 7, which is the type
                // setTime assigns to userCarAtOnce.
                if (tripType == 7) {
                    ToastUtils.showShort(R.string.hint_atonce);
                    return;
                }
                // The dialog opens with the current label text, which holds the code once a driver
                // is set. Confirm verifies the typed code through the presenter, passing
                // needNumSeat, and the result arrives in showDriverCarNo or showDriverOffLine.
                // Delete asks for confirmation through initDialog.
                driverAppointDialog = new DriverAppointDialog.Builder(getActivity())
                        .setDriverCode(mTvAppointDriver.getText().toString())
                        .setListener(new DriverAppointDialog.OnClickConfirmBtnListener() {
                            @Override
                            public void onClickConfirmBtn(String input) {
                                mPresenter.verifyDriverCarNo(input, needNumSeat);
                            }
                        }).setDeleteListener(new DriverAppointDialog.OnClickDeleteListener() {
                            @Override
                            public void onClickDeleteBtn(String input, TextView mTvCode) {
                                initDialog(mTvCode);

                            }
                        }).create();
                driverAppointDialog.setCheckEnable(IsAllowOtherDriver);
                driverAppointDialog.setServiceID(serviceID);
                // Each click makes a new dialog instance. The checkbox and service id are copied
                // back on dismiss so the next instance and every request builder see them.
                driverAppointDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        IsAllowOtherDriver = driverAppointDialog.getCheckEnable();
                        serviceID = driverAppointDialog.getServiceID();
                    }
                });
                driverAppointDialog.show();
                break;
            case R.id.rl_change_passager:

                Intent intent = new Intent(getActivity(), OtherCallTaxiActivity.class);
                // Request code 701 is the one onActivityResult handles to apply the picked
                // passenger.
                startActivityForResult(intent, 701);
                break;
            case R.id.rl_price_info:
                String domain = getString(R.string.WEB_APP_DOMAIN) + "/publicViews/priceDetail.html";
                toWebView(domain, "");
                break;
            default:
                break;

        }
    }

    /**
     * Called only from setTimeRange, after minTime and maxTime are set. For service type 2 the
     * status chooses the checks and the mode passed to showDialog. A status with no case opens
     * nothing. Other service types open either the inter-city time picker or the seat chooser.
     */
    private void showSelectTime() {
        String status = useCarInfo.getStatus();
        FlightDataNew flight = useCarInfo.getFlight();
        if (useCarInfo.getServiceType() == 2) {
            switch (status) {
                case "Z_ClearStation":
                case "Z_EnterStation":
                case "InterCity_carpool":
                    mTimeNewDialog.setTimeRange(minTime, maxTime);
                    mTimeNewDialog.showDialog(getString(R.string.airport_input_time), 2);
                    break;
                case "appointment":
                case "userCarAtOnce":
                    mTimeNewDialog.setTimeRange(minTime, maxTime);
                    mTimeNewDialog.showDialog(getString(R.string.airport_input_time), 1);
                    break;
                case "Z_EnterPort":
                    if (flight != null) {
                        // Example: a flight planned to land at 10:00 on one day can still open the
                        // picker until 10:00 the next day; after that only the toast shows.
                        Long timeTo = flight.getFlightArrtimePlanDate() + 86400000;// 24h
                        Long nowtime = System.currentTimeMillis();
                        if (nowtime > timeTo) {
                            Toast.makeText(getActivity(), "已超过预约时间", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    mTimeNewDialog.setTimeRange(minTime, maxTime);
                    mTimeNewDialog.showDialog(getString(R.string.airport_input_time), 1);
                    break;
                case "Z_ClearPort":
                    if (flight != null) {
                        //起飞提前3小时候才能预约
                        long timeTo = flight.getFlightDeptimePlanDate() - 10800000;// 3h
                        long nowtime = System.currentTimeMillis();
                        if (nowtime > timeTo) {
                            Toast.makeText(getActivity(), "已超过预约时间", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            //当前时间到预约时间之间没有乘车时间以供选择
                            List<String> minite = TimeNewUtil.getMinite(nowtime, timeTo, 0, 0, 2);
                            // The last argument asks TimeNewUtil.getMinite for slots between now
                            // and timeTo. An empty list means no pickup time fits, so the picker
                            // is not opened.
                            if (minite.size() == 0) {
                                Toast.makeText(getActivity(), "已超过预约时间", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                    }
                    mTimeNewDialog.setTimeRange(minTime, maxTime);
                    mTimeNewDialog.showDialog(getString(R.string.airport_input_time), 2);
                    break;
            }
        } else {
            if (status.equals("InterCity_carpool")) {
                if (selectType == 0) {
                    mTimeNewDialog.setTimeRange(minTime, maxTime);
                    mTimeNewDialog.showDialog(getString(R.string.airport_input_time), 2);
                } else {
                    // The seat chooser is capped at the seat count of the car type currently shown
                    // in the price view.
                    mPersonChooseBottomDialog.showDialog(mPriceView.getCurrentCarType().getNumberOfSeats());
                }
            } else {
                mPersonChooseBottomDialog.showDialog(mPriceView.getCurrentCarType().getNumberOfSeats());
            }
        }
    }

    @Override
    public void setTime(long time) {

        String useCarInfoStatus = useCarInfo.getStatus();
        if (useCarInfo.getServiceType() == 2) {
            if (useCarInfoStatus.equals("Z_EnterPort") && time == 0) {
                mTvPickTimeAndSeatNum.setText("现在乘车");
                mTvPickTimeAndSeatNum.setTextColor(getResources().getColor(R.color.color_address_text));
                mTvPickTimeAndSeatNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                isNowUseCar = true;
            } else {
                // Choosing now on a special trip other than Z_EnterPort turns it into tripType 7
                // userCarAtOnce and drops any appointed driver. Driver appointment is blocked for
                // that type in onClick.
                if (time == 0) {
                    mTvPickTimeAndSeatNum.setText("现在乘车");
                    mTvPickTimeAndSeatNum.setTextColor(getResources().getColor(R.color.color_address_text));
                    mTvPickTimeAndSeatNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    useCarInfo.setTripType(7);
                    useCarInfo.setStatus("userCarAtOnce");
                    confirmButton.setText(getString(R.string.call_special_car));
                    mTvAppointDriver.setText(getString(R.string.appoint_driver));
                    mTvAppointDriver.setTextColor(getResources().getColor(R.color.color_address_text));
                    mTvAppointDriver.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    driverInfoResponse = null;
                    mPriceView.setDriverData(driverInfoResponse);
                    mPriceView.setCarTypes(carTypes);
                    AMapUtils.getInstance().refreshStartAddr(true);

                } else {
                    mTvPickTimeAndSeatNum.setText(TimerUtils.getDateFormat(time, "MM月dd日 \n HH:mm") + "乘车");
                    mTvPickTimeAndSeatNum.setTextColor(getResources().getColor(R.color.color_333333));
                    mTvPickTimeAndSeatNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    isNowUseCar = false;

                    // Picking a real time on an immediate order turns it back into tripType 5
                    // appointment. Example: userCarAtOnce with 18:30 picked becomes appointment
                    // and reaches previewAppointment below.
                    if (useCarInfoStatus.equals("userCarAtOnce")) {

                        useCarInfo.setTripType(5);
                        useCarInfo.setStatus("appointment");
                        confirmButton.setText(getString(R.string.confirm_order));
                        AMapUtils.getInstance().refreshStartAddr(false);
                    }
                }
            }
        } else {
            // Non-special trips only update the carpool time row; the main label keeps its seat
            // count.
            mTvCarpoolTime.setText(TimerUtils.getDateFormat(time, "MM月dd日 \n HH:mm") + "乘车  ›");
            mTvCarpoolTime.setTextColor(getResources().getColor(R.color.color_333333));
            mTvCarpoolTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        useCarInfo.setPickUpTime(time);

        // Maps the status, which may have just changed, to a preview call. ClearPort, EnterPort
        // and any unknown status stay at -1 and trigger no preview.
        int type = -1;
        switch (useCarInfo.getStatus()) {
            case "Z_ClearPort":
                type = 3;
                break;
            case "Z_EnterPort":
                type = 4;
                break;
            case "appointment":
                type = 2;
                break;
            case "Z_EnterStation":
                type = 1;
                break;
            case "Z_ClearStation":
                type = 0;
                break;
            case "InterCity_carpool":
                type = 5;
                break;
            case "userCarAtOnce":
                type = 6;
                break;
        }
        switch (type) {
            case 1:
            case 0:
                mPresenter.previewStation(getPreViewStationData());
                break;
            case 3:
            case 4:
                mPresenter.previewBooking(getPreViewData());
                break;
            case 2:
                mPresenter.previewAppointment(getPreViewAppointmentData(), useCarInfo.getStartCity(), useCarInfo.getEndCity());
                break;
            case 5:
                mPresenter.previewInterCity(getPreViewAppointmentData());
                break;
            case 6:
                mPresenter.previewIntanceOrder(getPreViewAppointmentData());
                break;
        }

    }

    private ImageView loc;

    /**
     * Confirms removal of the appointed driver. On confirm it hides the code view passed in,
     * resets the label, and gives the price view null driver data plus the last car types.
     */
    private void initDialog(final TextView mTvCode) {
        final CommonDialog dialog = new CommonDialog(getActivity());
        //防止弹窗抢占输入法焦点
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setMessage("删除指定司机后，将清除司机信息， 是否确认删除？")
                .setTitle("确认删除？").setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        mTvCode.setVisibility(View.GONE);
                        dialog.dismiss();
                        mTvAppointDriver.setText(getString(R.string.appoint_driver));
                        mTvAppointDriver.setTextColor(getResources().getColor(R.color.color_address_text));
                        mTvAppointDriver.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        driverInfoResponse = null;
                        mPriceView.setDriverData(driverInfoResponse);
                        mPriceView.setCarTypes(carTypes);
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();

    }

    /**
     * Loads an airport trip posted under the usecarinfo tag. It clears prices, passenger and
     * driver state first, so a new trip never inherits an earlier driver or dispatch flags.
     */
    @Subscriber(tag = "usecarinfo")
    private void setData(UseCarInfoGaoDe info) {

        isComing = true;

        confirmButton.setEnabled(false);
        mPriceView.setConcession(0);
        mPriceView.setWholePrice(0, 0);
        mPriceView.setPrice(0);
        mPriceView.setNullPrice();
        driverInfoResponse = null;
        mIDCardData = null;

        IsCheckDriverState = true;
        IsForceDriver = false;
        IsAllowOtherDriver = false;
        serviceID = "";

        mPriceView.setDriverData(driverInfoResponse);
        mTvAppointDriver.setText(getString(R.string.appoint_driver));
        mTvAppointDriver.setTextColor(getResources().getColor(R.color.color_address_text));
        mTvAppointDriver.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mVerify.setVisibility(View.GONE);
        String status = info.getStatus();

        // The carpool time row is shown only for ClearPort, and it starts on the unset label until
        // a preview fills it.
        if (status.equals("ClearPort")) {
            mRlCarpoolTime.setVisibility(View.VISIBLE);
            mTvCarpoolTime.setText("乘车时间");
            mTvCarpoolTime.setTextColor(getResources().getColor(R.color.color_address_text));
            mTvCarpoolTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            mRlCarpoolTime.setVisibility(View.GONE);
        }
        TerminalInfo terminalInfo = info.getTerminalInfo();
        FlightDataNew flight = info.getFlight();
        // The appoint-driver row follows the terminal's service type here, but the flight branch
        // below overrides that choice by status whenever a flight is present.
        if (terminalInfo != null) {
            if (terminalInfo.getServiceType() == 2) {
                mLlAppointDriver.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                mLlAppointDriver.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
        if (flight != null) {
            mTvFlightInfo.setVisibility(View.VISIBLE);
            String newInfo;
            if (StatusHelper.isSpecialCar(status)) {
                mLlAppointDriver.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                mLlAppointDriver.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            long takeOffTime = flight.getFlightDeptimePlanDate();
            long ArriveTime = flight.getFlightArrtimePlanDate();
            if (StatusHelper.isAirportDropOff(status)) {
                // Drop-off trips show the planned departure time; all others show the planned
                // arrival time.
                String date = new SimpleDateFormat("MM月dd日  HH点mm").format(new Date(takeOffTime));
                newInfo = String.format(getString(R.string.template_flight_take_off_info), flight.getFlightNo(), date);
            } else {
                String date = new SimpleDateFormat("MM月dd日 HH点mm").format(new Date(ArriveTime));
                newInfo = String.format(getString(R.string.template_flight_pick_up_info), flight.getFlightNo(), date);
            }
            mTvFlightInfo.setText(newInfo);

            // Passenger verification is wiped only when the flight differs from the one loaded
            // before. The comparison runs before useCarInfo is replaced. For ClearPort it compares
            // against the flight that onRecievedWebViewEventBus saved instead. Re-sending the same
            // flight keeps verified passengers and seats.
            if (!status.equals("ClearPort")) {
                if (useCarInfo == null || useCarInfo.getFlight() == null || !info.getFlight().getFlightNo().equals(useCarInfo.getFlight().getFlightNo()) || useCarInfo.getFlight().getFlightArrtimePlanDate() != ArriveTime || useCarInfo.getFlight().getFlightDeptimePlanDate() != takeOffTime)
                    initInfo();
            } else {
                FlightDataNew deviceData = (FlightDataNew) DataHelper.getDeviceData(getActivity(), "carpool_drop_flight");
                if (deviceData == null || !deviceData.getFlightNo().equals(info.getFlight().getFlightNo()) || deviceData.getFlightArrtimePlanDate() != ArriveTime || deviceData.getFlightDeptimePlanDate() != takeOffTime)
                    initInfo();
            }
        } else {
            initInfo();
            mTvFlightInfo.setVisibility(View.GONE);
        }
        mPriceView.setType(1);
        if (info.getTripType() == 2 && info.getServiceType() == 2) {
            mPriceView.setSpecialSendAir(true);
        } else {
            mPriceView.setSpecialSendAir(false);
        }
        if (UserInfoUtils.getInstance().getInfo(getActivity()) != null) {
            phone = UserInfoUtils.getInstance().getInfo(getActivity()).getPhone();
            mTvPassagerName.setText(getString(R.string.travel_change_passenger));
            mTvPassagerName.setTextColor(getResources().getColor(R.color.color_address_text));
            mTvPassagerName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // From this line on every handler reads the new trip, including the status and type values
        // used below.
        useCarInfo = info;

        // Carpool trips show the seat count, which starts at 1 after initInfo. Other trips show
        // the unset time label, which confirm checks for.
        if (StatusHelper.isCarpool(status)) {
            mTvPickTimeAndSeatNum.setText(seatNum + "人乘车");
            mTvPickTimeAndSeatNum.setTextColor(getResources().getColor(R.color.color_333333));
            mTvPickTimeAndSeatNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mPriceView.setShareSelectNum(seatNum);
        } else {
            mTvPickTimeAndSeatNum.setText("乘车时间");
            mTvPickTimeAndSeatNum.setTextColor(getResources().getColor(R.color.color_address_text));
            mTvPickTimeAndSeatNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        int tripType = useCarInfo.getTripType();
        int serviceType = useCarInfo.getServiceType();
        confirmButton.setText(getString(R.string.confirm_order));

        // The car-type list arrives in a car-type callback, which then asks for a price once a
        // type is selected.
        mPresenter.getCarType(tripType, serviceType, useCarInfo.getStartCity(), useCarInfo.getEndCity());

        boolean isSpecial = serviceType == 2 ? true : false;
        // The map mode is read now from the special-car or carpool child of TakeTaxiFragment. Only
        // the final value is captured for the delayed task.
        final int type = isSpecial ? ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).specialCarFragment.type
                : ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).carPoolFragment.type;
        // Waits 600 ms before adjusting padding and drawing the route. The task returns if the
        // fragment has lost its activity in the meantime.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (getActivity() == null) return;
                TakeTaxiFragment currentFragment = ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment);
                currentFragment.setPaddingTopAndBottom();
                AMapUtils.getInstance().showStartAndEnd(type, useCarInfo);
            }
        }, 600);
    }

    @Subscriber(tag = "use_car_from_station")
    private void setStationView(UseCarInfoGaoDe info) {
        isComing = true;

        mPriceView.setConcession(0);
        mPriceView.setWholePrice(0, 0);
        mPriceView.setPrice(0);
        mPriceView.setNullPrice();
        driverInfoResponse = null;
        mIDCardData = null;
        IsCheckDriverState = true;
        IsForceDriver = false;
        IsAllowOtherDriver = false;
        serviceID = "";

        mPriceView.setDriverData(driverInfoResponse);
        mTvAppointDriver.setText(getString(R.string.appoint_driver));
        mTvAppointDriver.setTextColor(getResources().getColor(R.color.color_address_text));
        mTvAppointDriver.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        useCarInfo = info;
        mRlCarpoolTime.setVisibility(View.GONE);
        mVerify.setVisibility(View.GONE);
        mTvFlightInfo.setVisibility(View.GONE);
        mLlAppointDriver.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        mPriceView.setType(1);
        if (info.getTripType() == 2 && info.getServiceType() == 2) {
            mPriceView.setSpecialSendAir(true);
        } else {
            mPriceView.setSpecialSendAir(false);
        }
        LoginEntity loginEntity = UserInfoUtils.getInstance().getInfo(getActivity());
        if (loginEntity != null) {
            phone = loginEntity.getPhone();
            mTvPassagerName.setText(getString(R.string.travel_change_passenger));
            mTvPassagerName.setTextColor(getResources().getColor(R.color.color_address_text));
            mTvPassagerName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (info.getStatus().equals("userCarAtOnce")) {
            mTvPickTimeAndSeatNum.setText("现在乘车");
            mTvPickTimeAndSeatNum.setTextColor(getResources().getColor(R.color.color_address_text));
            mTvPickTimeAndSeatNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        } else {
            mTvPickTimeAndSeatNum.setText("乘车时间");
            mTvPickTimeAndSeatNum.setTextColor(getResources().getColor(R.color.color_address_text));
            mTvPickTimeAndSeatNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        int tripType = info.getTripType();
        int serviceType = info.getServiceType();
        // An immediate order, tripType 7, gets the call-car text and an enabled button right away,
        // before any price has arrived.
        if (useCarInfo.getTripType() == 7) {
            confirmButton.setText(R.string.call_special_car);
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setText(getString(R.string.confirm_order));
        }
        mPresenter.getCarType(tripType, serviceType, info.getStartCity(), info.getEndCity());

        boolean isSpecial = serviceType == 2 ? true : false;
        final int type = isSpecial ? ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).specialCarFragment.type
                : ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).carPoolFragment.type;

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (getActivity() == null) return;
                TakeTaxiFragment currentFragment = ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment);
                currentFragment.setPaddingTopAndBottom();
                AMapUtils.getInstance().showStartAndEnd(type, useCarInfo);
            }
        }, 600);
    }

    @Subscriber(tag = "use_car_from_inter_city")
    private void setInterCityView(UseCarInfoGaoDe info) {
        isComing = true;
        mPriceView.setConcession(0);
        mPriceView.setWholePrice(0, 0);
        mPriceView.setPrice(0);
        mPriceView.setNullPrice();
        driverInfoResponse = null;
        mIDCardData = null;
        mPriceView.setDriverData(driverInfoResponse);
        mTvPickTimeAndSeatNum.setText(seatNum + "人乘车");
        mTvPickTimeAndSeatNum.setTextColor(getResources().getColor(R.color.color_333333));
        mTvPickTimeAndSeatNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mPriceView.setShareSelectNum(seatNum);
        mRlCarpoolTime.setVisibility(View.VISIBLE);
        mTvCarpoolTime.setText("乘车时间  ›");
        mTvCarpoolTime.setTextColor(getResources().getColor(R.color.color_address_text));
        mTvCarpoolTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        useCarInfo = info;
        mVerify.setVisibility(View.GONE);
        mTvFlightInfo.setVisibility(View.GONE);
        mLlAppointDriver.setVisibility(View.GONE);
        line.setVisibility(View.VISIBLE);
        mPriceView.setType(1);
        if (info.getTripType() == 2 && info.getServiceType() == 2) {
            mPriceView.setSpecialSendAir(true);
        } else {
            mPriceView.setSpecialSendAir(false);
        }
        LoginEntity loginEntity = UserInfoUtils.getInstance().getInfo(getActivity());
        if (loginEntity != null) {
            phone = loginEntity.getPhone();
            mTvPassagerName.setText(getString(R.string.travel_change_passenger));
            mTvPassagerName.setTextColor(getResources().getColor(R.color.color_address_text));
            mTvPassagerName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        int tripType = info.getTripType();
        int serviceType = info.getServiceType();
        confirmButton.setText(getString(R.string.confirm_order));

        mPresenter.getCarType(tripType, serviceType, info.getStartCity(), info.getEndCity());
        boolean isSpecial = serviceType == 2 ? true : false;
        final int type = isSpecial ? ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).specialCarFragment.type
                : ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).carPoolFragment.type;
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (getActivity() == null) return;
                TakeTaxiFragment currentFragment = ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment);
                currentFragment.setPaddingTopAndBottom();
                AMapUtils.getInstance().showStartAndEnd(type, useCarInfo);
            }
        }, 600);
    }

    /**
     * Clears passenger verification and seat state. ids is emptied in place while the other lists
     * become null, and the price view's required seats drop to 0.
     */
    private void initInfo() {
        if (ids != null) {
            ids.clear();
        }

        isVaild = null;
        seatNum = 1;
        needNumSeat = 0;
        passengersRequests = null;
        passengers = null;
        mPriceView.setNeedSeatNum(needNumSeat);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 701 with RESULT_OK is handled. A cancelled pick leaves the previous
        // passenger in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 701:
                    if (data != null) {
                        // The picked IDCard value becomes the contact phone. The label reads as
                        // oneself when it equals the user's phone, otherwise shows the name, or
                        // the value itself if the name is empty.
                        mIDCardData = (IDCardData) data.getSerializableExtra("data");
                        if (HistoryPhoneUtils.getInstance().dataList != null && mIDCardData != null) {
                            phone = mIDCardData.getIDCard();
                            if (mIDCardData.getIDCard().equals(UserInfoUtils.getInstance().getPhone())) {
                                mTvPassagerName.setText(getString(R.string.airport_oneself));
                            } else if (TextUtils.isEmpty(mIDCardData.getName())) {
                                mTvPassagerName.setText(mIDCardData.getIDCard());
                            } else {
                                mTvPassagerName.setText(mIDCardData.getName());
                            }
                            mTvPassagerName.setTextColor(getResources().getColor(R.color.color_333333));
                            mTvPassagerName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            // The pick goes to the front of the history unless it is already
                            // there. The list passes through setTenList and is then saved under
                            // contact_info.
                            if (!CollectionsUtils.isRepeat(HistoryPhoneUtils.getInstance().dataList, mIDCardData)) {
                                HistoryPhoneUtils.getInstance().dataList.add(0, mIDCardData);
                                HistoryPhoneUtils.getInstance().dataList = CollectionsUtils.setTenList(HistoryPhoneUtils.getInstance().dataList);
                            }
                            DataSecretHelper.getInstance().saveSecretDeviceData(getActivity(), "contact_info", HistoryPhoneUtils.getInstance().dataList);
                        } else {
                            // When the history list has not been loaded, it is reloaded and the
                            // pick is not applied to the labels.
                            HistoryPhoneUtils.getInstance().getInfo(getActivity());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void freshCarType(List<CarTypeResponse> data) {
        carTypes = data;
        mPriceView.setDriverData(driverInfoResponse);
        mPriceView.setCarTypes(data);
        if (mPriceView.getCurrentCarType() != null) {
            mPresenter.previewBooking(getPreViewData());
        } else {
            mPresenter.getCarType(useCarInfo.getTripType(), useCarInfo.getServiceType(), useCarInfo.getStartCity(),
                    useCarInfo.getEndCity());
        }
    }

    @Override
    public void stationFreshCar(List<CarTypeResponse> data) {
        carTypes = data;
        mPriceView.setDriverData(driverInfoResponse);
        mPriceView.setCarTypes(data);
        if (mPriceView.getCurrentCarType() != null) {
            switch (useCarInfo.getStatus()) {
                default:
                    mPresenter.previewStation(getPreViewStationData());
                    break;
                case "appointment":
                    mPresenter.previewAppointment(getPreViewAppointmentData(), useCarInfo.getStartCity(), useCarInfo.getEndCity());
                    break;
                case "InterCity_carpool":
                    mPresenter.previewInterCity(getPreViewAppointmentData());
                    break;
                case "userCarAtOnce":
                    mPresenter.previewIntanceOrder(getPreViewAppointmentData());
                    break;
            }
        } else {
            mPresenter.getCarType(useCarInfo.getTripType(), useCarInfo.getServiceType(), useCarInfo.getStartCity(),
                    useCarInfo.getEndCity());
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        hideLoading();
        TakeTaxiFragment currentFragment = ((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment);
        if (currentFragment.ivBackMap.getVisibility() == View.VISIBLE && !isComing && useCarInfo != null) {
            switch (useCarInfo.getStatus()) {
                case "Z_EnterStation":
                case "Z_ClearStation":
                    mPresenter.previewStation(getPreViewStationData());
                    break;
                case "Z_ClearPort":
                case "Z_EnterPort":
                case "ClearPort":
                case "EnterPort":
                    mPresenter.previewBooking(getPreViewData());
                    break;
                case "appointment":
                    mPresenter.previewAppointment(getPreViewAppointmentData(), useCarInfo.getStartCity(), useCarInfo.getEndCity());
                    break;
                case "InterCity_carpool":
                    mPresenter.previewInterCity(getPreViewAppointmentData());
                    break;
                case "userCarAtOnce":
                    mPresenter.previewIntanceOrder(getPreViewAppointmentData());
                    break;
            }
        }
        isComing = false;
    }

    @Override
    public void setError() {
        TakeTaxiFragment currentFragment = ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment);
        currentFragment.setMileAndMinute("");
        mPriceView.setError();
        confirmButton.setEnabled(false);
        if (mRlCarpoolTime.getVisibility() == View.VISIBLE) {
            mTvCarpoolTime.setText("乘车时间");
            mTvCarpoolTime.setTextColor(getResources().getColor(R.color.color_address_text));
            mTvCarpoolTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void setNoCarError() {
        TakeTaxiFragment currentFragment = ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment);
        currentFragment.setMileAndMinute("");
        mPriceView.setNoCarError();
        confirmButton.setEnabled(false);
        if (mRlCarpoolTime.getVisibility() == View.VISIBLE) {
            mTvCarpoolTime.setText("乘车时间");
            mTvCarpoolTime.setTextColor(getResources().getColor(R.color.color_address_text));
            mTvCarpoolTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void showDriverOffLine(String code, final boolean isAddBooking) {
        final CommonDialog dialog = new CommonDialog(getActivity());
        //防止弹窗抢占输入法焦点
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setTitle("温馨提示").setMessage("您指定的司机“" + code + "”，目前处于未上线状态，可能无法在短时间内完成接单，是否继续指定该司机接单？")
                .setMsgGravity(Gravity.LEFT).setSingle(false).setPositive("继续").setNegtive("取消")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        IsForceDriver = true;
                        IsCheckDriverState = true;
                        if (isAddBooking) {
                            confirmAddBook();
                        } else {
                            mPresenter.confirmDriver(needNumSeat);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        IsCheckDriverState = true;
                        IsForceDriver = false;
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Picks the builder and add call by status; any other status sends nothing. The booking result
     * comes back through addBookingSuccess or addBookingInstanceSuccess.
     */
    private void confirmAddBook() {
        UserData userData = ((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).getUserData();
        switch (useCarInfo.getStatus()) {
            case "Z_ClearStation":
            case "Z_EnterStation":
                mPresenter.addBookingStation(getPreViewStationData(), userData);
                break;
            case "Z_EnterPort":
            case "Z_ClearPort":
            case "ClearPort":
            case "EnterPort":
                mPresenter.addBooking(getPreViewData(), userData);
                break;
            case "appointment":
                mPresenter.addBookingAppointment(getPreViewAppointmentData(), userData);
                break;
            case "InterCity_carpool":
                mPresenter.addInterCityBooking(getPreViewAppointmentData(), userData);
                break;
            case "userCarAtOnce":
                mPresenter.addBookingInstantOrder(getPreViewAppointmentData(), userData);
                break;
        }
    }

    @Override
    public void priceLoading() {
        mPriceView.showLoading();
    }

    @Override
    public void dismissPriceLoading() {
        mPriceView.hideLoading();
    }


    @Override
    public void specifyDriverDialogDismiss() {
        // Relies on driverAppointDialog having been created by an appoint-driver click.
        driverAppointDialog.dismiss();
    }

    @Override
    public void noTitleConfirmDialogShow(String msg, View.OnClickListener listener) {
        // The dialog cannot be cancelled by back or by touching outside, so the user has to press
        // the button. A null listener is passed through as given.
        dialog.setMsg(msg)
                .setPositiveButton(getString(R.string.i_know), listener)
                .show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public void showDriverCarNo(String code, DriverInfoResponse data) {
        // The label gets the driver code on a second line after a newline. appointDriver splits
        // the label on that newline to read the code back.
        driverInfoResponse = data;
        driverAppointDialog.dismiss();
        mTvAppointDriver.setText(getString(R.string.appoint_driver) + "\n" + code);
        mTvAppointDriver.setTextColor(getResources().getColor(R.color.color_333333));
        mTvAppointDriver.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void setFreePay(String bookingId, String status) {
        Bundle bundle = new Bundle();
        if (bookingId != null) {
            bundle.putString("bid", bookingId);
        }
        Intent intent = new Intent();
        switch (status) {
            case "ClearPort":
            case "InterCity_carpool":
            case "EnterPort":
                intent.setClass(getActivity(), CarpoolDetailNewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "Z_ClearStation":
            case "Z_EnterStation":
            case "Z_ClearPort":
            case "Z_EnterPort":
            case "appointment":
            case "userCarAtOnce":
                intent.setClass(getActivity(), SpecialDetailNewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
        EventBus.getDefault().post(true, "refresh");
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    /**
     * Builds the airport preview and booking request from the trip, the selected car type and the
     * driver flags. As side effects it updates carSeats and, for non-special trips, seatNum from
     * the label.
     */
    public PreViewBookingRequest getPreViewData() {
        FlightDataNew flight = useCarInfo.getFlight();
        TerminalInfo terminalInfo = useCarInfo.getTerminalInfo();
        PreViewBookingRequest params = new PreViewBookingRequest();
        String status = useCarInfo.getStatus();
        if (flight != null) {
            params.setFlightNo(flight.getFlightNo());
        }
        params.setContactNumber(phone);
        params.setPhone(UserInfoUtils.getInstance().getPhone());
        if (mIDCardData != null) {
            params.setSendOtherMessage(mIDCardData.isSwitchButton());
            params.setContactName(mIDCardData.getName());
        }
        if (driverInfoResponse != null) {
            params.setWantDriverCode(driverInfoResponse.getCode());
            params.setWantDriverId(driverInfoResponse.getDriverId());
        } else {
            params.setWantDriverCode(null);
        }

        params.setAllowOtherDriver(IsAllowOtherDriver);
        params.setCheckDriverState(IsCheckDriverState);
        params.setForceDriver(IsForceDriver);
        params.setRiteNumber(serviceID);

        if (flight != null && String.valueOf(flight.getFlightDeptimePlanDate()) != null) {
            params.setFlightDate(TimerUtils.getDateFormat(flight.getFlightDeptimePlanDate(), "yyyy-MM-dd"));
            params.setArriveStation(flight.getFlightArrAirport() + flight.getFlightArrTerminal());
            params.setTakeOffStation(flight.getFlightDepAirport() + flight.getFlightDepTerminal());
            params.setArriveTime(flight.getFlightArrtimePlanDate() + "");
            params.setTakeOffTime(flight.getFlightDeptimePlanDate() + "");
            params.setFlightArrcode(flight.getFlightArrcode());
            params.setFlightDepcode(flight.getFlightDepcode());
        } else {
            params.setTakeOffTime(null);
            params.setArriveTime(null);
        }
        CarTypeResponse carTypeResponse = mPriceView.getCurrentCarType();
        params.setCarTypeId(carTypeResponse != null ? carTypeResponse.getCarTypeId() : null);
        if (carTypeResponse != null) {
            carSeats = carTypeResponse.getNumberOfSeats();
        }
        if (StatusHelper.isSpecialCar(useCarInfo.getStatus()) && useCarInfo.getPickUpTime() != 0) {
            params.setPickupTime(useCarInfo.getPickUpTime());
        }

        // Drop-off trips go from the chosen place to the departure airport; pick-up trips go from
        // the arrival airport to the place. The airport side comes from the flight when there is
        // one, otherwise from the terminal. The flight's coordinates are text, and parseDouble
        // throws NumberFormatException if they are not numeric.
        if (StatusHelper.isAirportDropOff(status)) {
            params.setTripType(2);
            GaodePoiInfo poiInfo = useCarInfo.getPoiInfo();
            params.setPickupAddress(poiInfo.getName());
            params.setPickupLatitude(poiInfo.getLocation().latitude);
            params.setPickupLongitude(poiInfo.getLocation().longitude);
            params.setPickupDetailAddress(poiInfo.getAddress());
            if (flight != null) {
                params.setDestAddress(flight.getDepAirPortFullName());
                params.setDestDetailAddress(flight.getDepAirPortFullName());
                params.setDestLatitude(Double.parseDouble(flight.getDepLatitude()));
                params.setDestLongitude(Double.parseDouble(flight.getDepLongitude()));
                params.setTerminalId(flight.getDepTerminalId());
            } else if (terminalInfo != null) {
                params.setDestAddress(terminalInfo.getAirportFullName());
                params.setDestDetailAddress(terminalInfo.getAirportFullName());
                params.setDestLatitude(terminalInfo.getLatitude());
                params.setDestLongitude(terminalInfo.getLongitude());
                params.setTerminalId(terminalInfo.getTerminalID());
            }
        } else {
            params.setTripType(1);
            GaodePoiInfo poiInfo = useCarInfo.getPoiInfo();
            params.setDestAddress(poiInfo.getName());
            params.setDestDetailAddress(poiInfo.getAddress());
            params.setDestLatitude(poiInfo.getLocation().latitude);
            params.setDestLongitude(poiInfo.getLocation().longitude);
            if (flight != null) {
                params.setPickupAddress(flight.getArrAirPortFullName());
                params.setPickupDetailAddress(flight.getArrAirPortFullName());
                params.setPickupLatitude(Double.parseDouble(flight.getArrLatitude()));
                params.setPickupLongitude(Double.parseDouble(flight.getArrLongitude()));
                params.setTerminalId(flight.getArrTerminalId());
            } else if (terminalInfo != null) {
                params.setPickupAddress(terminalInfo.getAirportFullName());
                params.setPickupDetailAddress(terminalInfo.getAirportFullName());
                params.setPickupLatitude(terminalInfo.getLatitude());
                params.setPickupLongitude(terminalInfo.getLongitude());
                params.setTerminalId(terminalInfo.getTerminalID());
            }
        }

        // A special car always books 1 seat. Carpool seats are read from the label, so the label
        // must keep the count-then-suffix form the setters here write.
        if (StatusHelper.isSpecialCar(status)) {
            params.setSeatNum(1);
        } else {
            seatNum = RegexHelper.getNumFromString(mTvPickTimeAndSeatNum.getText().toString());
            params.setSeatNum(seatNum);
        }
        params.setServiceType(StatusHelper.isSpecialCar(status) ? 2 : 1);
        params.setValidatePassengerInfos(passengersRequests);
        params.setNow(isNowUseCar);

        return params;
    }

    /**
     * Builds the station request. Trip type 4 runs from the chosen place to the station; any other
     * type runs from the station to the place. Unlike the airport builder, it sends any non-zero
     * pickup time.
     */
    public PreViewBookingRequest getPreViewStationData() {
        PreViewBookingRequest params = new PreViewBookingRequest();
        params.setContactNumber(phone);
        params.setPhone(UserInfoUtils.getInstance().getPhone());
        if (driverInfoResponse != null) {
            params.setWantDriverCode(driverInfoResponse.getCode());
            params.setWantDriverId(driverInfoResponse.getDriverId());
        } else {
            params.setWantDriverCode(null);
        }

        params.setAllowOtherDriver(IsAllowOtherDriver);
        params.setCheckDriverState(IsCheckDriverState);
        params.setForceDriver(IsForceDriver);
        params.setRiteNumber(serviceID);
        if (mIDCardData != null) {
            params.setSendOtherMessage(mIDCardData.isSwitchButton());
            params.setContactName(mIDCardData.getName());
        }
        CarTypeResponse carTypeResponse = mPriceView.getCurrentCarType();
        params.setCarTypeId(carTypeResponse != null ? carTypeResponse.getCarTypeId() : null);
        if (carTypeResponse != null) {
            carSeats = carTypeResponse.getNumberOfSeats();
        }
        StationInfo stationInfo = useCarInfo.getStationInfo();
        GaodePoiInfo poiInfo = useCarInfo.getPoiInfo();
        params.setTripType(useCarInfo.getTripType());
        if (useCarInfo.getTripType() == 4) {
            params.setPickupAddress(poiInfo.getName());
            params.setPickupLatitude(poiInfo.getLocation().latitude);
            params.setPickupLongitude(poiInfo.getLocation().longitude);
            params.setPickupDetailAddress(poiInfo.getAddress());
            params.setDestAddress(stationInfo.getPlatformName());
            params.setDestDetailAddress(stationInfo.getPlatformName());
            params.setDestLatitude(stationInfo.getLatitude());
            params.setDestLongitude(stationInfo.getLongitude());
        } else {
            params.setDestAddress(poiInfo.getName());
            params.setDestDetailAddress(poiInfo.getAddress());
            params.setDestLatitude(poiInfo.getLocation().latitude);
            params.setDestLongitude(poiInfo.getLocation().longitude);
            params.setPickupAddress(stationInfo.getPlatformName());
            params.setPickupDetailAddress(stationInfo.getPlatformName());
            params.setPickupLatitude(stationInfo.getLatitude());
            params.setPickupLongitude(stationInfo.getLongitude());
        }
        params.setServiceType(useCarInfo.getServiceType());
        params.setNow(isNowUseCar);
        if (useCarInfo.getPickUpTime() != 0) {
            params.setPickupTime(useCarInfo.getPickUpTime());
        }
        return params;
    }

    /**
     * Builds the appointment, immediate and inter-city request from the two chosen places.
     * Coordinates are sent only when each place has a location. Type 6 adds the destination city
     * id and the seat count read from the label.
     */
    public PreViewBookingRequest getPreViewAppointmentData() {
        PreViewBookingRequest params = new PreViewBookingRequest();
        params.setContactNumber(phone);
        params.setPhone(UserInfoUtils.getInstance().getPhone());
        if (driverInfoResponse != null) {
            params.setWantDriverCode(driverInfoResponse.getCode());
            params.setWantDriverId(driverInfoResponse.getDriverId());
        } else {
            params.setWantDriverCode(null);
        }

        params.setAllowOtherDriver(IsAllowOtherDriver);
        params.setCheckDriverState(IsCheckDriverState);
        params.setForceDriver(IsForceDriver);
        params.setRiteNumber(serviceID);

        if (mIDCardData != null) {
            params.setSendOtherMessage(mIDCardData.isSwitchButton());
            params.setContactName(mIDCardData.getName());
        }
        CarTypeResponse carTypeResponse = mPriceView.getCurrentCarType();
        params.setCarTypeId(carTypeResponse != null ? carTypeResponse.getCarTypeId() : null);
        if (carTypeResponse != null) {
            carSeats = carTypeResponse.getNumberOfSeats();
        }
        GaodePoiInfo poiInfo = useCarInfo.getPoiInfo();
        GaodePoiInfo poiEnd = useCarInfo.getPoiEndAppointment();
        params.setTripType(useCarInfo.getTripType());
        params.setPickupAddress(poiInfo.getName());
        params.setPickupDetailAddress(poiInfo.getAddress());
        if (poiInfo.getLocation() != null) {
            params.setPickupLatitude(poiInfo.getLocation().latitude);
            params.setPickupLongitude(poiInfo.getLocation().longitude);

        }
        params.setDestAddress(poiEnd.getName());
        params.setDestDetailAddress(poiEnd.getAddress());
        if (poiEnd.getLocation() != null) {
            params.setDestLatitude(poiEnd.getLocation().latitude);
            params.setDestLongitude(poiEnd.getLocation().longitude);
        }
        params.setServiceType(useCarInfo.getServiceType());
        if (useCarInfo.getPickUpTime() != 0) {
            params.setPickupTime(useCarInfo.getPickUpTime());
        }
        if (useCarInfo.getTripType() == 6) {
            params.setToCityId(useCarInfo.getEndCityId());
            seatNum = RegexHelper.getNumFromString(mTvPickTimeAndSeatNum.getText().toString());
            params.setSeatNum(seatNum);
        }
        return params;
    }

    @Override
    public void previewBookingSuccess(AirportGoInfoRequest data) {
        mPriceView.setVisible();
        confirmButton.setEnabled(true);
        acturlPrice = data.getBookingExt().getActualPrice();
        List<PassengersRequest> passengers = data.getPassengers();
        List<Integer> validNum = new ArrayList<>();
        if (passengers != null && passengers.size() > 0) {
            for (int i = 0; i < passengers.size(); i++) {
                boolean isValid = passengers.get(i).isIsValid();
                if (isValid) {
                    validNum.add(1);
                }
            }
        }
        String status = useCarInfo.getStatus();
        BookingPrice.AirlineSubsidy airlineSubsidy = data.getBookingExt().getAirlineSubsidy();
        if (airlineSubsidy != null) {
            Glide.with(getContext())
                    .load(getString(R.string.APP_DOMAIN) + airlineSubsidy.getEntranceCoverPath())
                    .placeholder(R.mipmap.bg_verify)
                    .error(R.mipmap.bg_verify)
                    .into(mIvAdImage);
        }
        // For ClearPort the visible carpool time row shows the pickup time chosen by the server
        // preview.
        if (status.equals("ClearPort") && mRlCarpoolTime.getVisibility() == View.VISIBLE) {
            mTvCarpoolTime.setText(TimerUtils.getDateFormat(data.getPickupTime(), "MM月dd日 \n HH:mm") + "乘车");
            mTvCarpoolTime.setTextColor(getResources().getColor(R.color.color_333333));
            mTvCarpoolTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if (StatusHelper.isCarpool(status)) {
            // The verify banner slides up 100 pixels over 500 ms. This happens only while the
            // banner is hidden and the subsidy enables it, so once per trip, because the
            // subscribers hide it again.
            if (airlineSubsidy != null && mVerify.getVisibility() == View.GONE && airlineSubsidy.isShareIsEnabled()) {
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 100, Animation.ABSOLUTE, 0);
                translateAnimation.setDuration(500);
                mVerify.startAnimation(translateAnimation);
                mVerify.setVisibility(View.VISIBLE);
            }
            mPriceView.setWholePrice(data.getBookingExt().getTotalPrice(), acturlPrice);
            mPriceView.setPrice(acturlPrice);
            // Carpool shows the total and actual prices, but the discount comes from the estimated
            // pair. Example: estimated 80 and actual estimate 65 show a discount of 15.
            mPriceView.setConcession(data.getBookingExt().getEstimatedTotalPrice() - data.getBookingExt().getEstimatedActualPrice());
            if (validNum.size() > 0) {
                needNumSeat = validNum.size();
                if (seatNum < needNumSeat) {
                    seatNum = needNumSeat;
                }
                mTvPickTimeAndSeatNum.setText(seatNum + "人乘车");
                mTvPickTimeAndSeatNum.setTextColor(getResources().getColor(R.color.color_333333));
                mTvPickTimeAndSeatNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mPriceView.setShareSelectNum(seatNum);
                mTvVerify.setText("验证成功" + validNum.size() + "人");
                // The count is written into the verify label and then parsed back out of it for
                // the price view. Without valid passengers the label shows the subsidy advert text
                // instead.
                mPriceView.verifyCarSeats(RegexHelper.getNumFromString(mTvVerify.getText().toString()));
                if (seatNum < needNumSeat) {
                    mPresenter.previewBooking(getPreViewData());
                }
            } else if (isVaild != null && ids.size() > 0) {
                mTvVerify.setText("验证成功" + isVaild.size() + "人");
            } else {
                if (airlineSubsidy != null) {
                    mTvVerify.setText(airlineSubsidy.getShareAd());
                }
            }
            //CurrentCity
            if ("520100".equals("" + DataCachingHelper.getInstance().getCurrentCity(getActivity()).getCityId())) {
                mPriceView.setGYHintVisiable(true);
            } else {
                mPriceView.setGYHintVisiable(false);
            }

        } else {
            if (airlineSubsidy != null && mVerify.getVisibility() == View.GONE && airlineSubsidy.isPrivateIsEnabled()) {
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 100, Animation.ABSOLUTE, 0);
                translateAnimation.setDuration(500);
                mVerify.startAnimation(translateAnimation);
                mVerify.setVisibility(View.VISIBLE);
            }
            mPriceView.setWholePrice(data.getBookingExt().getEstimatedTotalPrice(), data.getBookingExt().getEstimatedActualPrice());
            mPriceView.setPrice(data.getBookingExt().getEstimatedActualPrice());
            mPriceView.setConcession((data.getBookingExt().getEstimatedTotalPrice() - data.getBookingExt().getEstimatedActualPrice()));
            if (validNum.size() > 0) {
                needNumSeat = validNum.size();
                mTvVerify.setText("验证成功" + validNum.size() + "人");
                mPriceView.verifyCarSeats(RegexHelper.getNumFromString(mTvVerify.getText().toString()));
            } else if (isVaild != null && ids.size() > 0) {
                mTvVerify.setText("验证成功" + isVaild.size() + "人");
                mPriceView.verifyCarSeats(RegexHelper.getNumFromString(mTvVerify.getText().toString()));
            } else {
                if (airlineSubsidy != null) {
                    mTvVerify.setText(airlineSubsidy.getPrivateAd());
                }
            }
        }
    }

    @Override
    public void previewStationSuccess(AirportGoInfoRequest data) {
        acturlPrice = data.getBookingExt().getActualPrice();
        mPriceView.setWholePrice(data.getBookingExt().getEstimatedTotalPrice(), data.getBookingExt().getEstimatedActualPrice());
        mPriceView.setPrice(data.getBookingExt().getEstimatedActualPrice());
        mPriceView.setConcession((data.getBookingExt().getEstimatedTotalPrice() - data.getBookingExt().getEstimatedActualPrice()));
        confirmButton.setEnabled(true);
    }

    @Override
    public void setTimeRange(PickUpTimeResponse data) {
        minTime = data.getMinDateTime();
        maxTime = data.getMaxDateTime();
        showSelectTime();
    }

    @Override
    public void addBookingInstanceSuccess(String bid) {
        TakeTaxiFragment currentFragment = ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment);
        currentFragment.showAtOnceUserCarFragment();
        Map<String, Object> map = new HashMap<>();
        map.put("bid", bid);
        map.put("hideCar", false);
        Log.e("123456789", "addBookingInstanceSuccess: ");

        RxBus.getDefault().post(new UserCarAtonce(1, map));
        useCarInfo = null;
        initInfo();
        isNowUseCar = false;
    }

    @Override
    public void setMileMinute(BookingPrice.BookingExt bookingExt) {
        // The estimated time is rounded with Math.round. Example: 12.5 minutes shows as 13, 12.4
        // as 12.
        String text = "行程" + bookingExt.getEstimatedMile() + "公里，预计" + Math.round(bookingExt.getEstimatedTime()) + "分钟";
        TakeTaxiFragment currentFragment = ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment);
        currentFragment.setMileAndMinute(text);
    }

    @Override
    public void addBookingSuccess(String bookingId) {
        // Posts the trip before the field is cleared, so subscribers get the booked trip. A zero
        // actual price goes to setPayment directly; otherwise the waiting-payment screen opens
        // with the id.
        EventBus.getDefault().post(useCarInfo, "add_booking_success");
        String status = useCarInfo.getStatus();
        if (acturlPrice == 0) {
            mPresenter.setPayment(bookingId, "WeChat", status);
        } else {
            Intent intent = new Intent(getContext(), WaitingPaymentActivity.class);
            intent.putExtra("bid", bookingId);
            startActivity(intent);
        }
        // Removes the saved carpool flight, so the next trip's verification check in setData
        // starts afresh. The dispatch flags return to their defaults.
        DataHelper.removeSF(getActivity(), "carpool_drop_flight");
        useCarInfo = null;
        initInfo();
        isNowUseCar = false;
        IsCheckDriverState = true;
        IsForceDriver = false;
        IsAllowOtherDriver = false;
        serviceID = "";
    }

    @Override
    public void onCarTypeViewPagerScrolled(CarTypeResponse carTypeResponse) {
        switch (useCarInfo.getStatus()) {
            case "Z_ClearStation":
            case "Z_EnterStation":
                mPresenter.previewStation(getPreViewStationData());
                break;
            case "Z_ClearPort":
            case "Z_EnterPort":
            case "ClearPort":
            case "EnterPort":
                mPresenter.previewBooking(getPreViewData());
                break;
            case "appointment":
                mPresenter.previewAppointment(getPreViewAppointmentData(), useCarInfo.getStartCity(), useCarInfo.getEndCity());
                break;
            case "InterCity_carpool":
                mPresenter.previewInterCity(getPreViewAppointmentData());
                break;
            case "userCarAtOnce":
                mPresenter.previewIntanceOrder(getPreViewAppointmentData());
                break;
        }
    }

    @Override
    public void getPrice() {
        if (mPriceView.getCurrentCarType() == null) {
            mPresenter.getCarType(useCarInfo.getTripType(), useCarInfo.getServiceType(), useCarInfo.getStartCity(),
                    useCarInfo.getEndCity());
        } else {
            switch (useCarInfo.getStatus()) {
                case "Z_ClearStation":
                case "Z_EnterStation":
                    mPresenter.previewStation(getPreViewStationData());
                    break;
                case "Z_ClearPort":
                case "Z_EnterPort":
                case "ClearPort":
                case "EnterPort":
                    mPresenter.previewBooking(getPreViewData());
                    break;
                case "appointment":
                    mPresenter.previewAppointment(getPreViewAppointmentData(), useCarInfo.getStartCity(), useCarInfo.getEndCity());
                    break;
                case "InterCity_carpool":
                    mPresenter.previewInterCity(getPreViewAppointmentData());
                    break;
                case "userCarAtOnce":
                    mPresenter.previewIntanceOrder(getPreViewAppointmentData());
                    break;
            }
        }
    }

    @Override
    public void appointDriver() {
        // Reads the driver code from the second line that showDriverCarNo wrote into the label.
        String[] split = mTvAppointDriver.getText().toString().split("\n");
        noTitleConfirmDialogShow("由于您指定了司机" + split[1] + "来接单，不能切换其他车型", null);
    }

    @Override
    public void verifyCarSeats(String msg) {
        noTitleConfirmDialogShow(msg, null);
    }


    @Override
    public void onPersonChooseConfirmClick(int num) {
        if (num < needNumSeat) {
            CommonDialog dialog = new CommonDialog(getActivity());
            dialog.setMessage("您已经成功验证了" + needNumSeat + "人, 请至少选择" + needNumSeat + "个座位").setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    dialog.dismiss();
                }

                @Override
                public void onNegtiveClick() {

                }
            }).show();
        } else {
            mPriceView.setShareSelectNum(num);
            mPersonChooseBottomDialog.dismiss();
            seatNum = num;
            mTvPickTimeAndSeatNum.setText(num + "人乘车");
            mTvPickTimeAndSeatNum.setTextColor(getResources().getColor(R.color.color_333333));
            mTvPickTimeAndSeatNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (useCarInfo.getTripType() == 6) {
                mPresenter.previewInterCity(getPreViewAppointmentData());
            } else
                mPresenter.previewBooking(getPreViewData());
        }
    }

    @Subscriber(tag = "web_view_recieved_event_verify")
    public void onRecievedWebViewEventBus(JSONObject response) {

        // Replaced before the success check, so a failed reply still leaves an empty list to be
        // sent with later requests.
        passengersRequests = new ArrayList<>();
        BaseData<List<PassengersRequest>> data = gson.fromJson(response.toString(),
                new TypeToken<BaseData<List<PassengersRequest>>>() {
                }.getType());
        if (data.isSuccess()) {
            ids = new ArrayList<>();
            isVaild = new ArrayList<>();
            passengers = data.getData();
            for (PassengersRequest passengersRequest : data.getData()) {
                ValidatePassengerInfos validatePassengerInfos = new ValidatePassengerInfos();
                validatePassengerInfos.setName(passengersRequest.getName());
                validatePassengerInfos.setFlightDate(passengersRequest.getFlightDate());
                validatePassengerInfos.setFlightNo(passengersRequest.getFlightNo());
                validatePassengerInfos.setIDCardNo(passengersRequest.getIDCardNo());
                passengersRequests.add(validatePassengerInfos);
                ids.add(passengersRequest.getIDCardNo());

                if (passengersRequest.isIsValid()) {
                    isVaild.add(passengersRequest.getIDCardNo());
                }
                // Recomputed inside the loop, so after the last passenger it equals the total
                // valid count. Example: three passengers with two valid end at needNumSeat 2.
                needNumSeat = isVaild.size();
                if (seatNum < needNumSeat) {
                    seatNum = needNumSeat;
                }
                if (StatusHelper.isCarpool(useCarInfo.getStatus())) {

                    mTvPickTimeAndSeatNum.setText(seatNum + "人乘车");
                    mTvPickTimeAndSeatNum.setTextColor(getResources().getColor(R.color.color_333333));
                    mTvPickTimeAndSeatNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mPriceView.setShareSelectNum(seatNum);
                }

                DataHelper.saveDeviceData(getActivity(), "carpool_drop_flight", useCarInfo.getFlight());
            }
            mPresenter.previewBooking(getPreViewData());
        }
    }

    /**
     * Adds the location button's height to the bottom sheet's height. Both are 0 until the views
     * have been laid out.
     */
    public int getHeight() {
        int height = loc.getHeight();
        int bottomSheetHeight = mLlBottomSheet.getHeight();
        return height + bottomSheetHeight;
    }
}
