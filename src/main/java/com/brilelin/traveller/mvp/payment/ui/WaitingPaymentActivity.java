/*
 * Payment screen for an unpaid booking or an unpaid cancellation fee, offering WeChat, Alipay and
 * wallet balance. With cancel_data, the amount and order number come straight from the extra.
 * Otherwise the booking id is read from bid and the presenter fetches its state, which setData
 * uses to fill in the amount and start a countdown. Once waitPayResult marks a third-party payment
 * as pending, setData switches to checking for completion and each onResume re-queries the state.
 * A timeout event disables every payment option.
 */
package com.brilelin.traveller.mvp.payment.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.payment.component.DaggerWaitingPaymentComponent;
import com.brilelin.traveller.mvp.payment.contract.WaitingPaymentContract;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.payment.module.WaitingPaymentModule;
import com.brilelin.traveller.mvp.payment.presenter.WaitingPaymentPresenter;
import com.brilelin.traveller.utils.CountTimeMiniteUtil;
import com.brilelin.traveller.utils.PriceUtil;
import com.brilelin.traveller.widget.AutoToolbar;
import com.brilelin.traveller.widget.ImageTextImageView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.Arrays;

/**
 * 待支付: 订单支付或取消费支付
 */
public class WaitingPaymentActivity extends WEActivity<WaitingPaymentPresenter> implements WaitingPaymentContract.View {

    ImageTextImageView mIviWeChat;
    ImageTextImageView mIviAliPay;
    ImageTextImageView mIviMoneyPay;
    AutoToolbar mToolbar;
    TextView mTvMoney;
    TextView mTvTimeOut;
    TextView mTtOrderNumber;
    TextView tvTime1;
    TextView tvTime2;
    TextView tvTime3;
    TextView tvTime4;
    LinearLayout llTimer;

    /**
     * Booking id used for every state query and payment request, whichever extra it came from.
     */
    private String bid;
    /**
     * True when paying a cancellation fee. It is passed to the presenter on every pay call.
     */
    private boolean isCancel;
    private boolean noTimer;
    /**
     * Set by waitPayResult and never cleared here, so from then on setData only checks whether the
     * order is paid.
     */
    private boolean waitResult;
    private CountTimeMiniteUtil mCountTimeMiniteUtil;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerWaitingPaymentComponent.builder()
                .appComponent(appComponent)
                .waitingPaymentModule(new WaitingPaymentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_waiting_payment, null, false);
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.waiting_pay));
        setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        noTimer = getIntent().getBooleanExtra("noTimer", false);
        CancelBookingDetail cancel = (CancelBookingDetail) getIntent().getSerializableExtra("cancel_data");
        // Hiding the row is half of noTimer's effect; setData also skips starting the timer.
        if (noTimer) {
            llTimer.setVisibility(View.GONE);
        }
        // The cancellation path makes no state request, so setData and the countdown do not run
        // for it.
        if (cancel != null) {
            isCancel = true;
            bid = cancel.getBookingID();
            mTvMoney.setText(PriceUtil.getPrecent(cancel.getUnpaidMoney()));
            mTtOrderNumber.setText(cancel.getOrderNo());
        } else {
            bid = getIntent().getStringExtra("bid");
            mPresenter.getRouteStateInfo(bid);
        }
    }

    @Override
    public void setData(RouteStateResponse response) {
        if (waitResult) {
            // Any amount above zero still unpaid leaves the screen unchanged; zero or less counts
            // as paid.
            if (response.getNotPaidPrice() <= 0) {
                paySuccess();
            }
            return;
        }
        mTvMoney.setText(PriceUtil.getPrecent(response.getActualPrice()));
        mTtOrderNumber.setText(response.getOrderNo());
        // The timer is created only once, so a later setData does not restart the countdown. For
        // example, expireAt 5000 and currentTime 2000 give a span of 3000, counted in steps of
        // 1000 across the four time views.
        if (!noTimer && mCountTimeMiniteUtil == null) {
            mCountTimeMiniteUtil = new CountTimeMiniteUtil(response.getExpireAt() - response.getCurrentTime(), 1000,
                    Arrays.asList(tvTime1, tvTime2, tvTime3, tvTime4));
            mCountTimeMiniteUtil.start();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivi_we_chat:
                // The channel string and the cancel flag tell the presenter how to pay. The wallet
                // option uses the presenter's BALANCE constant.
                mPresenter.pay(bid, "WeChat", isCancel);
                break;
            case R.id.ivi_ali_pay:
                mPresenter.pay(bid, "AliPay", isCancel);
                break;
            case R.id.ivi_money_pay:
                mPresenter.pay(bid, WaitingPaymentPresenter.BALANCE, isCancel);
                break;
            default:
                break;
        }
    }

    @Override
    public void paySuccess() {
        UiUtils.makeText(getString(R.string.pay_success));
        // finish_wait and refresh tell other screens to close or reload; the trip list reloads on
        // refresh.
        EventBus.getDefault().post(true, "finish_wait");
        EventBus.getDefault().post(true, "refresh");
        finish();
    }

    // 微信/支付宝支付结果在回到本页时查询
    @Override
    public void waitPayResult() {
        waitResult = true;
        showMessage(getString(R.string.wait_pay_result));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reply goes to setData, which in check mode calls paySuccess once nothing is left
        // unpaid.
        if (waitResult) {
            mPresenter.getRouteStateInfo(bid);
        }
    }

    @Subscriber(tag = "time_out_wait_pay")
    public void timeOut(boolean timeOut) {
        // Disabling all three options blocks any further payment attempt on this screen after the
        // timeout event.
        llTimer.setVisibility(View.GONE);
        mTvTimeOut.setVisibility(View.VISIBLE);
        mIviWeChat.setEnabled(false);
        mIviAliPay.setEnabled(false);
        mIviMoneyPay.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown after the screen is gone. The timer is null when noTimer
        // was set, on the cancellation path, or before the first state arrived.
        if (mCountTimeMiniteUtil != null) {
            mCountTimeMiniteUtil.cancel();
        }
    }

    @Override
    protected void nodataRefresh() {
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
}
