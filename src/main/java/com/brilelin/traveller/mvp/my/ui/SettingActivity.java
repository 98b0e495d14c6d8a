/*
 * Settings screen that shows the signed-in user's phone number and offers four actions: change the
 * phone, open the service agreement page, open the privacy policy page, and sign out. Dagger
 * injects the presenter, then initData reads the stored user info and sends all four clicks to the
 * single onClick switch. Sign-out first asks for confirmation. The presenter then runs the
 * sign-out, and a callback clears the local login and closes the screen. A phone change made on
 * another screen comes back through the event bus and updates the shown number.
 */
package com.brilelin.traveller.mvp.my.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.my.component.DaggerSettingComponent;
import com.brilelin.traveller.mvp.my.contract.SettingContract;
import com.brilelin.traveller.mvp.my.module.SettingModule;
import com.brilelin.traveller.mvp.my.presenter.SettingPresenter;
import com.brilelin.traveller.utils.AppUtils;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.brilelin.traveller.widget.AlertDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import org.simple.eventbus.Subscriber;

/**
 * 设置: 修改手机号, 服务协议, 隐私政策, 退出登录
 */
public class SettingActivity extends WEActivity<SettingPresenter> implements SettingContract.View, View.OnClickListener {

    private TextView mTvPhone;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the shared app component and a module that holds this
        // view, then injects the presenter. mPresenter, which onClick relies on, stays unset until
        // this injection runs.
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_setting, null, false);
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.setting));
        setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        // The number comes from the locally stored user info. updatePhone replaces it when a
        // change event arrives.
        mTvPhone.setText(UserInfoUtils.getInstance().getInfo(this).getPhone());
        // One listener serves all four rows, and onClick tells them apart by view id. A new row
        // needs its id here and a case in onClick.
        for (int id : new int[]{R.id.rl_change_phone, R.id.rl_service_protocol, R.id.rl_privacy_protocol, R.id.tv_sign_out}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_change_phone:
                startActivity(ChangePhoneActivity.class);
                break;
            case R.id.rl_service_protocol:
                toHtml("/publicView/index.html#/serveProtocol");
                break;
            case R.id.rl_privacy_protocol:
                toHtml("/publicView/index.html#/privacyProtocol");
                break;
            case R.id.tv_sign_out:
                new AlertDialog(this).builder()
                        .setTitle(getString(R.string.warm_prompt))
                        .setMsg(getString(R.string.sign_out_confirm))
                        .setNegativeButton(getString(R.string.travel_cancel_one), null)
                        .setPositiveButton(getString(R.string.travel_confirm_one), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The presenter receives the local clean-up as a Runnable. Login
                                // data is cleared and the screen closed only when the presenter
                                // runs it.
                                mPresenter.signOut(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils.getInstance().exitLogin(SettingActivity.this);
                                        finish();
                                    }
                                });
                            }
                        })
                        .show();
                break;
        }
    }

    //修改手机号成功
    @Subscriber(tag = "update_phone")
    public void updatePhone(String phone) {
        // Runs when an event with the tag update_phone and a String payload is posted. The payload
        // is shown exactly as received.
        mTvPhone.setText(phone);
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
