/*
 * Login screen where the user enters a mobile number, requests a verification code and is sent to
 * ValidCodeActivity to type it in. It also offers one-key login through AuthActivity when mobile
 * data is on. The get-code click validates the number, asks the presenter for a code and builds a
 * Timer and TimerTask without starting them; startTimer later schedules that pair and opens the
 * code screen. Each task run decrements the shared time field on the timer thread and posts
 * message 1 to the handler, which draws the countdown on the get-code button. When the code screen
 * returns, its remaining seconds resume the countdown here, and onDestroy stops the timer and
 * drops queued messages.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilelin.traveller.HMSAgent;
import com.brilelin.traveller.R;
import com.brilelin.traveller.app.push.handler.GetTokenHandler;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.login.component.DaggerLoginNewComponent;
import com.brilelin.traveller.mvp.login.contract.LoginNewContract;
import com.brilelin.traveller.mvp.login.module.LoginNewModule;
import com.brilelin.traveller.mvp.login.presenter.LoginNewPresenter;
import com.brilelin.traveller.utils.CommonUtil;
import com.brilelin.traveller.utils.KeyBoardUtils;
import com.brilelin.traveller.utils.PermissionUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

public class LoginNewActivity extends WEActivity<LoginNewPresenter> implements LoginNewContract.View {
    @BindView(R.id.iv_login_back)
    ImageView ivLoginBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_a_key_login)
    TextView tvAKeyLogin;
    private String phone;
    /**
     * Seconds left before another code may be requested. It starts at 60, drops by one per task
     * run and is reset to 60 at zero, so on return from the code screen a value of 60 means no
     * countdown is pending.
     */
    private int time = 60;
    TimerTask task;
    Timer timer;
    /**
     * Created on the main thread, so messages posted from the Timer's background thread are
     * handled where the button may be changed.
     */
    final Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // Skips the update once the button reference is null, for ticks that arrive
                    // after views are gone.
                    if (tvGetCode != null) {
                        tvGetCode.setText(time + getString(R.string.login_code_reset));
                        tvGetCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_login));
                        tvGetCode.setClickable(false);
                        // Worked example: starting at 60, the sixtieth tick leaves time at 0, so
                        // the task stops, the button gets back its normal text, background and
                        // clickability, and time returns to 60 for the next request.
                        if (time == 0) {
                            task.cancel();
                            tvGetCode.setText(getText(R.string.login_code_));
                            tvGetCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login));
                            tvGetCode.setClickable(true);
                            time = 60;
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection sets mPresenter with this activity as the module's view; initData and the
        // click handler rely on it.
        DaggerLoginNewComponent
                .builder()
                .appComponent(appComponent)
                .loginNewModule(new LoginNewModule(this))
                .build()
                .inject(this);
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

    @Override
    protected View initView() {

        return LayoutInflater.from(this).inflate(R.layout.activity_login_new, null, false);
    }

    @Override
    protected void initData() {
        //获取位置权限
        PermissionUtils.location(this, new PermissionUtils.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFail() {

            }
        });
        // Asks the presenter for the login rules at startup. A caller may pass an "errorMsg"
        // extra, which is shown once as a snackbar when non-empty.
        mPresenter.loginRegulation();
        String errorMsg = getIntent().getStringExtra("errorMsg");
        if (!TextUtils.isEmpty(errorMsg)) {
            UiUtils.SnackbarText(errorMsg);
        }
        // Focuses the phone field so the user can type at once.
        etPhone.setFocusable(true);
        etPhone.setFocusableInTouchMode(true);
        etPhone.requestFocus();
    }

    @Override
    public void isInstallSuccess() {

    }

    /**
     * Schedules the task built by the get-code click, first run after 10 ms and then every second,
     * so that click must have run first. The code screen gets the number and the current time so
     * it can continue the same countdown.
     */
    @Override
    public void startTimer() {
        //开启定时器
        timer.schedule(task, 10, 1000); // 10ms后启动任务，每1s执行一次
        //立即打开验证码界面
        Intent intent = new Intent(this, ValidCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("un_finish_time", time);
        // Request code 110 is the one onActivityResult matches to resume the countdown.
        startActivityForResult(intent, 110);
    }

    @Override
    public void showHint() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request 110 is handled; ValidCodeActivity sends that, with
        // "un_finish_time", from its back button.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 110:
                    if (data != null) {
                        //自己返回时time  不等于60  需要继续轮询
                        time = data.getExtras().getInt("un_finish_time");
                        // Example: if the code screen returns 42, the old task is cancelled so two
                        // tasks don't both decrement time, and a fresh task counts 41, 40 and so
                        // on; a returned 60 starts nothing.
                        if (time != 60) {
                            timer = new Timer();
                            task.cancel();
                            // A cancelled TimerTask can't be scheduled again, so a new instance is
                            // needed.
                            task = new TimerTask() {
                                @Override
                                public void run() {
                                    time--;
                                    Message message = new Message();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                }
                            };
                            timer.schedule(task, 10, 1000);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the task and the timer so no more ticks are produced after the screen is
        // destroyed.
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops ticks already queued so the handler doesn't touch views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handlers for this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick ({R.id.iv_login_back, R.id.iv_close, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                // Hides the keyboard from the focused view before leaving.
                showKeyboard(false);
                finish();
                break;
            case R.id.iv_close:
                etPhone.setText("");
                break;
            case R.id.tv_get_code:
                // Checks run in order: first for an empty number, then for the format check in
                // CommonUtil. Only a number that passes both goes on to request a code.
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    UiUtils.makeText(mApplication.getString(R.string.login_no_userInfo));
                } else if (!CommonUtil.isChinaPhoneLegal(phone)) {
                    UiUtils.makeText(mApplication.getString(R.string.login_right_mobile));
                } else {
                    // A push token is requested only when none is stored under "huawei_token"; its
                    // result callback does nothing here.
                    if (TextUtils.isEmpty(DataHelper.getStringSF(LoginNewActivity.this, "huawei_token"))) {
                        //华为推送 申请令牌
                        HMSAgent.Push.getToken(new GetTokenHandler() {
                            @Override
                            public void onResult(int rtnCode) {
                            }
                        });
                    }
                    mPresenter.getValidCode(phone);
                    //获取 Timer实例
                    timer = new Timer();
                    task = new TimerTask() {
                        @Override
                        public void run() {
                            time--;
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    };
                }
                break;
        }
    }

    /**
     * 其他地方登录
     *
     * @param state
     */
    @Subscriber(tag = "login_other")
    public void loginOther(boolean state) {
        // Shows the "logged in elsewhere" message after 500 ms through a Handler on the calling
        // thread; the event's boolean is not used.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoginNewActivity.this.showMessage(getString(R.string.login_other));
            }
        }, 500);
    }

    /**
     * 一键登录
     */
    @OnClick(R.id.tv_a_key_login)
    public void onViewClicked() {
        //关闭键盘
        KeyBoardUtils.closeKeybord(etPhone, this);
        // One-key login needs mobile data. With it on, AuthActivity opens and this screen
        // finishes; otherwise a snackbar asks the user to turn the mobile network on.
        if (CommonUtil.getMobileDataEnabled(this)) {
            Intent intent = new Intent(this, AuthActivity.class);
            startActivity(intent);
            finish();
        } else {
            UiUtils.SnackbarText("请开启移动网络后重试");
        }
    }

    /**
     * With true, shows the keyboard for the focused view, or forces it on when nothing has focus.
     * With false, hides it from the focused view's window and does nothing when no view has focus.
     */
    protected void showKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
