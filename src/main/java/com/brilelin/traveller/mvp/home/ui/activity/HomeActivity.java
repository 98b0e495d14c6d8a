/*
 * Runs the home screen: a drawer menu over a content frame that holds one TakeTaxiFragment, with
 * HomePresenter injected through a Dagger component built from HomeModule(this). onCreate opens an
 * MQTT connection when a stored user with a phone exists, and onDestroy closes it. initData
 * requests location permission, builds the fragment list and its FragmentChangeManager, locks the
 * drawer closed, checks the Getui client id, then asks the presenter for privacy and app-setting
 * info. Menu clicks go through OnClick to other activities or to WEB_APP_DOMAIN pages. The back
 * key and the "login_other" event both act on the current TakeTaxiFragment's tab state.
 */
package com.brilelin.traveller.mvp.home.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.gyf.barlibrary.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.brilelin.traveller.R;
import com.brilelin.traveller.app.service.GeTuiInit;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.home.component.DaggerHomeComponent;
import com.brilelin.traveller.mvp.home.contract.HomeContract;
import com.brilelin.traveller.mvp.home.module.HomeModule;
import com.brilelin.traveller.mvp.home.presenter.HomePresenter;
import com.brilelin.traveller.mvp.home.ui.fragment.RealTimeTransportFragment;
import com.brilelin.traveller.mvp.home.ui.fragment.TakeTaxiFragment;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.my.ui.MessageActivity;
import com.brilelin.traveller.mvp.my.ui.SettingActivity;
import com.brilelin.traveller.mvp.newindex.entity.AppUpdateInfo;
import com.brilelin.traveller.mvp.travel.ui.MoneyBagActivity;
import com.brilelin.traveller.mvp.travel.ui.TravelActivity;
import com.brilelin.traveller.utils.AppUtils;
import com.brilelin.traveller.utils.CommonUtil;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.PermissionUtils;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.brilelin.traveller.utils.fragmentChangeUtil.FragmentChangeManager;
import com.brilelin.traveller.utils.maputils.AMapUtils;
import com.brilelin.traveller.utils.mqtt.MqttUtils;
import com.brilelin.traveller.widget.AutoDrawerLayout;
import com.brilelin.traveller.widget.customdialog.BaseCustomDialog;
import com.brilelin.traveller.widget.dialog.ServiceAgreementDialog;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

/**
 * Implements HomeContract.View so the presenter can drive loading, messages, navigation and the
 * privacy dialog on this screen.
 */
