/*
 * Wallet top-up screen. It shows the balance passed in by the caller, reads an amount and asks the
 * presenter for a payment order through WeChat or Alipay. Both pay buttons are disabled while a
 * request is pending and are re-enabled by setEnable. When the presenter delivers an order for
 * either channel, the screen posts money_bag_refresh on the event bus and closes.
 */
package com.brilelin.traveller.mvp.payment.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.airportoff.entity.BalanceReponse;
import com.brilelin.traveller.mvp.model.entity.response.WeChaTInfo;
import com.brilelin.traveller.mvp.payment.component.DaggerChargeMoneyComponent;
import com.brilelin.traveller.mvp.payment.contract.ChargeMoneyContract;
import com.brilelin.traveller.mvp.payment.module.ChargeMoneyModule;
import com.brilelin.traveller.mvp.payment.presenter.ChargeMoneyPresenter;
import com.brilelin.traveller.utils.PriceUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import org.simple.eventbus.EventBus;

/**
 * 钱包充值
 */
public class ChargeMoneyActivity extends WEActivity<ChargeMoneyPresenter> implements ChargeMoneyContract.View, View.OnClickListener {

    private EditText mEtMoney;
    private TextView mTvWeChat;
    private TextView mTvAliPay;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerChargeMoneyComponent.builder()
                .appComponent(appComponent)
                .chargeMoneyModule(new ChargeMoneyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_charge_money, null, false);
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.charge));
        setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        // The balance comes from a serializable extra named data. Without it, the balance view
        // keeps its layout text.
        BalanceReponse data = (BalanceReponse) getIntent().getSerializableExtra("data");
        if (data != null) {
            ((TextView) findViewById(R.id.tv_balance)).setText(PriceUtil.getPrecent(data.getBalance()));
        }
        mEtMoney = (EditText) findViewById(R.id.et_money);
        mTvWeChat = (TextView) findViewById(R.id.tv_we_chat);
        mTvAliPay = (TextView) findViewById(R.id.tv_ali_pay);
        mTvWeChat.setOnClickListener(this);
        mTvAliPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler, so validation is the same for each channel.
        String money = mEtMoney.getText().toString();
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            // Text that is not a number, including empty input, counts as zero and is rejected
            // below. For example, "" gives 0 and shows the prompt, "-3" parses but fails the
            // check, and "25.5" passes.
            amount = 0;
        }
        if (amount <= 0) {
            showMessage(getString(R.string.input_money));
            return;
        }
        // Disabling both buttons stops a second order from being requested until setEnable runs.
        mTvWeChat.setEnabled(false);
        mTvAliPay.setEnabled(false);
        // Any view other than the WeChat one is sent as AliPay, and the last argument is always
        // App.
        mPresenter.getPayBag(v.getId() == R.id.tv_we_chat ? "WeChat" : "AliPay", amount, "App");
    }

    @Override
    public void setEnable() {
        // Within this class, this is the only way back from the disabled state set in onClick.
        mTvWeChat.setEnabled(true);
        mTvAliPay.setEnabled(true);
    }

    // 支付单已生成, 交给支付平台; 钱包按服务器的余额刷新
    @Override
    public void setAliPay(String TradeNoAli) {
        // Both channels end the same way: they post this boolean under money_bag_refresh and close
        // without waiting for a payment outcome.
        EventBus.getDefault().post(true, "money_bag_refresh");
        finish();
    }

    @Override
    public void setWeChat(WeChaTInfo weChaTInfo) {
        EventBus.getDefault().post(true, "money_bag_refresh");
        finish();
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
