/*
 * Shows one order in one of two modes, chosen by whether the launching intent carries a "bid"
 * extra. With a bid, the waiting-for-payment layout is shown and the presenter is asked for the
 * route state, which comes back through setData and also starts the payment countdown. Without
 * one, a RouteStateResponse passed as the serializable "response" extra is rendered at once as an
 * invalid order. EventBus subscribers switch the layout to invalid on "time_out" and close the
 * screen on cancel or finish events whose "id" matches bid. The countdown is cancelled in
 * onDestroy.
 */
package com.brilelin.traveller.mvp.orderdetails.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.orderdetails.component.DaggerInvalidOrWaitingPayComponent;
import com.brilelin.traveller.mvp.orderdetails.contract.InvalidOrWaitingPayContract;
import com.brilelin.traveller.mvp.orderdetails.module.InvalidOrWaitingPayModule;
import com.brilelin.traveller.mvp.orderdetails.presenter.InvalidOrWaitingPayPresenter;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity;
import com.brilelin.traveller.utils.CountTimeMiniteUtil;
import com.brilelin.traveller.utils.PriceUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @description 订单待付款和订单失效界面
 */

public class InvalidOrWaitingPayActivity extends WEActivity<InvalidOrWaitingPayPresenter> implements InvalidOrWaitingPayContract.View {

