/*
 * Runs one-tap login with the phone's own number. initData collects device identifiers, asks the
 * carrier SDK for a token, and passes the token and identifiers to the presenter, which reports
 * back through success or error. An empty token skips the presenter and goes straight to error.
 * The other-login link opens the new login screen and closes this one.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.login.component.DaggerAuthComponent;
import com.brilelin.traveller.mvp.login.contract.AuthContract;
import com.brilelin.traveller.mvp.login.module.AuthModule;
import com.brilelin.traveller.mvp.login.presenter.AuthPresenter;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.brilelin.traveller.utils.MobileUtils;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 本机号码一键登录: 运营商认证SDK取得token后由后台换取登录信息
 */
public class AuthActivity extends WEActivity<AuthPresenter> implements AuthContract.View {
    @BindView(R.id.tv_auth_state)
    TextView tvAuthState;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAuthComponent
                .builder()
                .appComponent(appComponent)
                .authModule(new AuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_auth, null, false);
    }

    @Override
    protected void initData() {
        // The identifiers are read before the SDK call so they are ready when the callback fires.
        // Being final lets the anonymous listener use them.
        final UserData userData = new UserData(MobileUtils.getMobileMAC(mApplication),
                MobileUtils.getIMSI(mApplication),
                MobileUtils.getIMEI(mApplication));
        AuthnHelper.loginAuth(new TokenListener() {
            @Override
            public void onGetTokenComplete(String token) {
                // TextUtils.isEmpty treats both null and "" as a failed token.
                if (TextUtils.isEmpty(token)) {
                    error();
                } else {
                    mPresenter.login(token, userData);
                }
            }
        });
    }

    @Override
    public void success() {
        showMessage("登录成功");
    }

    @Override
    public void error() {
        // Only the label changes. The screen stays open so the user can pick the other login.
        tvAuthState.setText("一键登录失败，请使用其他手机号登录");
    }

    @OnClick(R.id.tv_other_login)
    public void onViewClicked() {
        startActivity(LoginNewActivity.class);
        // Finishing removes this screen so back does not return to a failed one-tap attempt.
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
        // A null message throws before anything is shown.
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
