/*
 * Wallet screen showing the balance, the frozen amount and the usable amount, with links to
 * charging, the wallet detail list and a withdraw notice. initData asks the injected presenter for
 * balance data. The presenter answers through the contract callbacks setTotail, setFreeze,
 * setEnablePrice, setData and setBottonEnable, which fill the text views, store the response and
 * enable charging. The stored response is what the charge screen and the detail screen receive. An
 * event tagged money_bag_refresh repeats the same balance request.
 */
package com.brilelin.traveller.mvp.travel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.airportoff.entity.BalanceReponse;
import com.brilelin.traveller.mvp.payment.ui.ChargeMoneyActivity;
import com.brilelin.traveller.mvp.travel.component.DaggerMoneyBagComponent;
import com.brilelin.traveller.mvp.travel.contract.MoneyBagContract;
import com.brilelin.traveller.mvp.travel.module.MoneyBagModule;
import com.brilelin.traveller.mvp.travel.presenter.MoneyBagPresenter;
import com.brilelin.traveller.utils.PriceUtil;
import com.brilelin.traveller.widget.AlertDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import org.simple.eventbus.Subscriber;

/**
 * 我的钱包
 */
public class MoneyBagActivity extends WEActivity<MoneyBagPresenter> implements MoneyBagContract.View {

    @BindView(R.id.tw_price)
    TextView mTwPrice;
    @BindView(R.id.tw_go_charge)
    TextView mTwGoCharge;
    @BindView(R.id.tw_withdraw)
    TextView mTwWithdraw;
    @BindView(R.id.tv_enable_balance)
    TextView mTvEnableBalance;
    @BindView(R.id.tv_freeze_price)
    TextView mTvFreezePrice;
    /**
     * Last balance response passed to setData. It stays null until then, so the detail link does
     * nothing before the first answer.
     */
    private BalanceReponse mBalanceReponse;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMoneyBagComponent.builder()
                .appComponent(appComponent)
                .moneyBagModule(new MoneyBagModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_money_bag, null, false);

    }

    @Override
    protected void initData() {
        initTitile();
        // Charge stays disabled until the presenter calls setBottonEnable.
        mTwGoCharge.setEnabled(false);
        mPresenter.getBalanceInfo();
        // Withdraw starts disabled in its grey style. Only showWithdraw turns it back on.
        hideWithdraw();
    }

    @Override
    protected void nodataRefresh() {

    }

    public void initTitile() {
        setTitle(getString(R.string.travel_my_money_bag));
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightFunctionText("钱包明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: the response is null before setData runs, and without an
                // ID there is no account to open details for.
                if (mBalanceReponse != null && mBalanceReponse.getID() != null) {
                    Intent intent = new Intent(MoneyBagActivity.this, MoneyBagDetailsActivity.class);
                    intent.putExtra("bid", mBalanceReponse.getID());
                    startActivity(intent);
                }

            }
        });
    }

    @OnClick({R.id.tw_go_charge, R.id.tw_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tw_go_charge:
                Intent intent = new Intent(this, ChargeMoneyActivity.class);
                // The charge screen receives status 202 and the stored response as extras. The
                // response is passed as it is, which is null if setData has not yet run.
                intent.putExtra("status", 202);
                intent.putExtra("data", mBalanceReponse);
                startActivity(intent);
                break;
            case R.id.tw_withdraw:
                // Withdraw only shows a notice dialog and sends no request.
                showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler through MoneyBagActivity_ViewBinding
        // against the window's decor view.
        ButterKnife.bind(this);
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

    @Override
    public void setTotail(double price) {
        // The total, frozen and usable amounts all pass through PriceUtil.getPrecent before they
        // are displayed.
        mTwPrice.setText(PriceUtil.getPrecent(price));
    }

    @Override
    public void setBottonEnable() {
        mTwGoCharge.setEnabled(true);
    }

    @Override
    public void setData(BalanceReponse data) {
        this.mBalanceReponse=data;
    }

    @Override
    public void setFreeze(double price) {
        mTvFreezePrice.setText(PriceUtil.getPrecent(price));
    }

    @Override
    public void setEnablePrice(double price) {
        mTvEnableBalance.setText(PriceUtil.getPrecent(price));
    }

    @Override
    public void showWithdraw() {
        mTwWithdraw.setEnabled(true);
        // Enabling swaps in a colour selector and a white rounded background. hideWithdraw
        // reverses the colours, the background and the enabled flag together.
        mTwWithdraw.setTextColor(getResources().getColorStateList(R.color.red_money_btn_font_selector));
        mTwWithdraw.setBackgroundResource(R.drawable.white_8_radius_shap);
    }

    @Override
    public void hideWithdraw() {
        mTwWithdraw.setEnabled(false);
        mTwWithdraw.setTextColor(getResources().getColor(R.color.white));
        mTwWithdraw.setBackgroundResource(R.drawable.btn_grey_shap);
    }

    /**
     * Any boolean posted with tag money_bag_refresh reloads the balance, and the flag's value is
     * ignored.
     */
    @Subscriber(tag = "money_bag_refresh")
    public void refresh(boolean isRefresh) {
        mPresenter.getBalanceInfo();
    }

    /**
     * 展示dialog
     */
    public void showDialog() {
        AlertDialog alertDialog = new AlertDialog(this);
        // The dialog has a single confirm button whose listener has an empty body.
        alertDialog.builder().setTitle("温馨提示").setMsg("功能正在开发中......")
                .setOneButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    @Override
    protected void statusBarCompat(ImmersionBar mImmersionBar) {
        super.statusBarCompat(mImmersionBar);
        // Sets a white status bar after the base class has applied its own settings.
        mImmersionBar.barColor(R.color.white).init();
    }
}
