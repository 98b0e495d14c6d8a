/*
 * Screen that confirms a phone number change with an SMS code. Dagger injection builds the
 * presenter around this view. initData then reads the number from the intent, shows it masked, and
 * at once triggers a code request. The get-code button asks the presenter to send an SMS, and
 * startDecrement runs its countdown. Confirm sends the number and the typed code to
 * modifyCustomPhone. A later success dialog hands the number to reset, and the text watcher keeps
 * confirm enabled only while the code box is non-empty.
 */
package com.brilelin.traveller.mvp.my.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.my.component.DaggerCPVerifySMSComponent;
import com.brilelin.traveller.mvp.my.contract.CPVerifySMSContract;
import com.brilelin.traveller.mvp.my.module.CPVerifySMSModule;
import com.brilelin.traveller.mvp.my.presenter.CPVerifySMSPresenter;
import com.brilelin.traveller.utils.DecrementButton;
import com.brilelin.traveller.utils.EncryptionUtils;
import com.brilelin.traveller.widget.AlertDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

public class CPVerifySMSActivity extends WEActivity<CPVerifySMSPresenter> implements CPVerifySMSContract.View, TextWatcher {

    @BindView(R.id.cpvsGoBack)
    ImageView cpvsGoBack;
    @BindView(R.id.cpvsPhone)
    TextView cpvsPhone;
    @BindView(R.id.cpvsCaptchaInput)
    EditText cpvsCaptchaInput;
    @BindView(R.id.cpvsGetCaptcha)
    DecrementButton cpvsGetCaptcha;
    @BindView(R.id.cpvsConfirm)
    Button cpvsConfirm;

    /**
     * The number comes from the "cp_phone" extra and is used for sending the code, for the modify
     * call and, masked, for display; it is null if the extra is absent.
     */
    private String phone;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract's view, so the presenter can call back
        // into the methods below.
        DaggerCPVerifySMSComponent
                .builder()
                .appComponent(appComponent)
                .cPVerifySMSModule(new CPVerifySMSModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_cp_verify_sms, null, false);
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("cp_phone");
        cpvsPhone.setText("验证码已发送至+86 " + EncryptionUtils.getInstance().numEncrypt(phone));
        // The watcher is attached before the automatic click that follows, which goes through
        // onClick like a tap and requests the first code without user action.
        cpvsCaptchaInput.addTextChangedListener(this);

        /**
         * 主动获取验证码
         */
        cpvsGetCaptcha.performClick();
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
    protected void nodataRefresh() {

    }

    /**
     * A single handler serves all three buttons, which the view binding wires through debouncing
     * listeners.
     */
    @OnClick({R.id.cpvsGoBack, R.id.cpvsGetCaptcha, R.id.cpvsConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cpvsGoBack:
                killMyself();
                break;
            // Both the automatic click from initData and later taps reach this case.
            case R.id.cpvsGetCaptcha:
                /**
                 * 获取验证码
                 */
                mPresenter.sendValidSMS(phone);
                break;
            case R.id.cpvsConfirm:
                // The code is sent exactly as typed, with no trimming or length check;
                // afterTextChanged keeps this button disabled while the box is empty.
                String captcha = cpvsCaptchaInput.getText().toString();
                mPresenter.modifyCustomPhone(phone, captcha);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The isEnabled checks make the background and state change only on a transition. Typing the
     * first digit into an empty box switches grey to red once, further digits change nothing, and
     * clearing the box switches back.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            if (cpvsConfirm.isEnabled()) {
                cpvsConfirm.setBackgroundResource(R.drawable.btn_grey_shap);
                cpvsConfirm.setEnabled(false);
            }
        } else {
            if (!cpvsConfirm.isEnabled()) {
                cpvsConfirm.setBackgroundResource(R.drawable.select_btn_red);
                cpvsConfirm.setEnabled(true);
            }
        }
    }

    /**
     * The countdown is stopped before closing; the back button reaches here through killMyself.
     */
    @Override
    public void finish() {
        cpvsGetCaptcha.stopDecrement();
        super.finish();
    }

    @Override
    public void startDecrement() {
        // This is the countdown that finish stops. The button's current label and the suffix "s"
        // are passed in with 60 and 1000.
        cpvsGetCaptcha.startDecrement(60L, 1000L,
                cpvsGetCaptcha.getText().toString(), null, "s");
    }

    @Override
    public void showNoticeDialog(final String phone) {
        // The listener uses the phone passed to this method, not the field, so the presenter
        // decides which number is reset.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.reset(phone);
            }
        };
        new AlertDialog(this).builder()
                .setTitle("")
                .setMsg(getString(R.string.modify_phone_success_plz_login_again))
                .setOneButton(getString(R.string.i_know), listener)
                .show();
    }
    @Override
    protected void statusBarCompat(ImmersionBar mImmersionBar) {
        // The base setup runs first, then the bar colour is overridden to white and applied by
        // init.
        super.statusBarCompat(mImmersionBar);

        mImmersionBar.barColor(R.color.white).init();

    }

}