    /**
     * Created in setCountTime only once pending-mode data arrives; stays null in invalid mode,
     * which is why onDestroy checks it.
     */
    private CountTimeMiniteUtil mCountTimeMiniteUtil;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.rl_invalid)
    RelativeLayout rlInvalid;
    @BindView(R.id.rl_not_pay)
    RelativeLayout rlNotPay;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_user_info_title)
    TextView tvUserTitle;
    @BindView(R.id.tv_start_addr)
    TextView tvStartAddr;
    @BindView(R.id.tv_end_addr)
    TextView tvEndAddr;
    @BindView(R.id.tv_flight_no)
    TextView tvFlightNo;
    @BindView(R.id.tv_pick_up_time)
    TextView tvPickUpTime;
    @BindView(R.id.tv_passager_phone)
    TextView tvPassagerPhone;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_reason)
    TextView tvOrderReason;
    @BindView(R.id.ll_waiting_pay)
    LinearLayout llWaitingPay;
    @BindView(R.id.ll_order_reason)
    LinearLayout llOrderReason;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_remaining_time)
    TextView tvRemainingTime;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;

    /**
     * Set only in invalid mode, from the "response" extra.
     */
    private RouteStateResponse mResponses;
    /**
     * Non-null selects pending mode; also used to match ids in incoming events, to build the
     * cancel URL and to hand off to the payment screen.
     */
    private String bid;
    private String status;

    /**
     * The injection assigns mPresenter, so initData's call to the presenter in pending mode
     * depends on this having run first.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInvalidOrWaitingPayComponent
                .builder()
                .appComponent(appComponent)
                .invalidOrWaitingPayModule(new InvalidOrWaitingPayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void nodataRefresh() {

    }

    @Override
    protected View initView() {
        // Inflated with no parent, so the root's layout params come from whoever attaches it.
        return LayoutInflater.from(this).inflate(R.layout.activity_invalid_or_waiting_pay, null);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        bid = getIntent().getStringExtra("bid");
        // A null bid, meaning the extra is absent, is the only thing that selects the
        // invalid-order branch below.
        if (bid != null) {
            status = getIntent().getStringExtra("status");
            // 待支付
            rlInvalid.setVisibility(View.GONE);
            llWaitingPay.setVisibility(View.VISIBLE);
            rlNotPay.setVisibility(View.VISIBLE);
            tvTopTitle.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.VISIBLE);
            // Nothing is filled in here; the fields are populated later when the presenter
            // delivers data through setData.
            mPresenter.getRouteStateInfo(bid);
        } else {
            // 订单失效
            mResponses = (RouteStateResponse) bundle.getSerializable("response");
            // Removes all four compound drawables from the user info title in the invalid view.
            tvUserTitle.setCompoundDrawables(null, null, null, null);
            setData(mResponses);
        }
    }

    @Override
    public void setData(RouteStateResponse responses) {
        // An "Overdue" status still sets the reason text, but the row is made INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        if ("Overdue".equals(responses.getStatus())) {
            // 行程过期情况，不展示失效原因
            tvOrderReason.setText(getString(R.string.travel_pasted_title));
            llOrderReason.setVisibility(View.INVISIBLE);
        } else {
            tvOrderReason.setText(getString(R.string.lost_travel));
            llOrderReason.setVisibility(View.VISIBLE);
        }
        //订单详情信息
        tvStartAddr.setText(responses.getPickupAddress());
        tvEndAddr.setText(responses.getDestAddress());
        // An empty or null flight number hides the view; it is never made visible again by a later
        // call.
        if (TextUtils.isEmpty(responses.getFlightNo())) {
            tvFlightNo.setVisibility(View.GONE);
        } else {
            tvFlightNo.setText(responses.getFlightNo());
        }
        int serviceType = responses.getServiceType();
        // Service type 2 shows a fixed prefix plus the car type name; every other type shows the
        // seat count with a suffix.
        if (serviceType == 2) {
            tvCarType.setText("专车" + " " + "•" + " " + responses.getCarTypeName());
        } else {
            tvCarType.setText(responses.getSeatNum() + "个座位");
        }

        // Service type 3 hides the pickup time; the others format pickupTime as epoch milliseconds
        // in the default time zone.
        if (responses.getServiceType() == 3){
            tvPickUpTime.setVisibility(View.GONE);

        }else {
            tvPickUpTime.setVisibility(View.VISIBLE);
            tvPickUpTime.setText(new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(responses.getPickupTime())) + "乘车");
        }
        tvPassagerPhone.setText(responses.getContactNumber());
        tvOrderNo.setText(responses.getOrderNo());
        // Only in pending mode: the countdown length is expireAt minus currentTime in the
        // response's units, and both price views show PriceUtil's formatting of actualPrice.
        if (bid != null) {
            setCountTime(responses.getExpireAt() - responses.getCurrentTime());
            tvPayMoney.setText("需付款:¥" + PriceUtil.getPrecent(responses.getActualPrice()));
            tvTotalMoney.setText(PriceUtil.getPrecent(responses.getActualPrice()));
        }
    }

    /**
     * Starts a new CountTimeMiniteUtil with tick argument 1000 that writes its remaining time into
     * tvRemainingTime.
     */
    public void setCountTime(long time) {
        mCountTimeMiniteUtil = new CountTimeMiniteUtil(time, 1000, tvRemainingTime);
        mCountTimeMiniteUtil.start();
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
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Subscriber(tag = "time_out")
    public void orderLose(boolean b) {
        rlInvalid.setVisibility(View.VISIBLE);
        llWaitingPay.setVisibility(View.GONE);
        rlNotPay.setVisibility(View.GONE);
        tvTopTitle.setVisibility(View.VISIBLE);
        tvCancelOrder.setVisibility(View.GONE);
        // 通知刷新
        EventBus.getDefault().post(true, "refresh");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and wires the @OnClick handler.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel_order, R.id.tv_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel_order:
                // For example, bid "42" gives "/publicViews/cancelorder.html?id=42&isFast=1",
                // appended to the WEB_APP_DOMAIN string resource.
                String format = String.format("/publicViews/cancelorder.html?id=%1$s&isFast=%2$s", bid, 1);
                toWebView(getString(R.string.WEB_APP_DOMAIN) + format);
                break;
            case R.id.tv_to_pay:
                Intent intent = new Intent(this, WaitingPaymentActivity.class);
                // The payment screen receives the same bid, so it works on this order.
                intent.putExtra("bid", bid);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void statusBarCompat(ImmersionBar mImmersionBar) {
        super.statusBarCompat(mImmersionBar);
        // Sets the status bar color to white on top of the base setup.
        mImmersionBar.barColor(R.color.white).init();
    }

    @Subscriber(tag = "web_view_recieved_event")
    public void onRecievedWebViewEventBus(JSONObject mJSONObject) {
        // optString yields "" for a missing id, so the screen closes only when the event's id
        // equals bid.
        if (mJSONObject.optString("id").equals(bid)) {
            finish();
        }
    }

    @Subscriber(tag = "special_order_cancel")
    public void onRecievedWebView(JSONObject mJSONObject) {
        // Closes only on a matching id, but "kill_web" is posted for every event on this tag.
        if (mJSONObject.optString("id").equals(bid)) {
            finish();
        }
        // 通知统一退出web页面
        EventBus.getDefault().post(true, "kill_web");

    }


    @Subscriber(tag = "finish_wait")
    public void finishActivity(boolean finish) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the view after the activity is destroyed;
        // nulling it stops a repeated destroy from cancelling it twice.
        if (mCountTimeMiniteUtil != null) {
            mCountTimeMiniteUtil.cancel();
            mCountTimeMiniteUtil = null;
        }
    }


}
