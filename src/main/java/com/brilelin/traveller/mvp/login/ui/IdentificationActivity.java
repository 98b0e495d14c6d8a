/*
 * Real-name verification screen with name and ID card fields bound by ButterKnife. Tapping submit
 * asks the injected presenter to verify. The presenter then reads the field values back through
 * getName and getIdCardNumber. On success the screen shows a confirmation snackbar and closes
 * itself; a rejected request is reported through showMessage.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.login.component.DaggerIdentificationComponent;
import com.brilelin.traveller.mvp.login.contract.IdentificationContract;
import com.brilelin.traveller.mvp.login.module.IdentificationModule;
import com.brilelin.traveller.mvp.login.presenter.IdentificationPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 实名认证
 */
public class IdentificationActivity extends WEActivity<IdentificationPresenter> implements IdentificationContract.View {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIdentificationComponent
                .builder()
                .appComponent(appComponent)
                .identificationModule(new IdentificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_identification, null, false);
    }

    @Override
    protected void initData() {
        setTitle("实名认证");
    }

    /**
     * No local checks run before the request, so empty fields are still sent, and any rejection
     * comes from the server's reply.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        mPresenter.identification();
    }

    /**
     * The presenter calls this when the reply reports success. The snackbar is shown before
     * finish() closes the screen.
     */
    @Override
    public void isSuccess() {
        showMessage("实名认证成功");
        killMyself();
    }

    @Override
    public String getName() {
        // Leading and trailing spaces are trimmed, so input made only of spaces is sent as an
        // empty string.
        return etName.getText().toString().trim();
    }

    @Override
    public String getIdCardNumber() {
        // Trimmed the same way as the name, so stray spaces around the number are never sent.
        return etIdCard.getText().toString().trim();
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
