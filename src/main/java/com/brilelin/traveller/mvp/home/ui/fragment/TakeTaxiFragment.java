/*
 * Runs the home map screen where the user switches between two ride tabs, sees nearby drivers and
 * adverts on a map, and moves into a confirm-booking or real-time stage. initView resets the
 * shared AMapUtils singleton, sets up the map and location updates, creates the bottom sheet, and
 * adds both the stage fragments and the tab fragments. The presenter answers through
 * getAdvertSuccess/getAdvertNull, which resize the bottom sheet, and getRoundDriverSuccess, which
 * compares driver snapshots to add, move or hide car markers. Shared fields steer everything:
 * isSpecialOrCarpool picks which tab fragment's state is read, tab records the current stage, and
 * isSecond pauses driver polling. A 5-second Timer polls drivers only on tab 0 and is stopped on
 * map moves, onStop and switching to tab 1.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.BaseLazyLoadWEFragment;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.confirmusecar.ui.ConfirmUseCarFragment;
import com.brilelin.traveller.mvp.home.adapter.BottomAdvertAdapter;
import com.brilelin.traveller.mvp.home.component.DaggerTakeTaxiComponent;
import com.brilelin.traveller.mvp.home.contract.TakeTaxiContract;
import com.brilelin.traveller.mvp.home.entity.IsOpenTripType;
import com.brilelin.traveller.mvp.home.entity.MoreDrivers;
import com.brilelin.traveller.mvp.home.module.TakeTaxiModule;
import com.brilelin.traveller.mvp.home.presenter.TakeTaxiPresenter;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.login.ui.LoginNewActivity;
import com.brilelin.traveller.mvp.model.entity.CityEntity;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.brilelin.traveller.mvp.model.entity.rxbus.UserCarAtonce;
import com.brilelin.traveller.mvp.my.ui.MessageActivity;
import com.brilelin.traveller.mvp.newindex.listener.MyOrientationListener;
import com.brilelin.traveller.mvp.selectcity.ui.SelectCityActivity;
import com.brilelin.traveller.mvp.travel.ui.BitmapUtil;
import com.brilelin.traveller.utils.CityUtis;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.MobileUtils;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.brilelin.traveller.utils.Utils;
import com.brilelin.traveller.utils.maputils.AMapUtils;
import com.brilelin.traveller.utils.maputils.LocationUtilNew;
import com.brilelin.traveller.widget.AutoSlidingTabLayout;
import com.brilelin.traveller.widget.CustomTextSwitcher;
import com.brilelin.traveller.widget.NoScrollViewPager;
import com.brilelin.traveller.widget.customdialog.SecurityDialog;
import com.brilelin.traveller.widget.dialog.CommonDialog;
import com.brilelin.traveller.widget.rxbus.RxBus;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the MVP view for TakeTaxiPresenter, receives notice-ticker clicks, and is told by
 * AMapUtils when the map starts and stops moving so driver polling can pause.
 */
