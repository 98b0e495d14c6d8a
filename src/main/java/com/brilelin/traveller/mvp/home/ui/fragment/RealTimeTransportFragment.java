/*
 * Shows the waiting screen after an immediate ride request. It counts the seconds waited, polls
 * the order, and opens the order detail screen once a driver takes the booking. A UserCarAtonce
 * bus event with post type 1 stores the booking id, subscribes to the booking over MQTT and asks
 * the presenter for the order detail. The detail arrives in refreshView, which either hands off to
 * SpecialDetailNewActivity or restarts the one-second timer from server times. The timer thread
 * posts RECALL ticks and a final CANCLE_ORDER message to a Handler that updates the views. The
 * fields bid, btnType, time and spanTime are shared by the timer, the handler, the button and both
 * bus callbacks.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEFragment;
import com.brilelin.traveller.mvp.home.component.DaggerRealTimeTransportComponent;
import com.brilelin.traveller.mvp.home.contract.RealTimeTransportContract;
import com.brilelin.traveller.mvp.home.module.RealTimeTransportModule;
import com.brilelin.traveller.mvp.home.presenter.RealTimeTransportPresenter;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.UseCarInfoGaoDe;
import com.brilelin.traveller.mvp.model.entity.rxbus.DriverAcceptedOrder;
import com.brilelin.traveller.mvp.model.entity.rxbus.UserCarAtonce;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.utils.maputils.AMapUtils;
import com.brilelin.traveller.utils.mqtt.MqttUtils;
import com.brilelin.traveller.widget.customdialog.BaseCustomDialog;
import com.brilelin.traveller.widget.rxbus.RxBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class RealTimeTransportFragment extends WEFragment<RealTimeTransportPresenter> implements RealTimeTransportContract.View {


    public static final String TAG = RealTimeTransportFragment.class.getSimpleName();

    @BindView(R.id.tv_waiting_time)
    TextView tvWaitingTime;

    @BindView(R.id.tv_sell_near_driver)
    TextView tvWaitingHint;

    @BindView(R.id.btn_confirm_order)
    Button btnConfirmOrder;

    @BindView(R.id.iv_location)
    ImageView ivLocation;

    @BindView(R.id.iv_car)
    ImageView ivCar;

    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    @BindView(R.id.tv_car_type)
    TextView tvCarType;

    @BindView(R.id.tv_price)
    TextView tv_price;


    /**
     * Pattern passed to DateFormat.format with a millisecond count, so 125000 ms is shown as
     * 02:05.
     */
    private String format = "mm:ss";
    /**
     * startTimer replaces this and cancelTask clears it, so at most one timer is kept here at a
     * time.
     */
    private Timer timer;

    private BaseCustomDialog dialog;

    private Subscription mSubscription;

    private Subscription subscription;

    Unbinder unbinder;

    /**
     * Booking id from the UserCarAtonce event. It filters driver-accepted messages and is sent
     * with the detail, re-call and cancel requests.
     */
    public String bid;

    public static RealTimeTransportFragment newInstance() {
        return new RealTimeTransportFragment();
    }

    /**
     * Builds the Dagger component with this fragment as the module's view, which injects
     * mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        DaggerRealTimeTransportComponent
                .builder()
                .appComponent(appComponent)
                .realTimeTransportModule(new RealTimeTransportModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_realtimetransport, container, false);
    }

    /**
     * Loads the accept sound and registers both bus listeners. onDestroyView releases the
     * listeners and onDestroy releases the player.
     */
    @Override
    protected void initData() {
        mPlayer = MediaPlayer.create(getActivity(), R.raw.realtimeorder);
        mSubscription = RxBus.getDefault().toObservable(DriverAcceptedOrder.class).subscribe(new Action1<DriverAcceptedOrder>() {
            @Override
            public void call(DriverAcceptedOrder driverAcceptedOrder) {
                Log.e("123456789", "call: ");
                // Only a driver-accepted post with a message is handled. A booking_id that differs
                // from bid ends the callback, while a message that fails to parse still falls
                // through to the detail request.
                if (driverAcceptedOrder.getPostType() == DriverAcceptedOrder.POST_DRIVER_ACCEPTED_ORDER && !TextUtils.isEmpty(driverAcceptedOrder.getMessage())) {
                    try {
                        JSONObject jsonObject = new JSONObject(driverAcceptedOrder.getMessage());
                        String bookingId = jsonObject.getString("booking_id");
                        if (!bid.equals(bookingId)) {
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The reply reaches refreshView, which decides whether a driver now holds the
                    // order.
                    mPresenter.getOrderDetail(bid);
                }
            }
        });

        subscription = RxBus.getDefault().toObservable(UserCarAtonce.class).subscribe(new Action1<UserCarAtonce>() {
            @Override
            public void call(UserCarAtonce userCarAtonce) {
                // Post type 1 starts a new wait. The map must hold a String under "bid" and a
                // boolean under "hideCar", or the casts throw.
                if (userCarAtonce.getPostType() == 1) {
                    bid = (String) userCarAtonce.getMap().get("bid");
                    isHideCar = (boolean) userCarAtonce.getMap().get("hideCar");
                    // While the request is pending, the main button works as a cancel button.
                    btnType = CANCLE_ORDER;
                    btnConfirmOrder.setText("取消订单");
                    mPresenter.getOrderDetail(bid);
                    Log.e("12345", "callCarNow: " + bid);
                    Glide.with(getContext()).load(R.mipmap.ic_load).asGif().into(ivLoading);
                    ivLoading.setVisibility(View.VISIBLE);
                    // Listens for messages about this booking. refreshView unsubscribes once a
                    // driver code appears.
                    MqttUtils.getInstance().subscribeRealTimeOrder(bid);
                }
            }
        });


    }

    /**
     * The location icon refits the map to start and end. The main button asks for confirmation in
     * CANCLE_ORDER mode, and in RECALL mode sends the call again and returns to cancel mode.
     */
    @OnClick({R.id.iv_location, R.id.btn_confirm_order})
    void click(View v) {
        switch (v.getId()) {

            case R.id.iv_location:
                AMapUtils.getInstance().showStartAndEnd();
                break;
            case R.id.btn_confirm_order:
                if (btnType == CANCLE_ORDER) {
                    showDialog();
                } else if (btnType == RECALL) {
                    mPresenter.callCar(bid);
                    btnType = CANCLE_ORDER;
                    btnConfirmOrder.setText("取消订单");
                    ivLoading.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * tv_click_throw only closes the dialog. tv_sure stops the timer, cancels the booking when in
     * cancel mode, and tells the parent TakeTaxiFragment to go back. The cast requires
     * HomeActivity's current fragment to be a TakeTaxiFragment.
     */
    public void showDialog() {
        //确认订单 和 取消订单 Dialog
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_click_throw:
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_sure:
                        cancelTask();
                        if (btnType == CANCLE_ORDER) {
                            mPresenter.cancelBook(bid);
                        }

                        ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).backHandle();

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                }
            }
        };

        dialog = new BaseCustomDialog.Builder(getActivity())
                .style(R.style.dialogstyle)
                .cancelTouchout(false)
                .view(R.layout.dialog_cancle_order)
                .addViewOnclick(R.id.tv_click_throw, listener)
                .addViewOnclick(R.id.tv_sure, listener)
                .gravity(Gravity.CENTER)
                .widthdp(300)
                .build();
        dialog.show();
    }

    /**
     * 启动加载(显示进度条)
     */
    @Override
    public void showLoading() {
        showProgressDialog();

    }

    /**
     * 停止加载(隐藏进度条)
     */
    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 展示消息
     *
     * @param message 消息内容
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }




    /**
     * 用于创建Activity或者准备fragment
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * 杀死自己(用于MVP)
     */
    @Override
    public void killMyself() {

    }

    /**
     * Binds the ButterKnife views onto the root view that the base class inflates. The unbinder is
     * released in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Unsubscribes both listeners, stops the timer and removes pending handler messages, so no
     * queued tick reaches views after they are unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSubscription  != null) {
            mSubscription.unsubscribe();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }

        cancelTask();
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    /*实时叫车回调*/
    @Override
    public void callCarSuccess(Map<String, Object> resultMap) {
        double endTime = (double) resultMap.get("EndDateTime");
        double spanTime = (double) resultMap.get("CallSpanTime");
        RealTimeTransportFragment.this.spanTime = (int) spanTime;
        time = 0;
        startTimer(spanTime * 60);

    }

    /**
     * Schedules a fresh task on the Timer's own thread, first run at once and then every second.
     * View updates go through handler for that reason. Example with endTime 180 and time 0: the
     * runs at 0 to 179 s raise time to 180, and the run at 180 s stops the timer and posts
     * CANCLE_ORDER.
     */
    private void startTimer(double endTime) {
        cancelTask();
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                if (time >= endTime) {
                    timer.cancel();
                    task.cancel();
                    Message message = new Message();
                    message.what = CANCLE_ORDER;
                    handler.sendMessage(message);
                } else {
                    time = time + 1;
                    Message message = new Message();
                    message.what = RECALL;
                    handler.sendMessage(message);

                    // Polls the order detail every tenth tick, for example at time 10, 20 and 30.
                    // Each reply restarts the timer in refreshView.
                    if (time % 10 == 0) {
                        mPresenter.getOrderDetail(bid);
                    }

                }

            }
        };
        timer.schedule(task, 0, 1000);
    }

    /*刷新详情*/
    @Override
    public void refreshView(RouteStateResponse response) {
        spanTime = response.getCallSpanTime();
        if (!TextUtils.isEmpty(response.getDriverCode())) {
            if (mPlayer != null) {
                mPlayer.start();
            }
            UseCarInfoGaoDe useCarInfoGaoDe = new UseCarInfoGaoDe();
            useCarInfoGaoDe.setServiceType(2);
            useCarInfoGaoDe.setTripType(7);
            Bundle bundle = new Bundle();
            if (null != bid) {
                bundle.putString("bid", bid);
            }
            startActivity(SpecialDetailNewActivity.class, bundle);
            //发射界面跳转监听
            EventBus.getDefault().post(useCarInfoGaoDe, "add_booking_success");
            cancelTask();
            MqttUtils.getInstance().unSubscribeRealTimeOrder();
        } else {
            // When the event asked for hideCar, the pickup and destination from the response are
            // passed to AMapUtils with mode 4.
            if (isHideCar) {
                GaodePoiInfo poiInfo = new GaodePoiInfo(response.getPickupAddress(), "", new LatLng(response.getPickupLatitude(), response.getPickupLongitude()));
                GaodePoiInfo poiEnd = new GaodePoiInfo(response.getDestAddress(), "", new LatLng(response.getDestLagitude(), response.getDestLongitude()));
                UseCarInfoGaoDe useCarInfoNet = new UseCarInfoGaoDe();
                useCarInfoNet.setPoiInfo(poiInfo);
                useCarInfoNet.setPoiEndAppointment(poiEnd);
                AMapUtils.getInstance().showStartAndEnd(4, useCarInfoNet);
            }
            String result = "行程" + response.getBookingExt().getActualMile() + "公里，预计"
                    + (Math.round(response.getBookingExt().getActualTime())) + "分钟";
            ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).setMileAndMinute(result);
            tv_price.setText("\u00a5" + response.getActualPrice());
            // The image URL is the APP_DOMAIN string plus the relative cover path. The default car
            // icon shows while loading and on error.
            Glide.with(getContext()).load(getContext().getString(R.string.APP_DOMAIN) + response.getCarTypeCover()).placeholder(R.mipmap.phone_car_normal).error(R.mipmap.phone_car_normal).into(ivCar);
            tvCarType.setText(response.getCarTypeName());
            // Elapsed seconds from millisecond server times. With current 1000000 and cdt 940500
            // the difference is 59500, which gives 59.5 and then 59 after the int cast.
            time = (int) (Math.floor(response.getCurrentTime() - response.getCdt()) / 1000);

            // Seconds until the instant-taxi end. With end 1120000 and current 1000000 this is
            // 120, so the limit is 59 + 120 = 179 and the clock continues from 59. If the end has
            // passed, the first tick ends the wait.
            double remainingSeconds = Math.ceil(response.getInstantTaxiEndTime() - response.getCurrentTime()) / 1000;
            startTimer(time + remainingSeconds);

        }
    }

    /**
     * Waiting limit in minutes. The final handler message shows it as the total time waited.
     */
    private int spanTime;
    /**
     * Holds CANCLE_ORDER or RECALL and picks the main button's action. The same two values also
     * serve as the handler's message codes.
     */
    public int btnType = 0;
    public static final int CANCLE_ORDER = 0;
    public static final int RECALL = 1;
    /**
     * Seconds waited. The timer thread and refreshView write it, and the handler reads it.
     */
    private int time = 0;
    private TimerTask task;
    private MediaPlayer mPlayer;
    private boolean isHideCar;


    //计时消息处理
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case CANCLE_ORDER://等待时间结束
                    // At the end the clock shows the full span: a spanTime of 3 formats 180000 ms
                    // as 03:00.
                    tvWaitingTime.setText(Html.fromHtml("<font color='#2A3856'>已等候 </font>" + "<font color='#ff2741'>" + DateFormat.format(format, spanTime * 60 * 1000) + "</font>"));
                    tvWaitingHint.setText("附近暂无司机接单");
                    ivLoading.setVisibility(View.GONE);
                    btnConfirmOrder.setText("重新呼叫");
                    // The next tap of the main button now calls again instead of cancelling.
                    btnType = RECALL;
                    cancelTask();
                    break;
                case RECALL:
                    tvWaitingTime.setText(Html.fromHtml("<font color='#2A3856'>已等候 </font>" + "<font color='#ff2741'>" + DateFormat.format(format, time * 1000) + "</font>"));
                    tvWaitingHint.setText("正在通知附近司机");
                    break;

            }
        }
    };

    /**
     * Nulls both fields after cancelling them, so later calls do nothing more.
     */
    public void cancelTask() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops the timer again and releases the sound player created in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTask();
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
    }


}
