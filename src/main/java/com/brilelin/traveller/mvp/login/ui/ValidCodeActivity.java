/*
 * Screen where the user types a verification code into four separate fields. Filling the fourth
 * field while the other three are non-empty sends the phone, the joined code and device and
 * location data to the presenter's login. It takes the phone and remaining countdown seconds from
 * the login screen and runs its own Timer and TimerTask. Each run decrements the shared time field
 * and posts message 1 to the handler, which updates the resend text and enables it at zero. Going
 * back returns the remaining seconds as RESULT_OK, and key and touch listeners keep focus on the
 * first empty field.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.login.component.DaggerValidCodeComponent;
import com.brilelin.traveller.mvp.login.contract.ValidCodeContract;
import com.brilelin.traveller.mvp.login.module.ValidCodeModule;
import com.brilelin.traveller.mvp.login.presenter.ValidCodePresenter;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.brilelin.traveller.utils.DefaultTextWatcher;
import com.brilelin.traveller.utils.MobileUtils;
import com.brilelin.traveller.utils.PermissionUtils;
import com.brilelin.traveller.utils.maputils.LocationUtilNew;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ValidCodeActivity extends WEActivity<ValidCodePresenter> implements ValidCodeContract.View, View.OnKeyListener, View.OnTouchListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.et_three)
    EditText etThree;
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.tv_error_hint)
    TextView tvErrorHint;
    /**
     * Seconds left before resending. It comes from the "un_finish_time" extra (60 if absent),
     * drops by one each tick, is reset to 60 at zero and is returned to the caller on back.
     */
    private int time;
    private String phone;
    TimerTask task;
    Timer timer;
    @BindView(R.id.ll_verify_codes_container)
    LinearLayout mVerifyCodesContainer;
    /**
     * Created on the main thread, so ticks posted from the Timer thread can safely change tvTimer
     * here.
     */
    final Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    if (tvTimer != null) {
                        tvTimer.setText(time + getString(R.string.login_code_reset));
                        tvTimer.setTextColor(getResources().getColor(R.color.colorAccent));
                        tvTimer.setClickable(false);
                        // At zero the task stops, the error hint is hidden, and the resend text
                        // gets back its wording and red color and becomes clickable. Time returns
                        // to 60, so the next resend counts a full minute.
                        if (time == 0) {
                            task.cancel();
                            tvErrorHint.setVisibility(View.INVISIBLE);
                            tvTimer.setText(getText(R.string.login_code));
                            tvTimer.setTextColor(getResources().getColor(R.color.red_bright));
                            tvTimer.setClickable(true);
                            time = 60;
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Carries the device MAC, IMSI and IMEI plus coordinates filled in by getLocation; it is sent
     * with every login call.
     */
    private UserData userData;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerValidCodeComponent
                .builder()
                .appComponent(appComponent)
                .validCodeModule(new ValidCodeModule(this))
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
        return LayoutInflater.from(this).inflate(R.layout.activity_valid_code, null, false);
    }

    @Override
    protected void initData() {
        // Both extras come from LoginNewActivity.startTimer.
        phone = getIntent().getStringExtra("phone");
        time = getIntent().getIntExtra("un_finish_time", 60);
        tvNum.setText(phone);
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
        // The countdown continues at once; example: arriving with 57, the first tick after 10 ms
        // shows 56.
        timer.schedule(task, 10, 1000); // 10ms后启动任务，每1s执行一次
        // Runs before the watchers are added, so userData exists before any code can be entered
        // and sent.
        getLocation();
        inputCode();
        etOne.setFocusable(true);
        etOne.setFocusableInTouchMode(true);
        etOne.requestFocus();
    }

    /**
     * Chains the fields 1 to 2 to 3 to 4: a non-empty change moves focus to the next field, and
     * the first field also hides the error hint.
     */
    private void inputCode() {
        //1-2  2-3  3-4  4-登录
        etOne.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty change is ignored, so clearing fields in showHint or on backspace
                // doesn't move focus forward.
                if (!s.toString().equals("")) {
                    etTwo.requestFocus();
                    tvErrorHint.setVisibility(View.INVISIBLE);
                }
            }
        });

        etTwo.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    etThree.requestFocus();
                }
            }
        });

        etThree.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    etFour.requestFocus();
                }
            }
        });

        etFour.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String one = etOne.getText().toString();
                String two = etTwo.getText().toString();
                String three = etThree.getText().toString();
                String four = s.toString();
                // Login is sent only when all four fields are non-empty; the code joins them in
                // order, e.g. "1","2","3","4" gives "1234".
                if (!TextUtils.isEmpty(one) && !TextUtils.isEmpty(two) && !TextUtils.isEmpty(three) && !TextUtils.isEmpty(four)) {
                    String code = one + two + three + four;
                    mPresenter.login(phone, code, userData);
                }
            }
        });
        // One listener instance serves all four fields; onKey and onTouch find the field by its
        // position in mVerifyCodesContainer.
        etOne.setOnKeyListener(this);
        etTwo.setOnKeyListener(this);
        etThree.setOnKeyListener(this);
        etFour.setOnKeyListener(this);
        etOne.setOnTouchListener(this);
        etTwo.setOnTouchListener(this);
        etThree.setOnTouchListener(this);
        etFour.setOnTouchListener(this);
    }

    private void getLocation() {
        // Device ids are read first; location starts only if permission is granted, and a denial
        // sets both coordinates to 0.0.
        userData = new UserData(MobileUtils.getMobileMAC(mApplication),
                MobileUtils.getIMSI(mApplication),
                MobileUtils.getIMEI(mApplication));
        LocationUtilNew.getInstance().initOption(this, true);
        //获取位置权限
        PermissionUtils.location(this, new PermissionUtils.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                LocationUtilNew.getInstance().startLocation();
            }

            @Override
            public void onRequestPermissionFail() {
                //无法获取权限，走常量
                userData.setLongitude(0.0);
                userData.setLatitude(0.0);
            }
        });
        LocationUtilNew.getInstance().setLocationListener(new LocationUtilNew.GetLocationSuccseeListener() {
            @Override
            public void getLocation(AMapLocation aMapLocation) {
                userData.setLatitude(aMapLocation.getLatitude());
                userData.setLongitude(aMapLocation.getLongitude());
                // Stops after the first fix, so userData keeps the first position received;
                // locationFail leaves the coordinates unchanged.
                LocationUtilNew.getInstance().stopLocation();
            }

            @Override
            public void locationFail() {
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_timer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回
                // Returns the remaining seconds with RESULT_OK, so LoginNewActivity can resume the
                // countdown unless the value is 60.
                Intent intent = new Intent();
                intent.putExtra("un_finish_time", time);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_timer://重新发送验证码
                // tvTimer is clickable only after a countdown reached zero and time was reset to
                // 60, so a resend asks for a new code and counts down from 60 again, starting
                // after 100 ms.
                mPresenter.getVaildCode(phone);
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
                timer.schedule(task, 100, 1000); // 100ms后启动任务，每1s执行一次
                break;
        }
    }

    @Override
    public void isSuccess() {

    }

    @Override
    public void showHint() {
        // Shows the error hint and clears all four fields; the watchers ignore the empty text, and
        // focus goes back to the first field.
        tvErrorHint.setVisibility(View.VISIBLE);
        etOne.setText("");
        etTwo.setText("");
        etThree.setText("");
        etFour.setText("");
        reRequestFocus();
    }

    /**
     * Focuses the first empty field, or the fourth (index 3) when the first three are filled, with
     * the cursor at the end of its text. Every child of the container is cast to EditText.
     * Example: "1","2","","" focuses index 2.
     */
    private void reRequestFocus() {
        int len = mVerifyCodesContainer.getChildCount();
        for (int i = 0; i < len; i++) {
            EditText childI = (EditText) mVerifyCodesContainer.getChildAt(i);
            String childIText = childI.getText().toString();
            if (childIText.isEmpty() || i == 3) {
                childI.requestFocus();
                childI.setSelection(childIText.length());
                return;
            }
        }
    }

    @Override
    public void stopTimer() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        EditText et = ((EditText) v);

        // Acts only on a delete key press in an already empty field. Returning false lets the
        // field still handle the key as usual.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && et.getText().toString().length() == 0) {
            onBackspaceClick(et);
        }
        return false;
    }

    /**
     * Finds the field's index in the container and throws IllegalArgumentException if it is not a
     * child. For index 1 or more, it focuses the previous field and clears it; the first field has
     * no previous field. Example: delete in an empty third field focuses and clears the second.
     */
    private void onBackspaceClick(EditText et) {
        int pos = -1;
        int len = mVerifyCodesContainer.getChildCount();
        for (int i = 0; i < len; i++) {
            if (et == mVerifyCodesContainer.getChildAt(i)) {
                pos = i;
            }
        }

        if (pos == -1) {
            throw new IllegalArgumentException(et.hashCode() + " did not contained in mVerifyCodeContainer");
        }

        int preIndex = pos - 1;
        if (preIndex != -1) {
            EditText preEditText = (EditText) mVerifyCodesContainer.getChildAt(preIndex);
            if (et.getText().toString().length() == 0) {
                preEditText.requestFocus();
                preEditText.setText("");
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On press, focus goes to the first empty field rather than the touched one. Returning
        // true consumes the down event, so the touched field does not take focus itself.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            reRequestFocus();
            return true;
        }
        return false;
    }
}