public class HomeActivity extends WEActivity<HomePresenter>
        implements HomeContract.View {

    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    /**
     * Public and bound by HomeActivity_ViewBinding; initData locks it closed and onPause closes
     * the left drawer.
     */
    @BindView(R.id.drawer_layout)
    public AutoDrawerLayout drawerLayout;
    @BindView(R.id.tv_left_slide_menu_title)
    TextView tvLeftSlideMenuTitle;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    /**
     * A TextView despite its prefix; it shows the masked phone from setTextHide.
     */
    @BindView(R.id.iv_phone)
    TextView ivPhone;
    @BindView(R.id.rl_head_portrait)
    AutoRelativeLayout rlHeadPortrait;
    @BindView(R.id.iv_trip)
    ImageView ivTrip;
    @BindView(R.id.rl_trip)
    AutoRelativeLayout rlTrip;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.rl_money)
    AutoRelativeLayout rlMoney;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.rl_message)
    AutoRelativeLayout rlMessage;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rl_setting)
    AutoRelativeLayout rlSetting;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.rl_help)
    AutoRelativeLayout rlHelp;
    @BindView(R.id.rl_test)
    AutoRelativeLayout rlTest;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    /**
     * Holds only the TakeTaxiFragment added by addFragment, at index 0, and is handed to
     * FragmentChangeManager.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * onKeyDown and loginOther cast this to TakeTaxiFragment, so any fragment assigned here must
     * be of that type or a ClassCastException follows.
     */
    public Fragment currentFragment;
    /**
     * Time of the last isFastDoubleClick call in milliseconds; starts at 0.
     */
    private long lastClickTime;
    private BaseCustomDialog customDialog = null;

    private FragmentChangeManager fragmentChangeManager;
    /**
     * Replaced with a new dialog on each showServiceAgreenDialog call.
     */
    public ServiceAgreementDialog agreementDialog;


    /**
     * HomeModule(this) hands this view to the presenter graph, and inject() fills mPresenter
     * through HomeActivity_MembersInjector, so this must run before any mPresenter use in
     * initData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void statusBarCompat(ImmersionBar mImmersionBar) {
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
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
     * Key under which the support fragment manager stores its saved fragment state in the Bundle.
     */
    static final String FRAGMENTS_TAG = "android:support:fragments";

    @Override
    @Nullable
    protected void onCreate(Bundle savedInstanceState) {
        // Clears saved fragment state before super.onCreate, so the fragment manager restores no
        // old fragments; initData then adds a fresh TakeTaxiFragment without a restored duplicate.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable(FRAGMENTS_TAG, null);
        }
        super.onCreate(savedInstanceState);
        // MQTT starts only for a stored user with a non-empty phone, in the order build service,
        // subscribe with the JPush registration id, then connect.
        if (UserInfoUtils.getInstance().getInfo(this) != null && !TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(this).getPhone())) {

            MqttUtils.getInstance().buildEasyMqttService();
            MqttUtils.getInstance().subscribeJPush(JPushInterface.getRegistrationID(mApplication));
            MqttUtils.getInstance().connect();
        }
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_home, null, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initData() {


        // Both callbacks are empty, so the permission result does not change the rest of initData.
        PermissionUtils.location(HomeActivity.this, new PermissionUtils.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFail() {

            }
        });
        fragmentList = new ArrayList<>();
        addFragment();
        // Fragments from fragmentList are shown in the fl_content frame.
        fragmentChangeManager = new FragmentChangeManager(getSupportFragmentManager(), R.id.fl_content,
                fragmentList);
        // Locked closed, so a swipe cannot open the drawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        checkGetuiInit();
        mPresenter.getPrivacyInfo();
        mPresenter.getAppSettingInfo();
        // Masks the phone only when one is stored; otherwise ivPhone keeps its layout text.
        if (UserInfoUtils.getInstance().getInfo(this) != null && !TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(this).getPhone()))
            ivPhone.setText(setTextHide(UserInfoUtils.getInstance().getInfo(this).getPhone()));

    }

    /**
     * Unlike initData, this does no check: stored user info must exist and its phone must be
     * non-null with at least 3 characters, or setTextHide throws.
     */
    public void freshPhone() {
        ivPhone.setText(setTextHide(UserInfoUtils.getInstance().getInfo(this).getPhone()));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AMapUtils.getInstance().hideCarMarker("");
        // Closes the MQTT connection that onCreate may have opened.
        MqttUtils.getInstance().closeConnect();
    }

    /**
     * Replaces the characters at indices 3 to 6 with four asterisks, e.g. "13800001111" becomes
     * "138****1111". StringBuilder clamps an end past the length, so "1380" becomes "138****". A
     * phone shorter than 3 characters throws StringIndexOutOfBoundsException, and a null phone
     * throws from the StringBuilder constructor.
     */
    public String setTextHide(String phone) {
        StringBuilder telBuilder = new StringBuilder(phone);
        telBuilder.replace(3, 7, "****");
        return telBuilder.toString();

    }

    /**
     * Initializes Getui only when neither the cached "client_id" preference nor PushManager has a
     * client id, and only with a network; without one it shows an error snackbar and skips.
     */
    private void checkGetuiInit() {
        String client_id = DataHelper.getStringSF(this, "client_id");

        if (TextUtils.isEmpty(client_id) && TextUtils.isEmpty(PushManager.getInstance().getClientid(this))) {
            if (CommonUtil.isNetWorkConnected(this)) {// 有可用的网络才初始化，否则不初始化
                GeTuiInit.initClientId(this);// 初始化个推
            } else {
                UiUtils.SnackbarText(getString(R.string.network_error_nomal));
            }
        }
    }


    /**
     * Empty or null input gives "". Otherwise indices 4 to 13 (ten characters) become twelve
     * asterisks, so an 18-character id grows to 20: "ABCD1234567890WXYZ" becomes
     * "ABCD************WXYZ". Input shorter than 4 characters throws.
     */
    public String setTextIDCard(String idCard) {
        String result;
        if (TextUtils.isEmpty(idCard)) {
            result = "";
        } else {
            StringBuilder idCardBuilder = new StringBuilder(idCard);
            idCardBuilder.replace(4, 14, "************");
            result = idCardBuilder.toString();
        }

        return result;
    }

    /**
     * Kept across clicks and set only when login data is real-name valid and both values are
     * non-null, so earlier values stay in place otherwise.
     */
    private String idCard;
    private String name;


    /**
     * rl_coupon and rl_safe_center are bound here for clicks only and have no view fields.
     */
    @OnClick({R.id.rl_trip, R.id.rl_money, R.id.rl_message, R.id.rl_setting, R.id.rl_help, R.id.rl_test, R.id.tv_invite, R.id.rl_coupon, R.id.rl_safe_center})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.iv_msg:
            case R.id.rl_message:
                //消息
                startActivity(MessageActivity.class);
                break;
            case R.id.rl_trip:
                Bundle bundle = new Bundle();
                // Tells TravelActivity it was opened from the menu with "no_push" rather than from
                // a push.
                bundle.putString("status", "no_push");
                startActivity(TravelActivity.class, bundle);
                break;

            case R.id.rl_coupon:
                //我的优惠券
                toWebView(getString(R.string.WEB_APP_DOMAIN) + "/publicView/index.html#/couponList");
                break;
            case R.id.rl_safe_center:
                //安全中心
                boolean flag = false;
                if (DataCachingHelper.getInstance().getLoginData(this) != null) {
                    LoginEntity loginData = DataCachingHelper.getInstance().getLoginData(this);
                    flag = loginData.isRealValid();
                    if (flag) {
                        if (loginData.getIDCard() != null && loginData.getName() != null) {
                            idCard = loginData.getIDCard();
                            name = loginData.getName();
                        }
                    }

                }


                // Real-name-valid users get identityAuthentication=1 with the name and the id
                // masked by setTextIDCard; all others get identityAuthentication=0 with no
                // personal data.
                String identityAuthentication = flag ? "?identityAuthentication=1&name=" + name + "&idCard=" + setTextIDCard(idCard) : "?identityAuthentication=0";
                toWebView(getString(R.string.WEB_APP_DOMAIN) + "/publicView/index.html#/safetyCenter" + identityAuthentication);
                break;
            case R.id.rl_money:
                //我的钱包
                startActivity(MoneyBagActivity.class);
                break;
            case R.id.rl_setting:
                //设置
                startActivity(SettingActivity.class);
                break;

            case R.id.rl_help:
                //帮助
                String phone = UserInfoUtils.getInstance().getInfo(this) != null ? UserInfoUtils.getInstance().getInfo(this).getPhone() : "";
                toWebView(getString(R.string.WEB_APP_DOMAIN) + "/publicView/index.html#/problemsAndHelp?phone=" + phone);

                break;
            case R.id.rl_test:
                startActivity(Test400Activity.class);
                break;
            case R.id.tv_invite:
                //邀请有奖
                toHtml(getString(R.string.WEB_APP_DOMAIN) + "/publicView/index.html#/shareReward");
                break;
            default:
                break;
        }
    }


    /**
     * Returns true when this call comes within 300 ms of the previous one, and always records the
     * new time. Calls at 1000 and 1250 give 250, so true; the first call compares against 0, so it
     * is false.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return timeD <= 300;
    }


    /**
     * Puts the single TakeTaxiFragment at index 0 and makes it currentFragment, which onKeyDown
     * depends on.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void addFragment() {
        fragmentList.add(new TakeTaxiFragment());
        currentFragment = fragmentList.get(0);
    }


    /**
     * Back key: tab 1 lets the fragment handle it, tab 2 asks the RealTimeTransportFragment at
     * index 1 of its fragments to show its dialog, and otherwise exit needs two presses within
     * 2000 ms. Pressing at t and t+1500 exits; pressing at t+2500 only shows the hint again. Other
     * keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (((TakeTaxiFragment) currentFragment).tab == 1) {
                    ((TakeTaxiFragment) currentFragment).backHandle();
                    return true;
                } else if (((TakeTaxiFragment) currentFragment).tab == 2) {
                    ((RealTimeTransportFragment) ((TakeTaxiFragment) currentFragment).fragments.get(1)).showDialog();
                    return true;
                } else {
                    long secondTime = System.currentTimeMillis();
                    if (secondTime - firstTime > 2000) {
                        UiUtils.SnackbarText("再按一次退出程序");
                        firstTime = secondTime;
                    } else {
                        AppUtils.getInstance().exitApp();
                    }
                    return true;
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    long firstTime = 0;

    @Override
    public void onPause() {
        super.onPause();
        drawerLayout.closeDrawer(Gravity.LEFT);
    }

    @Subscriber(tag = "finish_home_activity")
    public void finishHomeActivity(String tag) {
    }

    /**
     * Saves the AppUpdateInfo under "app_privacy_info" only when the dialog's callback fires, so
     * dismissing without it leaves nothing stored.
     */
    @Override
    public void showServiceAgreenDialog(final AppUpdateInfo data) {
        agreementDialog = new ServiceAgreementDialog(this);
        agreementDialog.show();
        agreementDialog.setClickListener(new ServiceAgreementDialog.ClickListener() {
            @Override
            public void callback() {
                DataHelper.saveDeviceData(HomeActivity.this, "app_privacy_info", data);
            }
        });
    }

    /**
     * On a "login_other" event this resets the TakeTaxiFragment and cancels the task of the
     * RealTimeTransportFragment at index 1; the flag is not read.
     */
    @Subscriber(tag = "login_other")
    public void loginOther(boolean flag) {
        ((TakeTaxiFragment) currentFragment).backHandle();
        ((RealTimeTransportFragment) ((TakeTaxiFragment) currentFragment).fragments.get(1)).cancelTask();
    }


}
