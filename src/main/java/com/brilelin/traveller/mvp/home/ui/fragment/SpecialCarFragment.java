/*
 * Runs the airport and railway-station transfer panel of the home screen, plus an immediate-ride
 * mode, as the view half of an MVP pair whose presenter is injected through Dagger. The numeric
 * mode in type decides which of two text rows holds the pickup and which holds the flight, the
 * station or the drop-off. Each row tap opens a picker activity whose result returns in
 * onActivityResult, and map picks arrive through EventBus. Results fill shared fields (flight,
 * terminalInfo, stationInfo, addrInfo, addrEnd), and once the host accepts the start and end
 * cities a UseCarInfoGaoDe is posted on EventBus for order confirmation. Every call into the
 * surrounding screen casts the host to HomeActivity and its currentFragment to TakeTaxiFragment,
 * so the fragment works only inside that host.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.BaseLazyLoadWEFragment;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.carpooldetailnew.ui.CarpoolDetailNewActivity;
import com.brilelin.traveller.mvp.chooseTerminal.ChooseTerminalActivity;
import com.brilelin.traveller.mvp.chooseTerminal.entity.StationInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.TerminalInfo;
import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.brilelin.traveller.mvp.flightnoinput.ui.FlightNoInputActivity;
import com.brilelin.traveller.mvp.home.adapter.BottomAdvertAdapter;
import com.brilelin.traveller.mvp.home.component.DaggerSpecialCarComponent;
import com.brilelin.traveller.mvp.home.contract.SpecialCarContract;
import com.brilelin.traveller.mvp.home.entity.IsOpenTripType;
import com.brilelin.traveller.mvp.home.module.SpecialCarModule;
import com.brilelin.traveller.mvp.home.presenter.SpecialCarPresenter;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.login.ui.LoginNewActivity;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.TabEntity;
import com.brilelin.traveller.mvp.model.entity.UseCarInfoGaoDe;
import com.brilelin.traveller.mvp.model.entity.rxbus.UserCarAtonce;
import com.brilelin.traveller.mvp.my.ui.AddressActivity;
import com.brilelin.traveller.mvp.orderdetails.ui.InvalidOrWaitingPayActivity;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.utils.StatusHelper;
import com.brilelin.traveller.utils.TimerUtils;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.brilelin.traveller.utils.maputils.AMapUtils;
import com.brilelin.traveller.utils.mqtt.MqttUtils;
import com.brilelin.traveller.widget.MyLayoutTextView;
import com.brilelin.traveller.widget.MyTimeDialog;
import com.brilelin.traveller.widget.TimeNewDialog;
import com.brilelin.traveller.widget.dialog.CommonDialog;
import com.brilelin.traveller.widget.dialog.FaceAdvertiseDialogFragment;
import com.brilelin.traveller.widget.rxbus.RxBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description : 接送机界面
 */
public class SpecialCarFragment extends BaseLazyLoadWEFragment<SpecialCarPresenter> implements SpecialCarContract.View, View.OnClickListener, AMapUtils.AddressChangedListenerSpecial, MyTimeDialog.ItemCallBack {