public class TakeTaxiFragment extends BaseLazyLoadWEFragment<TakeTaxiPresenter> implements TakeTaxiContract.View, CustomTextSwitcher.OnItemClickListener, AMapUtils.MapStatusUpdateCallBack {
    /**
     * Request code for the city picker; onActivityResult only acts on it together with RESULT_OK.
     */
    private static final int REQUEST_SELECT_CITY = 0;
    @BindView(R.id.rl_tab_and_location)
    RelativeLayout rlTabAndLocation;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_tab_content)
    LinearLayout rl_tab_content;
    @BindView(R.id.nsv_content)
    NestedScrollView nsv_content;
    @BindView(R.id.rcv_bottom_advert)
    RecyclerView rcv_bottom_advert;
    @BindView(R.id.astl_tab)
    AutoSlidingTabLayout astl_tab;
    @BindView(R.id.vp_content)
    NoScrollViewPager viewPager;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.fl_bottom)
    RelativeLayout fl_bottom;
    @BindView(R.id.cv_content)
    CardView cv_content;
    @BindView(R.id.amap)
    MapView amap;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.iv_my)
    ImageView iv_my;
    @BindView(R.id.iv_safe)
    ImageView ivSafe;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    /**
     * One notice bar shared by both tabs; which CustomTextSwitcher inside it is visible decides
     * whose notices scroll.
     */
    @BindView(R.id.rl_notice)
    public LinearLayout rlNoticeAdSpecial;
    @BindView(R.id.tv_notice_ad_content_special)
    CustomTextSwitcher tvNoticeAdContentSpecial;
    @BindView(R.id.tv_notice_ad_content_carpool)
    CustomTextSwitcher tvNoticeAdContentCarpool;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.v_background)
    View v_background;
    @BindView(R.id.tv_licheng_and_time)
    TextView tv_licheng_and_time;
    @BindView(R.id.tv_airport_service)
    LinearLayout tv_airport_service;
    @BindView(R.id.iv_map_ripple)
    ImageView ivMapRipple;
    /**
     * Back arrow shown only outside the first stage; getNotchParams pushes it below a display
     * cutout.
     */
    @BindView(R.id.iv_back_map)
    public ImageView ivBackMap;
    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    /**
     * Last bottom advert list from the presenter; null or empty picks the smaller peek heights in
     * initBottomSheet.
     */
    public List<AdvertiseBean> advertBottomList;
    /**
     * Value 2 makes the back arrow hand off to RealTimeTransportFragment instead of backHandle,
     * and showNotice only shows the notice bar at 0.
     */
    public int tab = 0;//首页为0，确认用车为1，实时用车为2
    public BottomAdvertAdapter advertAdapter;
    Unbinder unbinder;
    /**
     * Set by the advert callbacks; when true the peek height gains 41dp and setBottomCollapsed is
     * allowed to act.
     */
    private boolean isBottomAdvert = false;
    /**
     * Page order is fixed: index 0 is specialCarFragment and 1 is carPoolFragment, matching the
     * values of isSpecialOrCarpool.
     */
    public ArrayList<Fragment> speOrCarfragments;
    public SpecialCarFragment specialCarFragment;
    public CarPoolFragment carPoolFragment;
    /**
     * Compared with the chosen end city in updateHeader type 6, by equality or containment either
     * way, to decide whether the service area is redrawn.
     */
    public String lastCity = "";
    /**
     * aroundDrivers is the snapshot from the previous poll; the other four lists are rebuilt on
     * every poll in getRoundDriverSuccess.
     */
    public List<MoreDrivers.AroundDriversBean> aroundDrivers, sameDrivers, lastSameDrivers, hideDrivers, showDrivers;
    private MyOrientationListener myOrientationListener;
    /**
     * Fragment tags indexed in step with the fragments list, so the tag at index i goes to the
     * fragment at index i.
     */
    private String[] fragmentsTags = new String[]{ConfirmUseCarFragment.TAG, RealTimeTransportFragment.TAG};
    private float mCurrentDirection = 0;
    ConfirmUseCarFragment confirmUseCarFragment;
    public ArrayList<Fragment> fragments;
    /**
     * Drives the tab-content panel; its peek height is recomputed whenever adverts or the tab
     * change.
     */
    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;//底部
    boolean isFirstLoc = true; // 是否首次定位
    AMapUtils aMapUtils;
    AMap aMap;
    private LatLng ll;//地标
    private LinearLayout ll_map_animation;
    public AMapLocation mCurrentLoc;
    private CommonDialog dialog;
    private int GPS_REQUEST_CODE = 100;
    /**
     * Also selects the advert category sent to the presenter: 2 for index 0, 1 for index 1.
     */
    public int isSpecialOrCarpool = 0;//0为特惠拼车，1为优享拼车
    /**
     * True until the first location fix centers the map; the GPS dialog's positive button sets it
     * back to true so the next fix recenters.
     */
    private boolean isFirst = true;
    /**
     * While true, the timer task skips polling and any driver result that arrives clears the car
     * markers.
     */
    public boolean isSecond = false;//是否处于二段流程
    private TimerTask timerTask;
    private Timer timer;
    private Intent intent;
    private String lats;
    /**
     * Copied from the active tab fragment on each slide so the collapse branch knows whether to
     * bring the notice bar back.
     */
    private boolean isWheelAdvertisement = false;
    /**
     * Bottom-sheet top in pixels from the previous slide callback; 0 means there is no previous
     * sample to compare against.
     */
    private int lastScrollViewMarginTop = 0;
    private AMapUtils mMapUtil;
    private static String PATH = "custom_map_config";
    /**
     * Filled from the style asset in setMapCustomStyleFile before initAMap enables it and passes
     * it to the map.
     */
    private CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();

    public static TakeTaxiFragment newInstance() {
        return new TakeTaxiFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger graph that injects mPresenter, giving TakeTaxiModule this fragment as
        // the view.
        DaggerTakeTaxiComponent
                .builder()
                .appComponent(appComponent)
                .takeTaxiModule(new TakeTaxiModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sizes the top bar to 45dp plus the status bar and sets its icons' top margins from that
     * height. Example: a 24dp status bar gives 69dp, which is over 60dp, so the icons get a 30dp
     * margin and the dot 40dp; a 10dp status bar gives 55dp, so they get 20dp and 30dp.
     */
    private void initLayout() {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();//设置layout的高度
        int height = UiUtils.dip2px(45) + DeviceUtils.getStatuBarHeight(getContext());
        params.height = height;
        rlTop.setLayoutParams(params);

        boolean isHeight = height > UiUtils.dip2px(60);
        Log.e("zzz", "initLayout: "+isHeight );
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) iv_my.getLayoutParams();//设置顶部边距
        params2.topMargin = UiUtils.dip2px(isHeight?30:20);
        iv_my.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) ivMsg.getLayoutParams();//设置顶部边距
        params3.topMargin = UiUtils.dip2px(isHeight?30:20);
        ivMsg.setLayoutParams(params3);
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) tvCity.getLayoutParams();//设置顶部边距
        params4.topMargin = UiUtils.dip2px(isHeight?30:20);
        tvCity.setLayoutParams(params4);

        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) tvDot.getLayoutParams();//设置顶部边距
        params5.topMargin = UiUtils.dip2px(isHeight?40:30);
        tvDot.setLayoutParams(params5);
    }

    /**
     * Set-up order matters here: the singleton map state left by another screen is cleared first,
     * the map view is bound before the bottom sheet exists, and the bottom sheet exists before
     * adverts are requested.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    protected void initView(View rootView) {
        AMapUtils.getInstance().clearRecommend();

        AMapUtils.getInstance().isBlueArea = false;
        AMapUtils.getInstance().hideArea();
        AMapUtils.getInstance().specialOrCarpool = 0;
        // Tab 0 is the default, so the current trip type starts at 2, the value getcurrentTripType
        // gives fragment type 0; both city trip-type codes are requested up front.
        IsOpenTripType.setCurrentType(2);
        mPresenter.getCurrentCityTripType(2);
        mPresenter.getCurrentCityTripType(1);
        // Looked up before initAMap because aMapUtils.init takes it as the animation container.
        ll_map_animation = rootView.findViewById(R.id.ll_map_animation);

        initLayout();

        initAMap();

        // Must be assigned before getBottomAdvert, because getAdvertSuccess goes on to
        // initBottomSheet, which dereferences it.
        bottomSheetBehavior = BottomSheetBehavior.from(rl_tab_content);
        mPresenter.getBottomAdvert(2);
        addFragment();
        // Reused by the click handler for both the city picker and the message screen; each use
        // sets its own target class.
        intent = new Intent();
        tvNoticeAdContentSpecial.setOnItemClickListener(this);
        tvNoticeAdContentCarpool.setOnItemClickListener(this);
        initTab();
        // Runs last so the back arrow already has layout params when the posted cutout check
        // adjusts them.
        getNotchParams();

    }

    /**
     * Creates a timer only when both timer and task are null, so the repeated calls from onResume,
     * tab switches and map-move end never stack a second poller. The task runs on the Timer's own
     * thread, first with no delay and then every 5000 ms, asking the presenter for drivers around
     * the center marker unless the screen is in the second stage or the marker has no position.
     */
    private void initTimer() {
        if (timer == null && timerTask == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (!isSecond && AMapUtils.getInstance().mCenterMarker != null && AMapUtils.getInstance().mCenterMarker.getPosition() != null) {
                        LatLng centerLatlng = AMapUtils.getInstance().mCenterMarker.getPosition();
                        mPresenter.getRoundDriver(centerLatlng.latitude, centerLatlng.longitude);
                    }
                }
            };
            timer.schedule(timerTask, 0, 5000);
        }


    }

    /**
     * 全面屏获取刘海屏参数
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private void getNotchParams() {
        // Posting to the decor view delays the check until the window insets are attached. When
        // the cutout reports bounding rects, the back arrow's top margin becomes the safe top
        // inset plus 10 px; for example an 80 px inset gives 90 px. A NoSuchMethodError is
        // swallowed and leaves the margin unchanged.
        final View decorView = getActivity().getWindow().getDecorView();
        decorView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();
                    if (displayCutout != null) {
                        Log.e("TAG", "安全区域距离屏幕顶部的距离 SafeInsetTop:" + displayCutout.getSafeInsetTop());
                        List<Rect> rects = displayCutout.getBoundingRects();
                        if (rects == null || rects.size() == 0) {
                            Log.e("TAG", "不是刘海屏");
                            return;
                        }
                        //大于0表示有刘海
                        Log.e("TAG", "刘海屏数量:" + rects.size());
                        for (Rect rect : rects) {
                            Log.e("TAG", "刘海屏区域：" + rect);
                        }
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivBackMap.getLayoutParams();//设置顶部边距
                        params.topMargin = displayCutout.getSafeInsetTop() + 10;
                        ivBackMap.setLayoutParams(params);
                    }
                } catch (NoSuchMethodError e) {
                }
            }
        });
    }


    /**
     * Collapses the sheet, then chooses a peek height: tab 0 with no adverts 228dp, tab 0 with
     * adverts 269dp or 216dp for type 4, tab 1 with 175dp or 216dp. updateTabAndLocBottomHeight
     * then recomputes the peek through updateViewParamsHeight, and that value is the one that
     * stays. Installing the callback replaces any earlier one, so repeated advert results do not
     * add listeners.
     */
    private void initBottomSheet() {
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (isSpecialOrCarpool == 0) {
            if (advertBottomList == null || advertBottomList.size() == 0) {
                bottomSheetBehavior.setPeekHeight(UiUtils.dip2px(228));
            } else {
                if (specialCarFragment != null && specialCarFragment.type != 4) {
                    bottomSheetBehavior.setPeekHeight(UiUtils.dip2px(269));
                } else if (specialCarFragment != null && specialCarFragment.type == 4) {
                    bottomSheetBehavior.setPeekHeight(UiUtils.dip2px(216));
                }
            }
        } else {
            if (advertBottomList == null || advertBottomList.size() == 0) {
                bottomSheetBehavior.setPeekHeight(UiUtils.dip2px(175));
            } else {
                bottomSheetBehavior.setPeekHeight(UiUtils.dip2px(216));
            }
        }
        updateTabAndLocBottomHeight();
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Re-read on every slide because the active tab fragment can change its notice
                // flag at any time.
                isWheelAdvertisement = isSpecialOrCarpool == 0 ? specialCarFragment.isWheelAdvertisement : carPoolFragment.isWheelAdvertisement;
                int screenHeight = UiUtils.getScreenHeidth();
                // Extra dp added to the row's bottom margin for three exact screen heights taller
                // than 1920 px; for example 2201 gives 30dp, and every other height gives 0.
                int dimens = 0;
                if (screenHeight > 1920) {//不同的屏幕有不同的适配问题
                    if (screenHeight == 2201) {
                        dimens = 30;
                    } else if (screenHeight == 2265 || screenHeight == 3020) {
                        dimens = 25;
                    }
                }
                // Only in-between offsets are handled here; the exact 0 and 1 ends have their own
                // branches below.
                if (slideOffset > 0 && slideOffset < 1) {
                    int currentScrollViewMarginTop = bottomSheet.getTop();//获取当前底部面板的顶部位置


                    // topHeight begins as the top bar's height and grows by the notice bar and the
                    // airport row when they apply.
                    rlTop.measure(0, 0);
                    int topHeight = rlTop.getHeight();
                    // Skipped on the first sample after a collapse, since the drag direction needs
                    // a previous top to compare with.
                    if (lastScrollViewMarginTop != 0) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTabAndLocation.getLayoutParams();//设置底部边距
                        // Keeps the tab-and-location row resting on the sheet's edge. Example: a
                        // 1920 px screen, a sheet top of 1200 px and 0dp extra give a 720 px
                        // bottom margin.
                        params.bottomMargin = UiUtils.getScreenHeidth() - currentScrollViewMarginTop + UiUtils.dip2px(dimens);
                        rlTabAndLocation.setLayoutParams(params);
                        if (lastScrollViewMarginTop > currentScrollViewMarginTop) {//底部面板向上展开
                            if (rlNoticeAdSpecial.getVisibility() == View.VISIBLE) {
                                // Adds the notice bar's height minus a 5dp overlap plus the
                                // airport row, giving the height of the header block the sheet
                                // must not cover.
                                topHeight += rlNoticeAdSpecial.getHeight() - UiUtils.dip2px(5) + tv_airport_service.getHeight();
                            } else {
                                topHeight = rlTop.getHeight() + tv_airport_service.getHeight();
                            }
                            // Thresholds from least to most overlap: the safety icon hides once
                            // the row's full height would reach the header, the row itself hides
                            // at half its height, and the header slides away when the sheet top
                            // reaches it.
                            if (currentScrollViewMarginTop - rlTabAndLocation.getHeight() <= topHeight) {
                                if (ivSafe.getVisibility() == View.VISIBLE)
                                    ivSafe.setVisibility(View.INVISIBLE);
                            }
                            if (currentScrollViewMarginTop - rlTabAndLocation.getHeight() * 0.5 <= topHeight) {
                                rlTabAndLocation.setVisibility(View.GONE);
                            }
                            if (currentScrollViewMarginTop <= topHeight) {//顶部tab判断逻辑
                                if (rlNoticeAdSpecial.getVisibility() == View.VISIBLE) {
                                    // Slides the view 500 px up over 600 ms; visibility becomes
                                    // GONE right after the animation starts, so the slide plays
                                    // while the layout drops the view.
                                    TranslateAnimation animationOut = new TranslateAnimation(0, 0, 0f, -500f);
                                    animationOut.setDuration(600);//动画时间
                                    rlNoticeAdSpecial.startAnimation(animationOut);
                                    rlNoticeAdSpecial.setVisibility(View.GONE);
                                    tv_airport_service.startAnimation(animationOut);
                                    tv_airport_service.setVisibility(View.GONE);
                                    v_background.setVisibility(View.VISIBLE);
                                } else if (rlTop.getVisibility() == View.VISIBLE) {
                                    TranslateAnimation animationOut = new TranslateAnimation(0, 0, 0f, -500f);
                                    animationOut.setDuration(600);//动画时间
                                    rlTop.startAnimation(animationOut);
                                    rlTop.setVisibility(View.GONE);
                                    tv_airport_service.setVisibility(View.GONE);
                                    v_background.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {//底部面板向下收起
                            // Mirrors the opening branch: the header comes back once the sheet top
                            // clears it, and the row and safety icon come back at half and full
                            // row height below the header.
                            if (currentScrollViewMarginTop > topHeight) {
                                if (rlTop.getVisibility() == View.GONE) {
                                    TranslateAnimation animationIn = new TranslateAnimation(0, 0, -500f, 0f);
                                    animationIn.setDuration(600);//动画时间
                                    rlTop.startAnimation(animationIn);
                                    rlTop.setVisibility(View.VISIBLE);
                                    tv_airport_service.setVisibility(View.VISIBLE);
                                    v_background.setVisibility(View.GONE);
                                }
                            }
                            // Recomputed from the current header height so the reappear thresholds
                            // account for the notice bar only when the active tab has one.
                            if (isWheelAdvertisement) {
                                topHeight += rlNoticeAdSpecial.getHeight() - UiUtils.dip2px(5) + tv_airport_service.getHeight();
                            } else {
                                topHeight = rlTop.getHeight() + tv_airport_service.getHeight();
                            }
                            if (isWheelAdvertisement) {//滚动通知判断逻辑
                                if (currentScrollViewMarginTop > topHeight) {
                                    if (rlNoticeAdSpecial.getVisibility() == View.GONE) {
                                        TranslateAnimation animationIn = new TranslateAnimation(0, 0, -500f, 0f);
                                        animationIn.setDuration(600);//动画时间
                                        rlNoticeAdSpecial.startAnimation(animationIn);
                                        rlNoticeAdSpecial.setVisibility(View.VISIBLE);
                                        tv_airport_service.startAnimation(animationIn);
                                        tv_airport_service.setVisibility(View.VISIBLE);
                                        v_background.setVisibility(View.GONE);
                                    }
                                }
                            }
                            if (currentScrollViewMarginTop > rlTabAndLocation.getHeight() / 2 + topHeight) {
                                rlTabAndLocation.setVisibility(View.VISIBLE);
                            }
                            if (currentScrollViewMarginTop > rlTabAndLocation.getHeight() + topHeight) {
                                ivSafe.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Saved so the next callback can tell whether the sheet is moving up or down.
                    lastScrollViewMarginTop = currentScrollViewMarginTop;
                } else if (slideOffset == 0) {//向下滑动收起
                    // At full collapse the row sits on the peek height, and the saved top resets
                    // to 0 so the next drag starts without a direction.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTabAndLocation.getLayoutParams();//设置底部边距
                    params.bottomMargin = bottomSheetBehavior.getPeekHeight();
                    rlTabAndLocation.setLayoutParams(params);
                    lastScrollViewMarginTop = 0;

                } else if (slideOffset == 1) {//向上滑动展开
                    // Fully expanded: only a visible row is moved, to the sheet's full height.
                    if (rlTabAndLocation.getVisibility() == View.VISIBLE) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTabAndLocation.getLayoutParams();//设置底部边距
                        params.bottomMargin = bottomSheet.getHeight();
                        rlTabAndLocation.setLayoutParams(params);
                    }
                }
            }
        });
        // Shared with AMapUtils so map-side code can collapse or read the same sheet.
        AMapUtils.getInstance().setBottomSheetBehavior(bottomSheetBehavior);

    }

    /**
     * Places the row just above the sheet's current top, with margin equal to screen height minus
     * that top, and only while the row is visible.
     */
    private void measureRlTabAndLocationHeight() {
        if (rlTabAndLocation.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTabAndLocation.getLayoutParams();//设置底部边距
            params.bottomMargin = UiUtils.getScreenHeidth() - rl_tab_content.getTop();
            rlTabAndLocation.setLayoutParams(params);
        }
    }

    /**
     * Builds the two tab pages and wires tab selection, which switches every piece of state that
     * depends on isSpecialOrCarpool.
     */
    public void initTab() {
        speOrCarfragments = new ArrayList<>();
        specialCarFragment = new SpecialCarFragment();
        carPoolFragment = new CarPoolFragment();
        speOrCarfragments.add(specialCarFragment);
        speOrCarfragments.add(carPoolFragment);
        astl_tab.setViewPager(viewPager, getResources().getStringArray(R.array.main_tab), getActivity(), speOrCarfragments);
        astl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab index becomes the mode flag, and adverts are re-requested for that mode:
                // category 2 for tab 0, 1 for tab 1.
                isSpecialOrCarpool = position;
                mPresenter.getBottomAdvert(isSpecialOrCarpool == 0 ? 2 : 1);
                updateTabAndLocBottomHeight();
                // Resets the zoom to 16 only when it differs, so reselecting at that zoom causes
                // no camera animation.
                if (aMap!=null&&aMap.getCameraPosition().zoom != 16.0F) {
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(16.0F));
                }
                if (position == 0) {
                    rlNoticeAdSpecial.setVisibility(specialCarFragment.isWheelAdvertisement ? View.VISIBLE : View.GONE);
                    tvNoticeAdContentSpecial.setVisibility(View.VISIBLE);
                    tvNoticeAdContentCarpool.setVisibility(View.GONE);
                    tvNoticeAdContentCarpool.stopFlipping();
                    tvNoticeAdContentSpecial.startFlipping();
                    specialCarFragment.getCoverAdvertise();
                    // The start location passes from the tab being left to the tab being entered,
                    // so both show the same point.
                    specialCarFragment.location = carPoolFragment.location;
                    specialCarFragment.initView(specialCarFragment.type);
                    AMapUtils.getInstance().hideArea();
                    AMapUtils.getInstance().specialOrCarpool = 0;
                    // Also sets AMapUtils.specialOrCarpool and the open trip type so map-side code
                    // matches the tab; tab 0 restarts driver polling.
                    IsOpenTripType.setCurrentType(getcurrentTripType(specialCarFragment.type));
                    mPresenter.getCurrentCityTripType(2);
                    AMapUtils.getInstance().showPop();
                    initTimer();
                } else {
                    rlNoticeAdSpecial.setVisibility(carPoolFragment.isWheelAdvertisement ? View.VISIBLE : View.GONE);
                    tvNoticeAdContentSpecial.setVisibility(View.GONE);
                    tvNoticeAdContentCarpool.setVisibility(View.VISIBLE);
                    carPoolFragment.location = specialCarFragment.location;
                    carPoolFragment.initView(carPoolFragment.type);
                    tvNoticeAdContentCarpool.startFlipping();
                    tvNoticeAdContentSpecial.stopFlipping();
                    carPoolFragment.getCoverAdvertise();
                    // Tab 1 always uses a 175dp card, whatever the fragment type.
                    updateViewParamsHeight(175);
                    AMapUtils.getInstance().specialOrCarpool = 1;
                    IsOpenTripType.setCurrentType(getcurrentTripType(carPoolFragment.type));
                    mPresenter.getCurrentCityTripType(1);
                    // Stops polling and clears driver markers, since drivers are only shown on tab
                    // 0.
                    stopTimer();
                    // Area drawing, point reset and popup run on a new thread in this order: the
                    // area is drawn before its points are reset and it is marked blue.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AMapUtils.getInstance().drawAreaNew();
                            carPoolFragment.resetPointsList();
                            AMapUtils.getInstance().setBlueArea();
                            AMapUtils.getInstance().showPop();
                        }
                    }).start();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Cancels and nulls both the timer and the task so initTimer can create a fresh pair, then
     * drops the driver snapshot and calls hideCarMarker with an empty code, as
     * getRoundDriverSuccess does when polling is off.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (aroundDrivers != null)
            aroundDrivers.clear();
        AMapUtils.getInstance().hideCarMarker("");
    }

    /**
     * 底部advert的动态高度
     *
     * @param paramsHeight
     */
    public void updateViewParamsHeight(int paramsHeight) {
        ViewGroup.LayoutParams linearParams = cv_content.getLayoutParams();
        linearParams.height = UiUtils.dip2px(paramsHeight);
        cv_content.setLayoutParams(linearParams);
        if (bottomSheetBehavior != null) {
            if (isBottomAdvert)
                bottomSheetBehavior.setPeekHeight(UiUtils.dip2px(paramsHeight + 41));
            else
                bottomSheetBehavior.setPeekHeight(UiUtils.dip2px(paramsHeight));
        }
    }

    /**
     * Tab 0 uses a 175dp card for type 4 and 228dp otherwise, then collapses the sheet; tab 1 uses
     * 175dp. The row's bottom margin is then set to the resulting peek, so with adverts on tab 0
     * type 2 it sits 269dp up.
     */
    public void updateTabAndLocBottomHeight() {
        if (bottomSheetBehavior != null) {
            if (isSpecialOrCarpool == 0) {
                int height = 0;
                if (specialCarFragment.type == 4) {
                    height = 175;
                } else {
                    height = 228;
                }
                updateViewParamsHeight(height);
                setBottomCollapsed();
            } else {
                updateViewParamsHeight(175);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTabAndLocation.getLayoutParams();//设置底部边距
            params.bottomMargin = bottomSheetBehavior.getPeekHeight();
            rlTabAndLocation.setLayoutParams(params);
        }
    }

    /**
     * Index 0 is the confirm fragment and 1 the real-time fragment, the same indexes that
     * showVerifyFragment and showAtOnceUserCarFragment pass to showFragment.
     */
    private void addFragment() {
        fragments = new ArrayList<>();
        confirmUseCarFragment = ConfirmUseCarFragment.newInstance();
        fragments.add(confirmUseCarFragment);
        RealTimeTransportFragment realTimeTransportFragment = new RealTimeTransportFragment();
        fragments.add(realTimeTransportFragment);
        showFragment(0, false);
    }

    /**
     * 显示底部fragment
     *
     * @param position
     */
    public void showFragment(int position, boolean hasAnim) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (hasAnim) {
            transaction.setCustomAnimations(R.anim.bottom_out, R.anim.bottom_in);
        }
        if(fragments!=null){
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment != null) {
                    if (!fragment.isAdded()) {
                        transaction.add(R.id.fl_bottom, fragment, fragmentsTags[i]);
                    }
                }
                if (position != i) {
                    transaction.hide(fragment);
                }
            }
            transaction.show(fragments.get(position));
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * Reads the whole style asset into a buffer sized by available() with a single read, then
     * hands the bytes to the style options. An IOException is printed and leaves the options
     * without style data; the stream is always closed.
     */
    private void setMapCustomStyleFile(Context context) {
        String styleName = "style.data";
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(styleName);
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            if (mapStyleOptions != null) {
                mapStyleOptions.setStyleData(b);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Transparent stroke and fill colours remove the accuracy circle so only the custom icon
     * shows; backHandle applies this again when returning to the first stage.
     */
    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_v2));
        myLocationStyle.myLocationType(5);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * The singleton is initialised with the map and animation views before its map is read, and
     * the style is applied before location display is enabled and updates start.
     */
    private void initAMap() {
        aMapUtils = AMapUtils.getInstance();
        aMapUtils.init(getActivity(), amap, ll_map_animation, ivTop, ivBottom);
        aMapUtils.statusUpdate();
        aMap = aMapUtils.aMap;
        setMapCustomStyleFile(getActivity());
        mapStyleOptions.setEnable(true);
        aMap.setCustomMapStyle(mapStyleOptions);
        setupLocationStyle();
        aMap.setMyLocationEnabled(true);
        LocationUtilNew.getInstance().initOption(getActivity(), false);
        LocationUtilNew.getInstance().startLocation();
        LocationUtilNew.getInstance().setLocationListener(new LocationUtilNew.GetLocationSuccseeListener() {
            @Override
            public void getLocation(AMapLocation location) {
                mCurrentLoc = location;
                DataHelper.SetStringSF(getActivity(), "location_city", location.getCity());
                DataHelper.SetStringSF(getActivity(), "lat", location.getLatitude() + "");
                DataHelper.SetStringSF(getActivity(), "lon", location.getLongitude() + "");
                if (isFirst) {
                    isFirst = false;

                    goCenter(location);
                    if (isSpecialOrCarpool == 0) {
                        initTimer();
                    }
                    updateHeader(0, location.getCity(), "");
                }


            }

            @Override
            public void locationFail() {
                // On failure before any fix, the map falls back to the default center; isFirst
                // stays true so a later success still recenters.
                if (isFirst) {
                    goCenter(null);
                }

            }
        });
    }

    /**
     * With a location, centers on it. With null, it prompts for GPS and centers on a fixed point,
     * caching the header city text with that point's coordinates. Both paths end at zoom 16.
     */
    public void goCenter(AMapLocation location) {
        //定位我的位置
        if (location != null) {
            mCurrentLoc = location;
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            lats = lat + "";
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lon)));//设置定位点为屏幕中心点
        } else {
            openGPSSEtting();
            double lat = 30.679943;
            double lon = 104.067923;
            ll = new LatLng(lat, lon);//中心
            aMap.moveCamera(CameraUpdateFactory.newLatLng(ll));//设置定位点为屏幕中心点
            DataHelper.SetStringSF(getActivity(), "location_city", tvCity.getText().toString());
            DataHelper.SetStringSF(getActivity(), "lat", lat + "");
            DataHelper.SetStringSF(getActivity(), "lon", lon + "");
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16.0F));

    }


    /**
     * 检查GPS是否已开启
     *
     * @return
     */
    private boolean checkGpsIsOpen() {
        // Reports only the GPS provider; network location being on does not count.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 打开GPS设置界面
     */
    public void openGPSSEtting() {
        // The prompt appears only on API 28 and above, and only when GPS is off. The positive
        // button sets isFirst to true so the first fix after returning recenters, then opens
        // system location settings for a result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!checkGpsIsOpen()) {
                dialog = new CommonDialog(getActivity());
                dialog.setMessage("检测到您未开启定位，是否立即开启？").setTitle("温馨提示")
                        .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        isFirst = true;
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, GPS_REQUEST_CODE);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
            }
        }

    }

    /**
     * true restores the header and airport row and hides the back arrow and mileage text; false
     * does the reverse. The hidden header is INVISIBLE rather than GONE, so it keeps its space.
     */
    public void showTopLayout(boolean isShow) {
        if (isShow) {
            TranslateAnimation animationIn = new TranslateAnimation(0, 0, -500f, 0f);
            animationIn.setDuration(600);//动画时间
            rlTop.startAnimation(animationIn);
            rlTop.setVisibility(View.VISIBLE);
            tv_airport_service.setVisibility(View.VISIBLE);
            ivBackMap.setVisibility(View.GONE);
            tv_licheng_and_time.setVisibility(View.GONE);
        } else {
            TranslateAnimation animationOut = new TranslateAnimation(0, 0, 0f, -500f);
            animationOut.setDuration(600);//动画时间
            rlTop.startAnimation(animationOut);
            rlTop.setVisibility(View.INVISIBLE);
            tv_airport_service.setVisibility(View.GONE);
            ivBackMap.setVisibility(View.VISIBLE);
            tv_licheng_and_time.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_city, R.id.iv_my, R.id.iv_msg, R.id.iv_back_map, R.id.iv_location, R.id.tv_airport_service, R.id.iv_safe})
    void click(View v) {
        // The profile, message and airport buttons require a stored user with a non-empty phone;
        // otherwise the login screen opens and nothing else happens.
        switch (v.getId()) {
            case R.id.tv_city:
                intent.setClass(getActivity(), SelectCityActivity.class);
                startActivityForResult(intent, REQUEST_SELECT_CITY);
                break;
            case R.id.iv_my:
                if (UserInfoUtils.getInstance().getInfo(getActivity()) == null || TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(getActivity()).getPhone())) {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                    return;
                }
                ((HomeActivity) getActivity()).drawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.iv_msg:
                if (UserInfoUtils.getInstance().getInfo(getActivity()) == null || TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(getActivity()).getPhone())) {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                    return;
                }
                // The message screen is not started here; a Message with what 0 carrying the
                // intent is posted under the appmanager_message tag for a subscriber to launch,
                // and the unread dot is cleared.
                intent.setClass(getActivity(), MessageActivity.class);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = intent;
                EventBus.getDefault().post(msg, "appmanager_message");
                tvDot.setVisibility(View.GONE);
                break;
            case R.id.iv_back_map:
                if (tab == 2) {
                    RealTimeTransportFragment realtime = (RealTimeTransportFragment) fragments.get(1);
                    realtime.showDialog();
                } else {
                    backHandle();
                }
                break;
            case R.id.iv_location:
                // Collapses the sheet first so the recentred map is not hidden behind an expanded
                // panel.
                setBottomCollapsed();
                toFixPosition();
                break;
            case R.id.tv_airport_service:
                if (UserInfoUtils.getInstance().getInfo(getActivity()) == null || TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(getActivity()).getPhone())) {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                    return;
                }
                toWebView(getString(R.string.WEB_APP_DOMAIN) + "/publicView/index.html#/airportService/app", "");
                break;
            case R.id.iv_safe:
                SecurityDialog dialog = new SecurityDialog(getContext(), R.style.dialogstyle);
                dialog.show();
                break;
        }
    }

    /**
     * Returns from the second stage to the first: polling is allowed again, the snapshot is
     * dropped, the location style and recommendation markers are reset, the header and tab panel
     * come back, and both tab fragments clear their entries. On tab 1 the area is redrawn, and for
     * type 6 the cached city is first reset to the header city.
     */
    public void backHandle() {
        isSecond = false;
        if (aroundDrivers != null)
            aroundDrivers.clear();
        setupLocationStyle();
        if (aMap != null) {
            aMap.setMyLocationEnabled(true);
        }
        AMapUtils.getInstance().clearRecommend();
        showTopLayout(true);//显示顶部tab
        hideVerifyFragment();//二段头部隐藏
        setBottomCollapsed();
        specialCarFragment.clearTime();
        carPoolFragment.clearBottomView();
        AMapUtils.getInstance().showInitMarker();
        if (isSpecialOrCarpool == 1) {
            if (carPoolFragment.type == 6) {
                CityInfo currentCity = CityUtis.queryCityInfoByCityName(getContext(), tvCity.getText().toString());
                DataCachingHelper.getInstance().resetCurrentCity(getContext(), currentCity);
                carPoolFragment.resetPointsList();
            }

            AMapUtils.getInstance().drawAreaNew();
        }
        // Restarts polling; initTimer does nothing if a timer already exists.
        initTimer();
    }

    /**
     * 取消验证界面的显示
     */
    public void hideVerifyFragment() {
        // Marks stage 0 and shows the tab panel through showNotice.
        iv_location.setVisibility(View.VISIBLE);
        astl_tab.setVisibility(View.VISIBLE);
        rlTabAndLocation.setVisibility(View.VISIBLE);
        tab = 0;
        showNotice();
    }

    /**
     * 显示验证界面
     */
    public void showVerifyFragment() {
        // Marks stage 1 and shows the confirm fragment without animation.
        hideFirstFragmentView();
        tab = 1;
        showFragment(0, false);
    }

    /**
     * 隐藏第一界面的显示控件
     */
    private void hideFirstFragmentView() {
        iv_location.setVisibility(View.GONE);
        astl_tab.setVisibility(View.GONE);
        rlTabAndLocation.setVisibility(View.GONE);
        hideNotice();
    }

    /**
     * 立即用车界面
     */
    public void showAtOnceUserCarFragment() {
        // Marks stage 2 and slides in the real-time fragment.
        tab = 2;
        showFragment(1, true);
    }

    /**
     * 实时有车界面
     */
    public void showRealTimeView() {
        // Order matters: the header hides, then the first-stage controls, then stage 2 is set and
        // the fragment shown.
        showTopLayout(false);
        hideFirstFragmentView();
        showAtOnceUserCarFragment();
    }

    /**
     * 特惠小巴标签
     */
    public void showSpecialCarFragment() {
        viewPager.setCurrentItem(0);
    }

    /**
     * 优享拼车标签
     */
    public void showCarpoolFragment() {
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from settings, if GPS is now on, waits 500 ms and recenters on
        // mCurrentLoc.
        if (requestCode == GPS_REQUEST_CODE) {
            if (checkGpsIsOpen()) {
                dialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toFixPosition();
                    }
                }, 500);
            }

        }
        if (requestCode == REQUEST_SELECT_CITY && resultCode == Activity.RESULT_OK) {
            // A picked city whose name equals or contains the located city, or is contained in it,
            // centers on the device location instead of the city's coordinates. Example: the
            // located city is contained in the picked name, so the map goes to the user's own
            // position.
            CityEntity city = (CityEntity) data.getSerializableExtra("curCity");
            if (city != null) {
                LatLng latLng = new LatLng(city.getLat(), city.getLng());
                if (!TextUtils.isEmpty(city.getName()) && mCurrentLoc != null && (city.getName().equals(mCurrentLoc.getCity()) || city.getName().contains(mCurrentLoc.getCity()) || mCurrentLoc.getCity().contains(city.getName())))
                    latLng = new LatLng(mCurrentLoc.getLatitude(), mCurrentLoc.getLongitude());
                int type = 0;
                if (isSpecialOrCarpool == 0) {
                    type = specialCarFragment.type;
                } else {
                    type = carPoolFragment.type;
                }
                updateHeader(type, city.getName(), "");
                AMapUtils.getInstance().setMapStatus(aMap, latLng);
            }

        }

    }

    /**
     * Reads mCurrentLoc directly, so a location fix must have arrived before this is called.
     */
    public UserData getUserData() {
        UserData data = new UserData();
        data.setIMEI(MobileUtils.getIMEI(getContext()));
        data.setIMSI(MobileUtils.getIMSI(getContext()));
        data.setMAC(MobileUtils.getMobileMAC(getContext()));
        data.setLatitude(mCurrentLoc.getLatitude());
        data.setLongitude(mCurrentLoc.getLongitude());
        return data;
    }

    /**
     * With no fix yet, goCenter takes its null path: GPS prompt and default center.
     */
    public void toFixPosition() {
        goCenter(mCurrentLoc);
    }

    public String getCurrentCity() {
        return tvCity.getText().toString();
    }

    /**
     * The city check runs before the header text changes, using the active tab's fragment type.
     */
    public void setCurrentCity(String city) {
        int type = 0;
        if (isSpecialOrCarpool == 0) {
            type = specialCarFragment.type;
        } else {
            type = carPoolFragment.type;
        }
        updateHeader(type, city, "");
        tvCity.setText(city);
    }

    /**
     * Empty or null text hides the mileage label instead of showing an empty one.
     */
    public void setMileAndMinute(String text) {
        if (TextUtils.isEmpty(text)) {
            tv_licheng_and_time.setVisibility(View.GONE);
        } else {
            tv_licheng_and_time.setText(text);
            tv_licheng_and_time.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择起止地点的时候判断如果含有开放城市列表更新城市
     *
     * @param startLocation
     * @param endLocation
     * @return
     */
    public boolean updateHeader(int type, String startLocation, String endLocation) {
        boolean flag = false;
        LoginEntity data = DataCachingHelper.getInstance().getLoginData(getContext());
        if (data != null && data.getOpenCity() != null) {
            switch (type) {//顶部城市切换逻辑
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                    if (!TextUtils.isEmpty(startLocation)) {
                        CityInfo startCity = CityUtis.queryCityInfoByCityName(getContext(), startLocation);
                        if (startCity != null) {
                            if (!data.getOpenCity().getCityName().equals(startLocation) && !data.getOpenCity().getCityName().contains(startLocation) && !startLocation.contains(data.getOpenCity().getCityName())) {
                                DataCachingHelper.getInstance().resetCurrentCity(getContext(), startCity);
                                DataHelper.clearTripTypeList(getContext(), "carpool_trip_type", "special_trip_type");
                                updateData(type);
                            }
                            flag = true;
                        } else {
                            if (!TextUtils.isEmpty(endLocation)) {
                                CityInfo endCity = CityUtis.queryCityInfoByCityName(getContext(), endLocation);
                                if (endCity != null) {
                                    if (!data.getOpenCity().getCityName().equals(endLocation) && !data.getOpenCity().getCityName().contains(endLocation) && !endLocation.contains(data.getOpenCity().getCityName())) {
                                        DataCachingHelper.getInstance().resetCurrentCity(getContext(), endCity);
                                        DataHelper.clearTripTypeList(getContext(), "carpool_trip_type", "special_trip_type");
                                        updateData(type);
                                    }
                                    flag = true;
                                }
                            }
                        }
                    }
                    break;
                case 6:
                    // Type 6 checks the end city against the JSON open-city list cached under
                    // span_open_city. A match resets the cached city, redraws the area when it
                    // differs from lastCity, resets points and returns true; reaching the last
                    // entry without a match returns false.
                    CityInfo endCity = CityUtis.queryCityInfoByCityName(getContext(), endLocation);
                    if (endCity != null) {
                        String openCity = DataHelper.getStringSF(getContext(), "span_open_city");
                        if (!TextUtils.isEmpty(openCity)) {
                            List<CityInfo> cityList = new Gson().fromJson(openCity, new TypeToken<List<CityInfo>>() {
                            }.getType());
                            for (int i = 0; i < cityList.size(); i++) {
                                if (cityList.get(i).getCityName().equals(endCity.getCityName()) || cityList.get(i).getCityName().contains(endCity.getCityName()) || endCity.getCityName().contains(cityList.get(i).getCityName())) {
                                    DataCachingHelper.getInstance().resetCurrentCity(getContext(), endCity);
                                    if (!endCity.getCityName().equals(lastCity) && !endCity.getCityName().contains(lastCity) && !lastCity.contains(endCity.getCityName())) {
                                        AMapUtils.getInstance().hideArea();
                                        AMapUtils.getInstance().drawAreaNew();
                                    }
                                    carPoolFragment.resetPointsList();
                                    flag = true;
                                    break;
                                } else if (i == cityList.size() - 1) {
                                    flag = false;
                                    break;
                                }
                            }

                        }
                    }
                    break;
            }
        }
        return flag;
    }

    /**
     * Both trip-type codes are refetched. Fragment types 0 to 4 refresh the first tab's cover
     * advert and all others the second tab's, and bottom adverts follow the current tab.
     */
    public void updateData(int type) {
        mPresenter.getCurrentCityTripType(1);
        mPresenter.getCurrentCityTripType(2);
        boolean isSpecial = type == 0 || type == 1 || type == 2 || type == 3 || type == 4;
        if (isSpecial)
            specialCarFragment.getCoverAdvertise();
        else
            carPoolFragment.getCoverAdvertise();
        mPresenter.getBottomAdvert(isSpecialOrCarpool == 0 ? 2 : 1);
    }

    @Subscriber(tag = "fresh_data")
    public void frashData(boolean flag) {
        int type = 0;
        if (isSpecialOrCarpool == 0) {
            type = specialCarFragment.type;
        } else {
            type = carPoolFragment.type;
        }
        updateData(type);
    }

    /**
     * Swaps the bottom panels: the stage fragments in fl_bottom come in and the tab panel goes
     * out, and the notice bar is hidden.
     */
    public void hideNotice() {
        rlNoticeAdSpecial.setVisibility(View.GONE);
        AMapUtils.getInstance().isReturnAnimation = true;
        isWheelAdvertisement = false;
        Animation hiddenAction = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        fl_bottom.setAnimation(hiddenAction);
        fl_bottom.setVisibility(View.VISIBLE);
        Animation disAction = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        rl_tab_content.setAnimation(disAction);
        rl_tab_content.setVisibility(View.GONE);
    }

    /**
     * Reverse of hideNotice; the notice bar returns only when the active tab has wheel adverts and
     * the screen is at stage 0.
     */
    public void showNotice() {
        if (isSpecialOrCarpool == 0) {
            if (specialCarFragment.isWheelAdvertisement && tab == 0)
                rlNoticeAdSpecial.setVisibility(View.VISIBLE);
        } else {
            if (carPoolFragment.isWheelAdvertisement && tab == 0)
                rlNoticeAdSpecial.setVisibility(View.VISIBLE);
        }

        AMapUtils.getInstance().isReturnAnimation = false;
        Animation disAction = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        fl_bottom.setAnimation(disAction);
        fl_bottom.setVisibility(View.GONE);
        Animation hiddenAction = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        rl_tab_content.setAnimation(hiddenAction);
        rl_tab_content.setVisibility(View.VISIBLE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_taketaxi;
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
        // A null message throws from checkNotNull before the snackbar is shown.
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

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The binder is kept so onDestroyView can release the view bindings.
        unbinder = ButterKnife.bind(this, rootView);//绑定到butterknife
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before the base teardown; location updates stop and the timer is
        // cancelled but not nulled.
        amap.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
        // 关闭定位
        LocationUtilNew.getInstance().stopLocation();
        if (timer != null)
            timer.cancel();
        if (timerTask != null)
            timerTask.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        amap.onPause();
    }

    @Override
    public void onResume() {
        // Only the active tab's ticker restarts, and polling resumes only on tab 0.
        super.onResume();
        amap.onResume();
        if (isSpecialOrCarpool == 0) {
            if (tvNoticeAdContentSpecial != null) {
                tvNoticeAdContentSpecial.startFlipping();
            }
        } else {
            if (tvNoticeAdContentCarpool != null) {
                tvNoticeAdContentCarpool.startFlipping();
            }

        }
        if (isSpecialOrCarpool == 0) {
            initTimer();
        }
    }

    @Override
    public void onStop() {
        // Both timer and task are nulled so the next onResume can create a fresh poller.
        super.onStop();
        if (isSpecialOrCarpool == 0) {
            if (tvNoticeAdContentSpecial != null)
                tvNoticeAdContentSpecial.stopFlipping();

        } else {
            if (tvNoticeAdContentCarpool != null)
                tvNoticeAdContentCarpool.stopFlipping();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        List<AdvertiseBean> advertiseBean = isSpecialOrCarpool == 0 ? specialCarFragment.advertiseBean : carPoolFragment.advertiseBean;
        String contentLink = advertiseBean.get(position).getContentLink();
        String externalLinks = advertiseBean.get(position).getExternalLinks();
        if (!TextUtils.isEmpty(externalLinks)) {
            toHtml(externalLinks);
        } else if (!TextUtils.isEmpty(contentLink)) {
            contentLink = getContext().getString(R.string.APP_DOMAIN) + contentLink;
            toHtml(contentLink);
        }
    }

    /**
     * Maps the fragment type to the trip-type code given to IsOpenTripType: 0 and 5 give 2, 1 and
     * 6 give 1, 2 gives 4, 3 gives 3, 4 gives 7, 7 gives 6. Any other type gives 0.
     */
    private int getcurrentTripType(int type) {
        int tripType = 0;
        switch (type) {
            case 0:
            case 5:
                tripType = 2;
                break;
            case 1:
            case 6:
                tripType = 1;
                break;
            case 2:
                tripType = 4;
                break;
            case 3:
                tripType = 3;
                break;
            case 4:
                tripType = 7;
                break;
            case 7:
                tripType = 6;
                break;
        }
        return tripType;
    }

    @Override
    public void getAdvertSuccess(List<AdvertiseBean> list) {
        this.advertBottomList = list;
        isBottomAdvert = true;
        rcv_bottom_advert.setVisibility(View.VISIBLE);
        advertAdapter = new BottomAdvertAdapter(getContext(), list);
        rcv_bottom_advert.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_bottom_advert.setAdapter(advertAdapter);
        initBottomSheet();
        AMapUtils.getInstance().setRcv_advert_bottom(rcv_bottom_advert, list);
    }

    @Override
    public void getAdvertNull() {
        isBottomAdvert = false;
        rcv_bottom_advert.setVisibility(View.GONE);
        if (this.advertBottomList != null) {
            this.advertBottomList.clear();
            AMapUtils.getInstance().setRcv_advert_bottom(rcv_bottom_advert, this.advertBottomList);
        }
        updateTabAndLocBottomHeight();
    }

    @Override
    public void getRoundDriverSuccess(MoreDrivers list) {
        BitmapUtil.initGaode();
        sameDrivers = new ArrayList<>();
        lastSameDrivers = new ArrayList<>();
        hideDrivers = new ArrayList<>();
        showDrivers = new ArrayList<>();
        // In the second stage or on tab 1 any result only clears markers, covering a poll that was
        // already running when polling stopped.
        if (isSecond || isSpecialOrCarpool == 1) {
            if (aroundDrivers != null)
                aroundDrivers.clear();
            AMapUtils.getInstance().hideCarMarker("");
        } else {
            if (list != null && list.getAroundDrivers() != null && list.getAroundDrivers().size() != 0) {
                if (aroundDrivers == null || aroundDrivers.size() == 0) {
                    showDrivers.addAll(list.getAroundDrivers());
                } else {
                    // The else-if runs only on the last snapshot entry after no match, so each new
                    // driver goes to exactly one of sameDrivers or showDrivers; lastSameDrivers
                    // stays index-aligned with sameDrivers.
                    for (int i = 0; i < list.getAroundDrivers().size(); i++) {
                        for (int j = 0; j < aroundDrivers.size(); j++) {
                            if (list.getAroundDrivers().get(i).getCode().equals(aroundDrivers.get(j).getCode())) {
                                sameDrivers.add(list.getAroundDrivers().get(i));
                                lastSameDrivers.add(aroundDrivers.get(j));
                                break;
                            } else if (j == aroundDrivers.size() - 1) {
                                showDrivers.add(list.getAroundDrivers().get(i));
                            }
                        }
                    }
                    if (sameDrivers.size() != 0) {
                        // Same last-index pattern: a snapshot driver that matches no entry in
                        // sameDrivers is hidden.
                        for (int index = 0; index < aroundDrivers.size(); index++) {
                            for (int j = 0; j < sameDrivers.size(); j++) {
                                if (!aroundDrivers.get(index).getCode().equals(sameDrivers.get(j).getCode())) {
                                    if (j == sameDrivers.size() - 1) {
                                        hideDrivers.add(aroundDrivers.get(index));
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    } else {
                        hideDrivers.addAll(aroundDrivers);
                    }
                }
                aroundDrivers = list.getAroundDrivers();
            } else {
                if (aroundDrivers != null && aroundDrivers.size() != 0) {
                    hideDrivers.addAll(aroundDrivers);
                    aroundDrivers.clear();
                }
            }
            if (hideDrivers.size() != 0) {
                for (MoreDrivers.AroundDriversBean s : hideDrivers) {
                    AMapUtils.getInstance().hideCarMarker(s.getCode());
                }
            }
            if (showDrivers.size() != 0) {
                for (MoreDrivers.AroundDriversBean s : showDrivers) {
                    AMapUtils.getInstance().addCarMarker(s.getCode(), s.getLatitude(), s.getLongitude(), s.getDirection());
                }
            }
            if (sameDrivers.size() != 0) {
                for (int i = 0; i < sameDrivers.size(); i++) {
                    LatLng newLatLng = new LatLng(sameDrivers.get(i).getLatitude(), sameDrivers.get(i).getLongitude());
                    LatLng lastLatLng = new LatLng(lastSameDrivers.get(i).getLatitude(), lastSameDrivers.get(i).getLongitude());
                    AMapUtils.getInstance().getDriverLocation(sameDrivers.get(i).getCode(), newLatLng, lastLatLng);
                }
            }
            String newText = "";
            // Fewer drivers than the response's standard, or no list, shows the few-cars text;
            // otherwise the first driver's time in minutes. Example: standard 3 with two drivers
            // gives the few-cars text.
            if (list != null) {
                if (list.getAroundDrivers() == null) {
                    newText = "附近车辆较少";
                } else {
                    if (list.getAroundDrivers().size() < list.getStandard()) {
                        newText = "附近车辆较少";
                    } else {
                        newText = list.getAroundDrivers().get(0).getTime() + "分钟";
                    }
                }
            } else {
                newText = "附近车辆较少";
            }
            AMapUtils.getInstance().setTextToPop(newText);
        }
    }

    /**
     * 闭合sheetbottom
     */
    public void setBottomCollapsed() {
        // Acts only when bottom adverts exist; fling(0) halts any ongoing fling before the content
        // scrolls to the top and the sheet collapses.
        if (isBottomAdvert && bottomSheetBehavior != null) {
            nsv_content.fling(0);
            nsv_content.smoothScrollTo(0, 0);//将sheetbottom的内容滑至顶部
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void getNewBottomAdvert() {
        mPresenter.getBottomAdvert(isSpecialOrCarpool == 0 ? 2 : 1);
    }

    public void setSecond(boolean second) {
        isSecond = second;
    }

    @Subscriber(tag = "travel_atonce")
    private void travelToRealTime(Map<String, Object> map) {
        showRealTimeView();
        RxBus.getDefault().post(new UserCarAtonce(1, map));
    }

    @Override
    public void onMapStatusChangeStart() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onMapStatusChangeFinish() {
        if (isSpecialOrCarpool == 0) {
            initTimer();
        }
    }

    @Subscriber(tag = "new_message")
    public void haveNewMsg(boolean hasNewMessage) {
        tvDot.setVisibility(View.VISIBLE);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MapView needs onCreate with the saved state before it can draw; this runs once the view
        // exists.
        amap.onCreate(savedInstanceState);
    }

    //设置预约单地图显示范围
    public void setPaddingTopAndBottom() {
        // Top padding is the back arrow's bottom edge plus 35dp, and bottom padding is the confirm
        // panel's height. Example: arrow top 90 px and height 60 px with 35dp at density 3 gives
        // 90+60+105 = 255 px.
        int top = ivBackMap.getTop() + ivBackMap.getMeasuredHeight() + Utils.dip2px(getActivity(), 35);
        int bottom = confirmUseCarFragment.getHeight();
        AMapUtils.getInstance().setTopAndBottom(top, bottom);
    }

    public void getCityTripType() {
        // Requests only trip-type code 2.
        mPresenter.getCurrentCityTripType(2);
    }


}
