/*
 * Alarm screen that shows the current time, the address of a given location and trip and driver
 * details. It also has a button that messages emergency contacts and dials an alarm number.
 * initData reads the running order, the ended order and the location from the intent. It then
 * starts an asynchronous reverse geocode, whose callback fills the location text, and asks the
 * presenter for the contact list and the alarm number. The presenter answers through showContact
 * and setCallNumber, and the call button uses the stored number. setupActivityComponent builds the
 * Dagger graph with an AlarmModule that holds this activity as the view.
 */
package com.brilelin.traveller.mvp.toalarm.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.gyf.barlibrary.ImmersionBar;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.toalarm.component.DaggerAlarmComponent;
import com.brilelin.traveller.mvp.toalarm.contract.AlarmContract;
import com.brilelin.traveller.mvp.toalarm.module.AlarmModule;
import com.brilelin.traveller.mvp.toalarm.presenter.AlarmPresenter;
import com.brilelin.traveller.utils.CommonUtil;
import com.brilelin.traveller.utils.PermissionUtils;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.brilelin.traveller.utils.maputils.AMapUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 报警
 */
public class AlarmActivity extends WEActivity<AlarmPresenter> implements GeocodeSearch.OnGeocodeSearchListener, AlarmContract.View {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_loc)
    TextView tvDriverLoc;
    @BindView(R.id.ll_driver_info)
    LinearLayout llDriverInfo;
    @BindView(R.id.ll_car_addr)
    LinearLayout llCarAddr;
    @BindView(R.id.rl_has_driver)
    RelativeLayout rlHasDriver;

    @BindView(R.id.tv_call_title)
    TextView tvCallTitle;

    @BindView(R.id.tv_add_customer)
    TextView tvAddCustomer;

    @BindView(R.id.call_110)
    RelativeLayout call110;

    @BindView(R.id.card_info)
    CardView cardInfo;
    /**
     * Set only when the intent carries a running order. It enables the driver card and the message
     * sent from the call button.
     */
    private RouteStateResponse response;   //正在执行的订单详情
    private CancelBookingDetail cancelBookingDetail; //已结束的订单详情

    /**
     * Set only by setCallNumber from the presenter. While it is empty, the call button requests
     * the number again instead of dialing.
     */
    private String phone110;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_alarm, null, false);
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.alarm));

        setRightFunctionText(getString(R.string.function_show), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right toolbar text opens a web page built from the domain string resource
                // plus a fixed path.
                String url = getString(R.string.WEB_APP_DOMAIN) + "/publicView/index.html#/functional";
                toHtml(url);
            }
        });
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Either extra may be absent and then stays null. The call button checks each one before
        // sending a message.
        response = (RouteStateResponse) getIntent().getSerializableExtra("order_detail");
        cancelBookingDetail = (CancelBookingDetail) getIntent().getSerializableExtra("cancel_order_detail");
        LatLng location = getIntent().getParcelableExtra("cur_location");
        startReGeocodeQuery(location);
        // The parentheses are literal in the pattern, so the time is shown wrapped in them.
        SimpleDateFormat FORMAT_DATE = new SimpleDateFormat("(yyyy.MM.dd HH:mm:ss)");
        tvTime.setText(FORMAT_DATE.format(new Date(System.currentTimeMillis())));


        // The contact list is requested only when the stored user info has a non-empty phone.
        // Otherwise the add-contact view keeps its layout default.
        if (UserInfoUtils.getInstance().getInfo(this) != null && !TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(this).getPhone())) {
            mPresenter.getContactList();
        }
        mPresenter.getAlarmNumber();

        // Driver details are filled only for a running order. An ended order leaves the card as
        // laid out.
        if (response != null) {
            showLayoutForStutas();
        }


    }


    /**
     * 逆地理编码查询
     */
    private void startReGeocodeQuery(LatLng target) {
        // Searches within 500 metres of the point with GeocodeSearch.AMAP as the coordinate type.
        // The result arrives asynchronously in onRegeocodeSearched, because this activity is the
        // listener.
        RegeocodeQuery query = new RegeocodeQuery(AMapUtil.getInstance().convertToLatLngPoint(target), 500, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        GeocodeSearch mSearch = new GeocodeSearch(this);
        mSearch.setOnGeocodeSearchListener(this);
        mSearch.getFromLocationAsyn(query);
    }


    @Override
    protected void statusBarCompat(ImmersionBar mImmersionBar) {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .barColor(R.color.white)
                .init();
    }

    @Override
    protected void nodataRefresh() {

    }

    private void showLayoutForStutas() {
        // Car and driver lines appear only when a licence plate is present. The plate is followed
        // by two spaces, then the colour and model with no separator between them.
        if (!TextUtils.isEmpty(response.getCarLicense())) {

            tvCarInfo.setText(response.getCarLicense() + "  " + response.getCarColor() + response.getCarModel());
            tvDriverName.setText(response.getDriverName());
            llDriverInfo.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.tv_add_customer, R.id.call_110})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_customer:
                String url = getString(R.string.WEB_APP_DOMAIN) + "/publicView/index.html#/emergencyContact";
                toHtml(url);
                break;
            case R.id.call_110:
                // The message carries the current address text. If geocoding has not returned yet,
                // that text may still be the layout default.
                if (response != null && tvDriverLoc != null) {
                    mPresenter.sendMsgToContact(response.getBookingID(), tvDriverLoc.getText().toString());
                }
                if (cancelBookingDetail != null && tvDriverLoc != null) {
                    mPresenter.sendMsgToContact(cancelBookingDetail.getBookingID(), tvDriverLoc.getText().toString());
                }
                // Dials only when a number has already arrived and the permission request
                // succeeds. Otherwise it asks for the number again, so a later tap can dial.
                if (!TextUtils.isEmpty(phone110)) {
                    PermissionUtils.call(this, new PermissionUtils.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            CommonUtil.callNotDialog(AlarmActivity.this, phone110);
                        }

                        @Override
                        public void onRequestPermissionFail() {

                        }
                    });
                } else {
                    mPresenter.getAlarmNumber();
                }
                break;
        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Prefers the first nearby POI title, then the formatted address. It falls back to the
        // failure string when the search code is not success or no address came back.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getPois() != null
                    && !regeocodeResult.getRegeocodeAddress().getPois().isEmpty()) {
                tvDriverLoc.setText(regeocodeResult.getRegeocodeAddress().getPois().get(0).getTitle());
            } else if (regeocodeResult.getRegeocodeAddress() != null) {
                tvDriverLoc.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            } else {
                tvDriverLoc.setText(getString(R.string.get_addr_fail));
            }
        } else {

            tvDriverLoc.setText(getString(R.string.get_addr_fail));
        }


    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passing this activity into AlarmModule makes it the AlarmContract.View that the
        // presenter receives.
        DaggerAlarmComponent
                .builder()
                .appComponent(appComponent)
                .alarmModule(new AlarmModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showContact(boolean isShow) {
        // true shows the add-contact entry; false removes it from the layout with GONE.
        if (isShow) {
            tvAddCustomer.setVisibility(View.VISIBLE);
        } else {
            tvAddCustomer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCallNumber(String number) {
        phone110 = number;
    }


}