    /**
     * Values kept in appointmentAddr. Start means the upper row (tvAddress) opened the picker and
     * End means the lower row (flightNo) did. In mode 4 this decides whether a picked place
     * becomes the pickup addrInfo or the destination addrEnd.
     */
    private static final String Start = "start";
    private static final String End = "end";

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult: flight
     * lookup, address picker and station chooser.
     */
    private static final int REQUEST_FLIGHT = 3;
    private static final int REQUEST_ADDRESS = 4;
    private static final int REQUEST_Station = 5;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.ll_send_and_receive)
    LinearLayout ll_send_and_receive;
    /**
     * Lower row. It shows the departing flight in mode 0, the station in mode 2, and the drop-off
     * address in modes 1, 3 and 4.
     */
    @BindView(R.id.flight_no)
    MyLayoutTextView flightNo;
    @BindView(R.id.tv_time)
    MyLayoutTextView tvTime;
    /**
     * Upper row. It shows the pickup place in modes 0, 2 and 4, and the arrival flight or arriving
     * station in modes 1 and 3.
     */
    @BindView(R.id.tv_address)
    MyLayoutTextView tvAddress;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.v_line_2)
    View v_line_2;

    private Intent intent;
    /**
     * Order status code copied into every posted UseCarInfoGaoDe. It is set together with type,
     * for example "Z_ClearPort" for mode 0 and "Z_EnterStation" for mode 3.
     */
    private String status;
    /**
     * Current mode: 0 to the airport, 1 from the airport, 2 to a station, 3 from a station, 4
     * immediate ride. Tabs produce only 0, 2 and 4, and the send/receive toggle moves within the
     * pairs 0/1 and 2/3.
     */
    public int type = 0;
    public boolean isWheelAdvertisement = false;
    public List<AdvertiseBean> advertiseBean;
    public List<String> titleList;
    private LatLng latLng;
    private String address;
    private TimeNewDialog mTimeNewDialog;
    public FlightDataNew flight;
    /**
     * Place name last shown. It is refilled by setAddress, the station and flight setters and the
     * map callback, and is written back into the upper row whenever the mode or direction changes.
     */
    public String location;

    public TerminalInfo terminalInfo;

    Unbinder unbinder;
    /**
     * Status derived in showOrderWarnDialog. It is a field, so the dialog's positive button reads
     * whatever value it holds at the moment of the press.
     */
    String orderStatus = "";
    /**
     * Pickup coordinates handed to AddressActivity as address_city. They are copied from addrInfo
     * just before a launch and keep their previous value when addrInfo is null.
     */
    private LatLng city;

    /**
     * Immediate-ride destination. This class assigns it only in mode 4, and it must be non-null
     * together with addrInfo for confirmAppointment to post.
     */
    public GaodePoiInfo addrEnd;
    /**
     * Pickup place in modes 0, 2 and 4 and drop-off place in modes 1 and 3. It is filled by
     * toSetAddress, by picker results and by map picks.
     */
    public GaodePoiInfo addrInfo;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String appointmentAddr = Start;
    /**
     * Time picked through setTime. Zero means none has been chosen, which is also the value
     * clearData restores after a booking.
     */
    private long pickTime = 0;
    /**
     * Station chosen through ChooseTerminalActivity. It is the destination in mode 2 and the
     * pickup in mode 3.
     */
    public StationInfo stationInfo;
    public static final String TAG = SpecialCarFragment.class.getSimpleName();


    public static SpecialCarFragment newInstance() {
        return new SpecialCarFragment();
    }

    /**
     * Registers this fragment with the shared AMapUtils instance as its listener, the role it
     * fills through the AddressChangedListenerSpecial interface it implements.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AMapUtils.getInstance().setListener(this);
    }

    /**
     * Builds the Dagger component with this fragment as the view given to SpecialCarModule, and
     * injects it so that the mPresenter calls below have a presenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSpecialCarComponent.builder()
                .appComponent(appComponent)
                .specialCarModule(new SpecialCarModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        // Tabs pair each title in special_car_content with the black icon (selected) and the grey
        // icon (unselected) at the same index. The array must therefore have at most three
        // entries, or the icon lookups run past the end.
        String[] array = getResources().getStringArray(R.array.special_car_content);
        int[] selectIcon = {
                R.mipmap.ic_airport_black,
                R.mipmap.ic_tailway_black,
                R.mipmap.ic_review_time_black};
        int[] noUseIcon = {
                R.mipmap.ic_airport_gray,
                R.mipmap.ic_tailway_gray,
                R.mipmap.ic_review_time_gray};

        for (int i = 0; i < array.length; i++) {
            mTabEntities.add(new TabEntity(array[i], selectIcon[i], noUseIcon[i]));
        }
        tablayout.setTabData(mTabEntities);
        initView(type);

        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                ((TakeTaxiFragment) ((HomeActivity) (getactivity())).currentFragment).setBottomCollapsed();
                // Maps tab positions onto modes: position 0 gives 0, position 1 gives 2 (to a
                // station), and any other position gives 4 (immediate ride).
                type = position == 0 ? 0 : position == 1 ? 2 : 4;
                initView(type);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Passes this fragment as the dialog's callback, so a chosen time returns through setTime.
        mTimeNewDialog = new TimeNewDialog(getActivity(), this);
        // Placeholder shown until the first location arrives. onClick treats this exact text as an
        // empty pickup.
        tvAddress.setContent("正在定位", getResources().getColor(R.color.colorAccent));
        flightNo.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        tvTime.setOnClickListener(this);
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The version check runs once, the first time this lazily loaded fragment becomes visible.
        mPresenter.getLatestVersion();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_car;
    }

    /**
     * Resets both rows, the toggle and status for a mode. Only 0, 2 and 4 are handled because the
     * tabs produce only those; any other value changes nothing except the final height update on
     * the host. The host panel is sized 228 when the toggle row is shown and 175 when it is
     * hidden, and the tab and location bottom height is recomputed after every case.
     */
    public void initView(int type) {

        switch (type) {

            // Send modes show the toggle with "send" highlighted, put the current place in the
            // upper row and put a flight or station hint in the lower row.
            case 0:   // 送机
                ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).updateViewParamsHeight(228);
                IsOpenTripType.setCurrentType(2);
                AMapUtils.getInstance().isShowInfoWindow(true);
                status = "Z_ClearPort";
                tvSend.setText("送机");
                tvSend.getPaint().setFakeBoldText(false);
                tvSend.setTextColor(getResources().getColor(R.color.colorAccent));
                tvSend.setBackground(getResources().getDrawable(R.drawable.bg_stroke_1_radius_12));
                tvReceive.setBackground(null);
                tvReceive.setText("接机");
                tvReceive.setTextColor(getResources().getColor(R.color.tab_color));
                tvAddress.setContent(location, getResources().getColor(R.color.colorAccent));
                tvAddress.setLogo(getResources().getDrawable(R.drawable.ic_green_ring8dp));
                flightNo.setContent(getString(R.string.airport_input_flight_no), (getResources().getColor(R.color.hint_color)));
                flightNo.setLogo(getResources().getDrawable(R.mipmap.icon_flight));
                tvTime.setVisibility(View.GONE);
                ll_send_and_receive.setVisibility(View.VISIBLE);
                v_line_2.setVisibility(View.VISIBLE);

                break;
            case 2: //送站
                ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).updateViewParamsHeight(228);
                IsOpenTripType.setCurrentType(4);
                AMapUtils.getInstance().isShowInfoWindow(true);
                status = "Z_ClearStation";
                tvSend.setText("送站");
                tvSend.getPaint().setFakeBoldText(false);
                tvSend.setTextColor(getResources().getColor(R.color.colorAccent));
                tvSend.setBackground(getResources().getDrawable(R.drawable.bg_stroke_1_radius_12));
                tvReceive.setBackground(null);
                tvReceive.setText("接站");
                tvReceive.setTextColor(getResources().getColor(R.color.tab_color));
                tvAddress.setContent(location, getResources().getColor(R.color.colorAccent));
                tvAddress.setLogo(getResources().getDrawable(R.drawable.ic_green_ring8dp));
                flightNo.setContent(getString(R.string.hint_station), (getResources().getColor(R.color.hint_color)));
                flightNo.setLogo(getResources().getDrawable(R.drawable.ic_red_ring8dp));

                tvTime.setVisibility(View.GONE);
                ll_send_and_receive.setVisibility(View.VISIBLE);
                v_line_2.setVisibility(View.VISIBLE);

                break;
            // Immediate ride hides the toggle and its divider, keeps the current place as pickup
            // and asks for a drop-off in the lower row.
            case 4:
                ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).updateViewParamsHeight(175);
                IsOpenTripType.setCurrentType(7);
                AMapUtils.getInstance().isShowInfoWindow(true);
                status = "userCarAtOnce";
                tvTime.setVisibility(View.GONE);
                ll_send_and_receive.setVisibility(View.GONE);
                v_line_2.setVisibility(View.GONE);
                tvAddress.setLogo(getResources().getDrawable(R.drawable.ic_green_ring8dp));
                tvAddress.setContent(location, getResources().getColor(R.color.colorAccent));
                flightNo.setContent(getString(R.string.airport_down_address), (getResources().getColor(R.color.hint_color)));
                flightNo.setLogo(getResources().getDrawable(R.drawable.ic_red_ring8dp));
                break;
        }

        ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).updateTabAndLocBottomHeight();
    }

    /**
     * Flips direction inside the current pair without changing tab. The two rows swap roles, so a
     * flight, terminal or station chosen for the other direction is dropped.
     */
    @OnClick({R.id.tv_send, R.id.tv_receive})
    void click(View view) {

        switch (view.getId()) {
            case R.id.tv_send:
                // From mode 1 this gives 0 and from mode 3 it gives 2. Pressing send again in mode
                // 0 or 2 leaves the mode unchanged but still clears the choices below.
                type = type == 0 || type == 1 ? 0 : 2;
                if (type == 0) {
                    status = "Z_ClearPort";
                    IsOpenTripType.setCurrentType(2);
                } else {
                    status = "Z_ClearStation";
                    IsOpenTripType.setCurrentType(4);
                }
                AMapUtils.getInstance().isShowInfoWindow(true);
                tvSend.getPaint().setFakeBoldText(false);
                tvReceive.getPaint().setFakeBoldText(false);
                AMapUtils.getInstance().isShowInfoWindow(true);
                tvSend.setTextColor(getResources().getColor(R.color.colorAccent));
                tvSend.setBackground(getResources().getDrawable(R.drawable.bg_stroke_1_radius_12));
                tvReceive.setTextColor(getResources().getColor(R.color.tab_color));
                tvReceive.setBackground(null);


                flightNo.setLogo(getResources().getDrawable(type == 0 ? R.mipmap.icon_flight : R.drawable.ic_red_ring8dp));
                flightNo.setContent(getString(type == 0 ? R.string.airport_input_flight_no : R.string.hint_station), getResources().getColor(R.color.hint_color));

                tvAddress.setLogo(getResources().getDrawable(R.drawable.ic_green_ring8dp));
                tvAddress.setContent(location, getResources().getColor(R.color.colorAccent));

                flight = null;
                terminalInfo = null;
                stationInfo = null;

                break;

            case R.id.tv_receive:
                // The map info window is hidden in receive modes because the upper row no longer
                // shows the map's current place.
                AMapUtils.getInstance().isShowInfoWindow(false);
                // From mode 0 this gives 1 and from mode 2 it gives 3.
                type = type == 1 || type == 0 ? 1 : 3;
                if (type == 1) {
                    status = "Z_EnterPort";
                    IsOpenTripType.setCurrentType(1);
                } else {
                    status = "Z_EnterStation";
                    IsOpenTripType.setCurrentType(3);
                }
                tvSend.getPaint().setFakeBoldText(false);
                tvReceive.getPaint().setFakeBoldText(false);

                tvReceive.setTextColor(getResources().getColor(R.color.colorAccent));
                tvReceive.setBackground(getResources().getDrawable(R.drawable.bg_stroke_1_radius_12));
                tvSend.setTextColor(getResources().getColor(R.color.tab_color));
                tvSend.setBackground(null);

                // In receive modes the upper row asks for the arriving flight (mode 1) or station
                // (mode 3), and the lower row asks for the drop-off address.
                tvAddress.setLogo(type == 1 ? getResources().getDrawable(R.mipmap.icon_flight) : getResources().getDrawable(R.drawable.ic_green_ring8dp));
                tvAddress.setContent(type == 1 ? getString(R.string.airport_input_flight_no) : getString(R.string.hint_station), getResources().getColor(R.color.hint_color));

                flightNo.setLogo(getResources().getDrawable(R.drawable.ic_red_ring8dp));
                flightNo.setContent(getString(R.string.airport_down_address), (getResources().getColor(R.color.hint_color)));

                flight = null;
                terminalInfo = null;
                stationInfo = null;

                break;
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();

    }

    @Override
    public void showMessage(@NonNull String message) {

        Preconditions.checkNotNull(message);
        // A null message fails the precondition check before any snackbar is shown.
        UiUtils.SnackbarText(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showNextDialog() {
        // Moves on to the cover advert once the previous dialog is done. The presenter is asked
        // with the value 2.
        getCoverAdvertise();
    }

    /**
     * 获取广告轮播
     */
    public void getCoverAdvertise() {
        mPresenter.loadCoverAdvertise(2);
    }

    @Override
    public WEActivity getactivity() {
        // The cast throws ClassCastException under any other host. Every TakeTaxiFragment lookup
        // in this class goes through a HomeActivity cast like this one.
        return (HomeActivity) getActivity();
    }

    @Override
    public void showCoverAdvertiseDialog(List<AdvertiseBean> data) {
        // The advert dialog is shown with the child fragment manager, so it belongs to this
        // fragment rather than to the activity.
        FaceAdvertiseDialogFragment faceAdvertiseDialogFragment = FaceAdvertiseDialogFragment
                .newInstance(data);
        faceAdvertiseDialogFragment.show(getChildFragmentManager(), FaceAdvertiseDialogFragment.TAG);

    }

    /**
     * 获取广告轮播 的数据
     *
     * @param advertiseBean
     */
    @Override
    public void showNoticeAdvertiseView(List<AdvertiseBean> advertiseBean) {
        // An empty list hides the notice banner on the host. A non-empty list is kept and shows
        // the banner unless the host's isSecond flag is set.
        if (advertiseBean.size() <= 0) { //隐藏广告轮播
            isWheelAdvertisement = false;
            ((TakeTaxiFragment) (((HomeActivity) getActivity()).currentFragment)).rlNoticeAdSpecial.setVisibility(View.GONE);
        } else {
            this.advertiseBean = advertiseBean;
            isWheelAdvertisement = true;
            if (!((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).isSecond) {
                ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).rlNoticeAdSpecial.setVisibility(View.VISIBLE);
            }
            // Only non-empty titles reach the scrolling text, so titleList can be shorter than
            // advertiseBean and an index into one need not match the other.
            titleList = new ArrayList<>();
            for (int i = 0; i < advertiseBean.size(); i++) {
                if (!TextUtils.isEmpty(advertiseBean.get(i).getAdTitlt())) {
                    titleList.add(advertiseBean.get(i).getAdTitlt());
                }
            }
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).tvNoticeAdContentSpecial.setData(titleList);
        }
    }

    @Nullable
    @Override
    public View getView() {
        return super.getView();
    }

    /**
     * 判断有没有单子在发布中
     *
     * @param data
     */
    @Override
    public void showOrderWarnDialog(Map<String, String> data) {
        // The map must hold ServiceType, TripType and Status, because each is compared with equals
        // and a missing one throws NullPointerException.
        final String bookingID = data.get("BookingID");// 订单ID, 通过这个查出详情
        String serviceType = data.get("ServiceType");
        String tripType = data.get("TripType"); // TripType 类型

        // ServiceType "1" gives the plain port codes and any other value gives the Z_ codes.
        // TripType "2" means departure and any other value means arrival. For example, ServiceType
        // "2" with TripType "1" yields Z_EnterPort.
        if (serviceType.equals("1")) {
            if (tripType.equals("2")) {  // 送机
                orderStatus = "ClearPort";
            } else {
                orderStatus = "EnterPort";
            }
        } else {
            if (tripType.equals("2")) {  // 送机
                orderStatus = "Z_ClearPort";
            } else {
                orderStatus = "Z_EnterPort";
            }
        }
        // The text and the button's action both depend only on whether Status is NotPaid. An
        // unpaid order opens the payment screen; any other status opens a detail screen.
        String message = data.get("Status").equals("NotPaid") ? "您有订单待支付" : "您有订单在进行中";
        final CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setMessage(message).setSingle(false).setPositive("查看").setNegtive(getString(R.string.cancel))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        if (data.get("Status").equals("NotPaid")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("bid", bookingID);
                            bundle.putString("status", orderStatus);
                            startActivity(InvalidOrWaitingPayActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bid", bookingID);
                            // StatusHelper decides from orderStatus whether this is a special-car
                            // order. Orders that are not special-car go to the carpool detail
                            // screen.
                            if (StatusHelper.isSpecialCar(orderStatus)) { // 跳转到专车
                                // A registered immediate-ride order (TripType 7) is resumed in
                                // place. The host switches to its real-time view and enters its
                                // second stage, and an RxBus event carries the booking id with
                                // hideCar set.
                                if (tripType.equals("7") && data.get("Status").equals("Registered")) { // 如果是实时叫车
                                    // 叫车
                                    ((TakeTaxiFragment) (((HomeActivity) getActivity()).currentFragment)).showRealTimeView();
                                    ((TakeTaxiFragment) (((HomeActivity) getActivity()).currentFragment)).setSecond(true);
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("bid", bookingID);
                                    map.put("hideCar", true);
                                    RxBus.getDefault().post(new UserCarAtonce(1, map));
                                } else {
                                    startActivity(SpecialDetailNewActivity.class, bundle);
                                }
                            } else {
                                startActivity(CarpoolDetailNewActivity.class, bundle);
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {

                        dialog.dismiss();
                    }
                }).show();
    }


    @Override
    public void showCheckUserIsPay(String bookingId) {
        showCheckUserIsPayDialog(bookingId);
    }

    //当用户下了即刻专车单，提醒上笔订单未支付
    public void showCheckUserIsPayDialog(final String bookingId) {
        // Warns that a no-show fee from a cancelled order is unpaid. Its positive button opens
        // SpecialDetailNewActivity with the booking id under cancel_booking_id.
        final CommonDialog dialog = new CommonDialog(getActivity());
        String message = "您有一笔取消订单爽约金未支付";
        dialog.setMessage(message).setTitle("提示").setSingle(false).setPositive("查看订单").setNegtive("关闭")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("cancel_booking_id", bookingId);
                        startActivity(SpecialDetailNewActivity.class, bundle);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Opens AddressActivity under REQUEST_ADDRESS. Modes 0 and 2 ask for the pickup, using
     * service_type 2 and the pickup coordinates as address_city. Modes 1 and 3 ask for the
     * drop-off, using service_type 4, the lower row's text and the arrival point as
     * terminal_city_latlng.
     */
    private void toAddressActivity(int type) {
        if (addrInfo != null) {
            city = addrInfo.getLocation();
        }
        Intent intent = new Intent(getContext(), AddressActivity.class);
        Bundle bundle = new Bundle();
        if (type == 0 || type == 2) {
            intent.putExtra("service_type", 2);
            bundle.putParcelable("address_city", city);
        } else {
            intent.putExtra("service_type", 4);
            intent.putExtra("address", flightNo.getText().toString());
            if (type == 1) {
                if (terminalInfo != null) {
                    // Coordinates travel as a "longitude,latitude" string with longitude first, so
                    // 113.3 and 23.1 become "113.3,23.1". A terminal chosen directly takes
                    // precedence over the flight's arrival airport.
                    intent.putExtra("terminal_city_latlng", terminalInfo.getLongitude() + "," + terminalInfo.getLatitude());
                } else if (flight != null) {
                    // The flight holds its coordinates as strings, and parseDouble throws
                    // NumberFormatException if either is not numeric.
                    intent.putExtra("terminal_city_latlng", Double.parseDouble(flight.getArrLongitude()) + "," + Double.parseDouble(flight.getArrLatitude()));
                }
            }
            if (type == 3 && stationInfo != null) {
                intent.putExtra("terminal_city_latlng", stationInfo.getLongitude() + "," + stationInfo.getLatitude());
            }
            if (type == 4 && addrInfo != null) {
                intent.putExtra("terminal_city_latlng", addrInfo.getLocation().longitude + "," + addrInfo.getLocation().latitude);
            }
            intent.putExtra("location", addrInfo);
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_ADDRESS);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Row taps disable both rows, and returning to the fragment from the opened activity
        // enables them again.
        restoreClickable();
    }

    private void restoreClickable() {
        flightNo.setClickable(true);
        tvAddress.setClickable(true);
    }

    @Override
    public void onClick(View v) {
        // Handles taps on both rows and the time row. Both rows are made unclickable before any
        // launch so a second tap cannot open a second picker. Paths that stop early call
        // restoreClickable; otherwise onFragmentResume re-enables the rows.
        String start = tvAddress.getText().toString();
        String currentCity;
        boolean isEmpty = false;
        // The upper row counts as empty while it shows the address hint, the "fetching" text or
        // the locating placeholder. In modes 0, 2 and 4 the lower row refuses to open until a
        // pickup exists.
        if (TextUtils.isEmpty(start) || start.equals(getString(R.string.airport_address)) || start.equals(getString(R.string.pick_addr_gaining)) || start.equals("正在定位")) {
            isEmpty = true;
        }
        // The host's current city is passed to the flight and station pickers as CityName.
        currentCity = ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).getCurrentCity();


        flightNo.setClickable(false);
        tvAddress.setClickable(false);

        switch (v.getId()) {
            case R.id.tv_time:
                mTimeNewDialog.setSenvenTime("appointment", 997);
                mTimeNewDialog.showDialog(getString(R.string.airport_input_time), 2);

                break;

            case R.id.tv_address:
                // The upper row chooses the start. Modes 0 and 2 pick an address, mode 1 the
                // arriving flight, mode 3 the arriving station, and mode 4 an address with
                // service_type -1.
                appointmentAddr = Start;
                switch (type) {
                    case 0:// 出发地，终点地机场
                    case 2:// 出发地，终点地车站
                        toAddressActivity(type);
                        break;
                    case 1:
                        intent = new Intent(getContext(), FlightNoInputActivity.class);
                        intent.putExtra("status", "Z_EnterPort");
                        intent.putExtra("service_type", 2);
                        intent.putExtra("CityName", currentCity);
                        startActivityForResult(intent, REQUEST_FLIGHT);
                        break;
                    case 3:
                        intent = new Intent(getContext(), ChooseTerminalActivity.class);
                        intent.putExtra("service_type", 2);
                        intent.putExtra("select_type", type);
                        intent.putExtra("CityName", currentCity);
                        startActivityForResult(intent, REQUEST_Station);

                        break;
                    case 4:
                        // city is refreshed from the current pickup before the picker opens. The
                        // located address, when there is one, is passed so the picker can start
                        // from it.
                        if (addrInfo != null) {
                            city = addrInfo.getLocation();
                        }
                        Intent intent = new Intent(getContext(), AddressActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtra("service_type", -1);
                        if (((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).mCurrentLoc != null) {
                            intent.putExtra("address", ((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).mCurrentLoc.getAddress());
                        }
                        bundle.putParcelable("address_city", city);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_ADDRESS);

                        break;
                }

                break;
            case R.id.flight_no:

                // Choosing the lower row requires a logged-in user with a phone number. Otherwise
                // the login screen opens and the rows stay disabled until the fragment resumes.
                if (UserInfoUtils.getInstance().getInfo(getActivity()) == null || TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(getActivity()).getPhone())) {
                    startActivity(new Intent(getactivity(), LoginNewActivity.class));
                    break;
                }
                // Marking the lower row as the requester routes a mode-4 result to addrEnd and
                // keeps setAddress from moving the map.
                appointmentAddr = End;
                ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).setBottomCollapsed();
                switch (type) {
                    case 0:
                        if (isEmpty) {
                            UiUtils.SnackbarText(getString(R.string.airport_address));
                            restoreClickable();
                            break;
                        }
                        intent = new Intent(getContext(), FlightNoInputActivity.class);
                        intent.putExtra("service_type", 2);
                        intent.putExtra("status", "Z_ClearPort");
                        intent.putExtra("CityName", currentCity);
                        startActivityForResult(intent, REQUEST_FLIGHT);
                        break;
                    case 1:
                        // Receive modes need the arrival point first: a flight or terminal in mode
                        // 1 and a station in mode 3. toAddressActivity passes its coordinates on
                        // to the drop-off picker.
                        if (flight == null && terminalInfo == null) {
                            UiUtils.SnackbarText(getString(R.string.airport_input_flight_no));
                            restoreClickable();
                            return;
                        }
                        toAddressActivity(type);
                        break;
                    case 2:
                        if (isEmpty) {
                            UiUtils.SnackbarText(getString(R.string.airport_address));
                            restoreClickable();
                            break;
                        }
                        intent = new Intent(getContext(), ChooseTerminalActivity.class);
                        intent.putExtra("service_type", 2);
                        intent.putExtra("select_type", type);
                        intent.putExtra("CityName", currentCity);
                        startActivityForResult(intent, REQUEST_Station);

                        break;
                    case 3:
                        if (stationInfo == null) {
                            UiUtils.SnackbarText(getString(R.string.airport_address));
                            restoreClickable();
                            return;
                        }
                        toAddressActivity(type);

                        break;
                    case 4:
                        if (isEmpty) {
                            UiUtils.SnackbarText(getString(R.string.airport_address));
                            restoreClickable();
                            return;
                        }
                        if (addrInfo != null) {
                            city = addrInfo.getLocation();
                        }
                        Intent intent = new Intent(getContext(), AddressActivity.class);
                        Bundle bundle = new Bundle();
                        // The immediate-ride destination picker uses service_type 7. Its result
                        // returns under REQUEST_ADDRESS and becomes addrEnd because
                        // appointmentAddr is End.
                        intent.putExtra("service_type", 7);
                        if (((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).mCurrentLoc != null){
                            intent.putExtra("address", ((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).mCurrentLoc.getAddress());
                        }
                        bundle.putParcelable("address_city", city);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_ADDRESS);
                        break;
                }
                break;
        }

    }

    /**
     * City names sent to the host header and the posted order. startLocation is reset from the
     * host's city label on every picker result and every map pick before a branch overrides it.
     */
    String startLocation = "";
    String endLocation = "";
    /**
     * Name of a place just chosen through setAddress. toSetAddress uses it, together with address,
     * once in place of the geocoded text and then clears both.
     */
    private String startAddr = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used, so a cancelled picker leaves every field as it was.
        // Each branch stores the picked object and writes it to the row that asked for it. When
        // the host's updateHeader accepts the start and end cities, the branch continues to the
        // matching confirm method.
        if (resultCode == Activity.RESULT_OK) {
            startLocation = ((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).tvCity.getText().toString();
            switch (requestCode) {
                case REQUEST_FLIGHT:
                    flight = (FlightDataNew) data.getSerializableExtra("flight");
                    // The flight lookup may return a flight, a terminal or both. Both are stored
                    // so later steps can prefer the terminal when present.
                    terminalInfo = (TerminalInfo) data.getSerializableExtra("terminal");

                    switch (type) {
                        case 0:
                            setFlighNoToWidget(flightNo, flight, terminalInfo);

                            // Mode 0 ends at the airport. The end city is the terminal's city, or
                            // else the flight's departure field, which needs flight to be non-null
                            // when no terminal came back.
                            if (terminalInfo != null) {
                                endLocation = terminalInfo.getCityName();
                            } else {
                                endLocation = flight.getFlightDep();
                            }
                            if (((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).updateHeader(type, startLocation, endLocation)) {
                                toConfirmOrder();
                            }
                            break;
                        case 1:
                            // Mode 1 only shows the arrival in the upper row. The order is
                            // confirmed once the drop-off address comes back.
                            setFlighNoToWidget(tvAddress, flight, terminalInfo);
                            break;
                    }
                    if (flight != null) {

                    }
                    break;

                case REQUEST_ADDRESS:
                    switch (type) {
                        case 0:// 送机出发地
                            // In send modes the picked pickup is shown, and setAddress moves the
                            // map there because appointmentAddr is Start.
                            addrInfo = data.getParcelableExtra("address");
                            setAddress(tvAddress, addrInfo);
                            break;
                        case 1://接机目的地
                            addrInfo = data.getParcelableExtra("address");
                            if (terminalInfo != null) {
                                // Mode 1 starts at the arrival city, taken from the terminal or
                                // else from the flight's arrival field.
                                startLocation = terminalInfo.getCityName();
                            } else {
                                startLocation = flight.getFlightArr();
                            }
                            if (addrInfo != null) {
                                endLocation = addrInfo.getCity();
                            }

                            if (((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).updateHeader(type, startLocation, endLocation)) {
                                toConfirmOrder();
                            }
                            break;
                        case 2:
                            addrInfo = data.getParcelableExtra("address");
                            setAddress(tvAddress, addrInfo);
                            break;
                        case 3:
                            addrInfo = data.getParcelableExtra("address");
                            setAddress(flightNo, addrInfo);
                            if (stationInfo != null) {
                                startLocation = stationInfo.getCityName();
                            }
                            if (addrInfo != null) {
                                endLocation = addrInfo.getCity();
                            }

                            if (((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).updateHeader(type, startLocation, endLocation)) {
                                toConFirmStationOrder();
                            }

                            break;
                        case 4://实时叫车
                            // Both rows share this request code in mode 4, so appointmentAddr
                            // tells pickup from destination. Only a destination leads to
                            // confirmation.
                            if (appointmentAddr.equals(Start)) {
                                addrInfo = data.getParcelableExtra("address");
                                setAddress(tvAddress, addrInfo);
                            } else {
                                addrEnd = data.getParcelableExtra("address");
                                // Assumes the picker returned an address; a missing extra leaves
                                // addrEnd null and getCity throws.
                                endLocation = addrEnd.getCity();
                                setAddress(flightNo, addrEnd);
                                confirmAppointment();
                            }

                            break;
                    }
                    break;
                case REQUEST_Station:
                    stationInfo = (StationInfo) data.getSerializableExtra("station");
                    switch (type) {
                        case 2:
                            setStationText(flightNo, stationInfo);
                            // startLocation has just been read from a label and is normally
                            // non-null. The end city becomes the station's city.
                            if (startLocation != null) {
                                endLocation = stationInfo.getCityName();
                            }
                            if (((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).updateHeader(type, startLocation, endLocation)) {
                                toConFirmStationOrder();
                            }
                            break;

                        case 3:
                            setStationText(tvAddress, stationInfo);
                            break;
                    }

                    break;

            }
        }
    }

    private void toConfirmOrder() {
        // Hands an airport order to the host: hides the top layout, shows the verification view
        // and sets the second stage. It then posts under "usecarinfo". A terminal takes precedence
        // over a flight, and nothing happens while the lower row is empty. Trip type is 2 for mode
        // 0 and 1 otherwise.
        if (terminalInfo != null && !TextUtils.isEmpty(flightNo.getText())) {
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).showTopLayout(false);
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).showVerifyFragment();
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).setSecond(true);

            UseCarInfoGaoDe useCarInfo = new UseCarInfoGaoDe();
            useCarInfo.setTerminalInfo(terminalInfo);
            useCarInfo.setPoiInfo(addrInfo);
            useCarInfo.setServiceType(2);
            useCarInfo.setStatus(status);
            useCarInfo.setStartCity(startLocation);
            useCarInfo.setEndCity(endLocation);

            useCarInfo.setTripType(type == 0 ? 2 : 1);

            EventBus.getDefault().post(useCarInfo, "usecarinfo");

        } else if (flight != null && !TextUtils.isEmpty(flightNo.getText())) {
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).showTopLayout(false);
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).showVerifyFragment();
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).setSecond(true);

            UseCarInfoGaoDe useCarInfo = new UseCarInfoGaoDe();
            useCarInfo.setFlight(flight);
            useCarInfo.setPoiInfo(addrInfo);
            useCarInfo.setStatus(status);
            useCarInfo.setStartCity(startLocation);
            useCarInfo.setEndCity(endLocation);
            useCarInfo.setServiceType(2);
            useCarInfo.setTripType(type == 0 ? 2 : 1);
            EventBus.getDefault().post(useCarInfo, "usecarinfo");
        }
    }

    private void toConFirmStationOrder() {
        // Station counterpart of toConfirmOrder. Trip type is 4 for mode 2 and 3 otherwise. The
        // start and end are drawn on the map before the host switches views, and the order is
        // posted under "use_car_from_station".
        if (stationInfo != null && !TextUtils.isEmpty(flightNo.getText())) {
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).setSecond(true);
            UseCarInfoGaoDe useCarInfo = new UseCarInfoGaoDe();
            useCarInfo.setStationInfo(stationInfo);
            useCarInfo.setPoiInfo(addrInfo);
            useCarInfo.setStatus(status);
            useCarInfo.setStartCity(startLocation);
            useCarInfo.setEndCity(endLocation);
            useCarInfo.setServiceType(2);
            useCarInfo.setTripType(type == 2 ? 4 : 3);
            AMapUtils.getInstance().showStartAndEnd(type, useCarInfo);

            ((TakeTaxiFragment) (((HomeActivity) getActivity()).currentFragment)).showTopLayout(false);
            ((TakeTaxiFragment) (((HomeActivity) getActivity()).currentFragment)).showVerifyFragment();
            EventBus.getDefault().post(useCarInfo, "use_car_from_station");
        }
    }

    // 确认 预约
    private void confirmAppointment() {
        // Immediate-ride confirmation needs both ends. It sends trip type 7 with pickTime, which
        // is 0 if no time was chosen, under the same tag as station orders.
        if (addrInfo != null && addrEnd != null) {
            ((TakeTaxiFragment) (((HomeActivity) getActivity()).currentFragment)).showTopLayout(false);
            ((TakeTaxiFragment) (((HomeActivity) getActivity()).currentFragment)).showVerifyFragment();
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).setSecond(true);
            UseCarInfoGaoDe useCarInfo = new UseCarInfoGaoDe();
            useCarInfo.setPickUpTime(pickTime);
            useCarInfo.setPoiInfo(addrInfo);
            useCarInfo.setPoiEndAppointment(addrEnd);
            useCarInfo.setStatus(status);
            useCarInfo.setServiceType(2);
            useCarInfo.setTripType(7);
            useCarInfo.setStartCity(startLocation);
            useCarInfo.setEndCity(endLocation);

            EventBus.getDefault().post(useCarInfo, "use_car_from_station");
        }
    }

    private void setStationText(MyLayoutTextView tvAddress, StationInfo stationInfo) {
        // Writes the station's platform name to a row and keeps it as location. The map moves to
        // the station except in mode 2, where the station is the destination and the map stays on
        // the pickup.
        location = stationInfo.getPlatformName();
        tvAddress.setContent(stationInfo.getPlatformName(), Color.BLACK);

        if (type != 2) {
            AMapUtils.getInstance().toAddress(new LatLng(stationInfo.getLatitude(), stationInfo.getLongitude()));
        }
    }

    /**
     * 清除 时间，航班号，地点
     */
    public void clearTime() {
        // Resets only the lower row to its mode's hint and drops the object that row held. In
        // modes 1 and 3 the drop-off addrInfo is kept and only the text changes.
        switch (type) {
            case 0:
                flightNo.setContent(getString(R.string.airport_input_flight_no), (getResources().getColor(R.color.hint_color)));
                flight = null;
                terminalInfo = null;
                break;
            case 1:
                flightNo.setContent(getString(R.string.airport_down_address), (getResources().getColor(R.color.hint_color)));
                break;
            case 2:
                flightNo.setContent(getString(R.string.hint_station), (getResources().getColor(R.color.hint_color)));

                stationInfo = null;
                break;
            case 3:
                flightNo.setContent(getString(R.string.airport_down_address), (getResources().getColor(R.color.hint_color)));

                break;
            case 4:
                addrEnd = null;
                flightNo.setContent(getString(R.string.airport_down_address), (getResources().getColor(R.color.hint_color)));
                break;
        }
    }


    public void setFlighNoToWidget(MyLayoutTextView flightTV, FlightDataNew flight, TerminalInfo terminalInfo) {
        // Shows either the airport name alone, when a terminal was chosen, or the airport plus a
        // red line with flight number and planned time. The planned time is departure in mode 0
        // and arrival in mode 1. Without a terminal, flight must be non-null.
        if (terminalInfo != null) {
            location = terminalInfo.getAirportFullName();
            flightTV.setContent(terminalInfo.getAirportFullName(), Color.BLACK);
            if (type == 1 || type == 3) {
                LatLng latLng = new LatLng(terminalInfo.getLatitude(), terminalInfo.getLongitude());
                AMapUtils.getInstance().toAddress(latLng);
            }

        } else {
            String complexInfo = "", takeoff = "";

            switch (type) {
                case 0:
                    long takeOffTime = flight.getFlightDeptimePlanDate();
                    // The pattern gives two-digit month and day with a 24-hour hour and minute,
                    // formatted in the device's default time zone.
                    String takeOffTimeStr = new SimpleDateFormat("MM月dd日 HH点mm").format(new Date(takeOffTime));
                    complexInfo = String.format(getString(R.string.template_flight_take_off_info), flight.getFlightNo(), takeOffTimeStr);
                    takeoff = flight.getDepAirPortFullName();
                    break;
                case 1:
                    long arriveTime = flight.getFlightArrtimePlanDate();
                    String arriveTimeStr = new SimpleDateFormat("MM月dd日 HH点mm").format(new Date(arriveTime));
                    complexInfo = String.format(getString(R.string.template_flight_pick_up_info), flight.getFlightNo(), arriveTimeStr);
                    takeoff = flight.getArrAirPortFullName();
                    break;
            }
            location = takeoff;
            flightTV.setTwoContent(takeoff, Color.BLACK, complexInfo, Color.RED);
            // In mode 1 the arrival airport is the pickup, so the map moves to its coordinates,
            // which must parse as numbers.
            if (type == 1 || type == 3) {
                LatLng latLng = new LatLng(Double.parseDouble(flight.getArrLatitude()), Double.parseDouble(flight.getArrLongitude()));
                AMapUtils.getInstance().toAddress(latLng);
            }
        }
    }

    public void setAddress(MyLayoutTextView addrTv, GaodePoiInfo historyPoiInfo) {
        // Keeps the chosen place as location and, through startAddr and address, as the pending
        // name for the next toSetAddress. The map moves only for a start pick; a destination
        // leaves the map on the pickup.
        location = historyPoiInfo.getName();
        startAddr = historyPoiInfo.getName();
        address = historyPoiInfo.getAddress();
        if (appointmentAddr.equals(Start)) {
            AMapUtils.getInstance().toAddress(historyPoiInfo.getLocation());
        }
        addrTv.setContent(location, getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void toSetAddress(String content, String addr, LatLng latLng, String cityName) {
        // Receives the geocoded place at the map position. Empty content shows the hint. In modes
        // 0, 2 and 4 it rebuilds addrInfo, using the pending pick from setAddress when present and
        // changing the row text only when nothing is pending. Mode 1 always takes the geocoded
        // place and mode 3 leaves addrInfo alone.
        this.latLng = latLng;
        if (TextUtils.isEmpty(content)) {
            tvAddress.setContent(getString(R.string.airport_address), ContextCompat.getColor(getActivity(), R.color.hint_color));
        } else {
            location = content;
            if (type == 0 || type == 2 || type == 4) {
                if (TextUtils.isEmpty(startAddr)) {
                    tvAddress.setContent(content, getResources().getColor(R.color.colorAccent));
                    addrInfo = new GaodePoiInfo(content, addr, latLng, cityName);
                } else {
                    addrInfo = new GaodePoiInfo(startAddr, address, latLng, cityName);
                }
            }
            if (type == 1) {
                addrInfo = new GaodePoiInfo(content, addr, latLng, cityName);
            }
        }
        // The pending pick is consumed on every call, including the empty-content case, so it
        // affects at most one callback.
        startAddr = "";
        address = "";
    }

    private boolean isFirst = true;

    @Override
    public void setCity(String city) {

        // Only the first call seeds the host header with its city label in mode 0, loads the
        // city's trip types and shows the map popup.
        if (isFirst) {
            isFirst = false;
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).updateHeader(0, ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).tvCity.getText().toString(), "");
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).getCityTripType();
            AMapUtils.getInstance().showPop();
        }
        ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).setCurrentCity(city);
        // Bottom adverts reload only when a non-empty previous city differs. The first city after
        // an empty lastCity gives no reload, while a later change from "A" to "B" does.
        if (!TextUtils.isEmpty(((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).lastCity) && !((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).lastCity.equals(city)) {
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).getNewBottomAdvert();
        }
        ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).lastCity = city;
    }

    @Override
    public void addBottomAdvert() {
        //底部广告轮播banner
        if (getactivity() != null) {
            ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).rcv_bottom_advert.setAdapter(new BottomAdvertAdapter(getContext(), ((TakeTaxiFragment) (((HomeActivity) getactivity()).currentFragment)).advertBottomList));
        }
    }

    @Subscriber(tag = "add_booking_success")
    public void clearData(UseCarInfoGaoDe info) {
        // Runs after a booking is added and handles only service type 2. It moves the map marker
        // to the current location, which must not be null, and returns the host to this panel. It
        // then resets rows by trip type: 1 and 3 reset both rows, 2 and 4 only the lower row, and
        // 5 and 7 the destination (5 also the time and pickup).
        if (info.getServiceType() == 2) {
            AMapLocation aMapLocation = ((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).mCurrentLoc;
            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            AMapUtils.getInstance().mCenterMarker.setPosition(latLng);
            ((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).toFixPosition();
            ((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).backHandle();
            ((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).showSpecialCarFragment();

            switch (info.getTripType()) {
                case 1: // 接机
                    addrInfo = null;
                    flightNo.setContent(getString(R.string.airport_down_address), (getResources().getColor(R.color.hint_color)));

                    tvAddress.setContent(getString(R.string.airport_input_flight_no), ContextCompat.getColor(getActivity(), R.color.hint_color));
                    break;
                case 2:
                    flightNo.setContent(getString(R.string.airport_input_flight_no), (getResources().getColor(R.color.hint_color)));
                    flight = null;
                    terminalInfo = null;
                    break;
                case 3:
                    stationInfo = null;
                    addrInfo = null;
                    flightNo.setContent(getString(R.string.airport_down_address), (getResources().getColor(R.color.hint_color)));

                    tvAddress.setContent(getString(R.string.hint_station), ContextCompat.getColor(getActivity(), R.color.hint_color));
                    break;
                case 4: // 送站

                    stationInfo = null;
                    flightNo.setContent(getString(R.string.hint_station), (getResources().getColor(R.color.hint_color)));
                    break;
                case 5: // 约车
                    pickTime = 0;
                    addrInfo = null;
                    addrEnd = null;
                    flightNo.setContent(getString(R.string.airport_down_address), (getResources().getColor(R.color.hint_color)));
                    tvTime.setContent(getString(R.string.airport_time), getResources().getColor(R.color.hint_color));
                    break;
                case 7: // 即刻
                    addrEnd = null;
                    flightNo.setContent(getString(R.string.airport_down_address), (getResources().getColor(R.color.hint_color)));
                    break;
            }
        }

    }

    @Subscriber(tag = "map_choose_addr_special")
    private void getAddr(GaodePoiInfo poiInfo) {
        // Handles a place picked on the map. It mirrors the REQUEST_ADDRESS branches of
        // onActivityResult for modes 1, 3 and 4 and ignores the other modes. In mode 1 the place
        // is stored but not written to a row here.
        startLocation = ((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).tvCity.getText().toString();
        switch (type) {
            case 1://接机目的地
                addrInfo = poiInfo;
                if (terminalInfo != null) {
                    startLocation = terminalInfo.getCityName();
                } else {
                    startLocation = flight.getFlightArr();
                }
                if (addrInfo != null) {
                    endLocation = addrInfo.getCity();
                }

                if (((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).updateHeader(type, startLocation, endLocation)) {
                    toConfirmOrder();

                }
                break;
            case 2:
                break;
            case 3:
                addrInfo = poiInfo;
                setAddress(flightNo, addrInfo);
                if (stationInfo != null) {
                    startLocation = stationInfo.getCityName();
                }
                if (addrInfo != null) {
                    endLocation = addrInfo.getCity();
                }

                if (((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).updateHeader(type, startLocation, endLocation)) {
                    toConFirmStationOrder();
                }

                break;
            case 4:
                if (appointmentAddr.equals(Start)) {
                    addrInfo = poiInfo;
                    // A start pick on the map shows the info window again before the row and map
                    // are updated.
                    AMapUtils.getInstance().isShowInfoWindow(true);
                    setAddress(tvAddress, addrInfo);
                } else {
                    addrEnd = poiInfo;
                    endLocation = addrEnd.getCity();
                    setAddress(flightNo, addrEnd);
                    confirmAppointment();
                }

                break;
        }
    }

    @Override

    public void setTime(long time) {
        // Shows the chosen time in the time row and keeps it as pickTime for confirmAppointment.
        tvTime.setContent(TimerUtils.getDateFormat(time, "MM月dd日 HH点mm分"), getResources().getColor(R.color.colorAccent));
        pickTime = time;
    }

    // 登陆后获取订单
    @Subscriber(tag = "get_recent_order")
    public void getOrder(boolean falg) {
        // Ignores the event unless a user with a phone number is logged in. The unpaid check then
        // runs only when the host's isSpecialOrCarpool is 0.
        if (UserInfoUtils.getInstance().getInfo(getactivity()) == null || TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(getactivity()).getPhone())) {
            return;
        }
        if (((TakeTaxiFragment) (((HomeActivity) getContext()).currentFragment)).isSpecialOrCarpool == 0)
            mPresenter.checkUserIsPay();

    }

    // 获取订单
    @Subscriber(tag = "frash_user_order")
    public void getRecentOrder(boolean flag) {
        ((HomeActivity) getactivity()).freshPhone();
        // After the host refreshes its phone display, unpaid orders are checked on every call.
        mPresenter.checkUserIsPay();
        // The push connection starts only when not already connected. The service is built,
        // subscribed with the JPush registration id and then connected, in that order.
        if (!MqttUtils.getInstance().isConnected()) {
            // 开启单推
            MqttUtils.getInstance().buildEasyMqttService();
            MqttUtils.getInstance().subscribeJPush(JPushInterface.getRegistrationID(getactivity()));
            MqttUtils.getInstance().connect();
        }
    }
}
