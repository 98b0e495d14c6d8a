/*
 * Screen for changing the contact phone number. Dagger injects the presenter in
 * setupActivityComponent. The next button reads the typed number and passes it to verifyPhone, and
 * only when that returns true, to validatePhoneModify. The ChangePhoneContract.View callbacks work
 * as follows: jumpActivity opens the SMS verification screen with the new number, and the others
 * map loading, messages, navigation and closing onto the base activity and UiUtils.
 */
package com.brilelin.traveller.mvp.my.ui;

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
import com.brilelin.traveller.mvp.my.component.DaggerChangePhoneComponent;
import com.brilelin.traveller.mvp.my.contract.ChangePhoneContract;
import com.brilelin.traveller.mvp.my.module.ChangePhoneModule;
import com.brilelin.traveller.mvp.my.presenter.ChangePhonePresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 修改常用手机号: 输入新手机号, 校验后进入短信验证
 */
public class ChangePhoneActivity extends WEActivity<ChangePhonePresenter> implements ChangePhoneContract.View {
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its view. inject(this) must run before mPresenter
        // is used in onViewClicked.
        DaggerChangePhoneComponent
                .builder()
                .appComponent(appComponent)
                .changePhoneModule(new ChangePhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_change_phone, null, false);
    }

    @Override
    protected void initData() {
        setTitle("修改手机号");
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Surrounding spaces are trimmed, so an input of "  12345 " reaches verifyPhone as
        // "12345".
        String phone = etNewPhone.getText().toString().trim();
        if (mPresenter.verifyPhone(phone)) {
            mPresenter.validatePhoneModify(phone);
        }
    }

    @Override
    public void jumpActivity(String newPhoneNum) {
        Intent intent = new Intent(this, CPVerifySMSActivity.class);
        // The new number travels to CPVerifySMSActivity under the extra key cp_phone.
        intent.putExtra("cp_phone", newPhoneNum);
        startActivity(intent);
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
        // A null message throws here instead of reaching the snackbar.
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
