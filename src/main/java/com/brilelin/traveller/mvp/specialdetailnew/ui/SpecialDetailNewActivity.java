/*
 * Shows one reserved trip on a map and keeps the screen in step with that order's state. Data
 * comes in three ways: from an order passed with the intent, from a cancelled-order id, or from a
 * booking id fetched through the presenter. The per-state contract callbacks set the title and
 * bottom padding, then redraw the start and end markers through startAndEndMarker. EventBus
 * subscribers take push updates, web-page cancel results and MQTT driver positions, and a cancel
 * turns the screen into its cancelled form through setCancelView. Sharing, evaluation and price
 * pages open through dialogs or web views built from the current booking id.
 */
package com.brilelin.traveller.mvp.specialdetailnew.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brilelin.traveller.R;
import com.brilelin.traveller.app.jpush.PushHandleUtil;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.ShareOrderInfo;
import com.brilelin.traveller.mvp.basemap.entity.ShareCouponEntity;
import com.brilelin.traveller.mvp.basemap.ui.BaseMapBusinessActivity;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.home.entity.DriverLocationEntity;
import com.brilelin.traveller.mvp.model.entity.BasePushData;
import com.brilelin.traveller.mvp.model.entity.response.CommentsInfo;
import com.brilelin.traveller.mvp.my.entity.CommentTag;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity;
import com.brilelin.traveller.mvp.specialdetailnew.component.DaggerSpecialDetailNewComponent;
import com.brilelin.traveller.mvp.specialdetailnew.contract.SpecialDetailNewContract;
import com.brilelin.traveller.mvp.specialdetailnew.module.SpecialDetailNewModule;
import com.brilelin.traveller.mvp.specialdetailnew.presenter.SpecialDetailNewPresenter;
import com.brilelin.traveller.utils.MobileUtils;
import com.brilelin.traveller.utils.ShareUtil;
import com.brilelin.traveller.utils.mqtt.MqttUtils;
import com.brilelin.traveller.widget.AlertDialog;
import com.brilelin.traveller.widget.OrderDetailLayout;
import com.brilelin.traveller.widget.ShareDialog;
import com.brilelin.traveller.widget.customdialog.BaseCustomDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 *
 * 预约出行规划详情
 */

public class SpecialDetailNewActivity extends BaseMapBusinessActivity<SpecialDetailNewPresenter> implements SpecialDetailNewContract.View
        , OrderDetailLayout.ClickListener {

    /**
     * Current order state. It is replaced by setResponseData, and setCancelView sets its status to
     * "Cancel", so the later status switches in cancelOrder and driverLoc no longer match any
     * case.
     */
    private RouteStateResponse mResponse;
    /**
     * Pickup and destination points, set by setResponseData or setCancelView and read by
     * startAndEndMarker.
     */
    private LatLng startLng;
    private LatLng endLng;
    /**
     * Last driver position taken from an MQTT message in driverLoc.
     */
    private LatLng carLoc;
    /**
     * Start-marker labels: pickUpTimeStr is the formatted pickup time and pickupAddress is the
     * address; startAndEndMarker picks one of them.
     */
    private String pickUpTimeStr, pickupAddress, destAddress;
    /**
     * Stays true until freshFirstShowFlag runs; while true, startAndEndMarker also moves the
     * markers into view.
     */
    private boolean isFirstShow = true;
    private int bottomHeight = 0;

    /**
     * Comment tags cached by setList; null until the presenter has delivered them, which makes
     * evaluate and isSuccess fetch them instead of showing the popup.
     */
    private List<CommentTag> commentTagList;

    /**
     * Kept as a field so the share dialog's click listener can dismiss the dialog it belongs to.
     */
    BaseCustomDialog baseCustomDialog = null;

    /**
     * Set once a cancel detail arrives; shareTrip falls back to its share info when mResponse has
     * none.
     */
    private CancelBookingDetail cancelBookingDetail;

    /**
     * Polling task and its timer used by getDriverLoc; clearTimer cancels both and sets them to
     * null.
     */
    private TimerTask task;
    Timer timer;

    /**
     * Set to true by evaluate; while false, closing the evaluate popup redraws the completed
     * state.
     */
    private boolean isClearClick;

    /**
     * Booking id used to reload the order and to match push messages; it stays null when the
     * screen was opened with only a cancel id.
     */
    private String bid;

    /**
     * Set to true by the special_order_cancel event and back to false by cancel_refresh;
     * setCancelView reads it to decide whether to open the payment screen.
     */
    public boolean fromCancel = false;//取消来自web页面时置为true

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and a module that wraps this view,
        // then injects mPresenter.
        DaggerSpecialDetailNewComponent
                .builder()
                .appComponent(appComponent)
                .specialDetailNewModule(new SpecialDetailNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Map setup must run before the extras are read, because the presenter calls that follow
        // may draw on the map.
        initGeoCoder(null);
        setTopHeight(UiUtils.dip2px(56));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras are tried in order: a serialized order under "status", then
            // "cancel_booking_id", then "bid". The first one present decides which presenter call
            // loads the screen.
            mResponse = (RouteStateResponse) bundle.getSerializable("status");
            String cancelBookingId = bundle.getString("cancel_booking_id", ""); //取消单的id
            if (mResponse != null) {
                bid = mResponse.getBookingID();
                // The order is already at hand, so the presenter refreshes from it and no fetch is
                // made.
                mPresenter.refreshView(mResponse);
            } else if (!TextUtils.isEmpty(cancelBookingId)) {
                mPresenter.getCancelDetail(cancelBookingId);
            } else {
                bid = bundle.getString("bid");
                mPresenter.getInfo(bid);
            }
        }
        baseLayout.setClickListener(this);
        // Comment tags are prefetched so a later evaluation can show them without another request.
        mPresenter.getCommentTagInfo();
    }

    @Override
    public void registered(RouteStateResponse data) {
        openMyLocationEnabled();
        setToolBarTitle("预约成功");
        // The bottom panel's height is read after the state has been laid out and passed to
        // setBottomHeight. Every state callback below repeats this step.
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        // Before boarding, the start marker stays visible and is labelled with the pickup time
        // instead of the address.
        startAndEndMarker(false, true);
    }

    @Override
    public void bookSuccess(RouteStateResponse data) {
        openMyLocationEnabled();
        setToolBarTitle("等待接驾");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        startAndEndMarker(false, true);
    }

    @Override
    public void pickUp(RouteStateResponse data) {
        //司机正在赶来
        setToolBarTitle("等待接驾");
        openMyLocationEnabled();
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        startAndEndMarker(false, true);
    }

    @Override
    public void waitPickup(RouteStateResponse data) {
        //司机正在等待
        setToolBarTitle("司机已到达");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        // The driver has arrived, so any driver-location polling timer is stopped.
        clearTimer();
        startAndEndMarker(false, true);
        openMyLocationEnabled();
    }

    @Override
    public void clearTimer() {

        // Both objects are set to null after cancelling, because a cancelled Timer cannot schedule
        // again; getDriverLoc then creates a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (task != null) {
            task.cancel();
            task = null;
        }

    }

    @Override
    public void shareCouponSuccess(ShareCouponEntity entity) {
        // The share info is built from the coupon entity's activity URL, icon, title and
        // description, plus the mini-program icon and URL.
        ShareOrderInfo info = new ShareOrderInfo(entity.getActivityUrlPath(),
                entity.getIconPath(), entity.getTitle(), entity.getDescribe());
        info.setAppletIconPath(entity.getAppletIconPath());
        info.setAppletShareUrl(entity.getAppletUrlPath());
        showShareDialog(info);
    }

    private void showShareDialog(final ShareOrderInfo info) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each share target calls ShareUtil with its own channel constant and then
                // dismisses the dialog. The link option copies the description with the share URL
                // appended directly after it to the clipboard.
                switch (view.getId()) {
                    case R.id.ll_wx:
                        ShareUtil.getInstance().shareSmallRoutine(SpecialDetailNewActivity.this, ShareUtil.WX, info);
                        if (baseCustomDialog != null) {
                            baseCustomDialog.dismiss();
                        }
                        break;
                    case R.id.ll_pyq:
                        ShareUtil.getInstance().shareUrl(SpecialDetailNewActivity.this, ShareUtil.WX_CIRCLE, info);
                        if (baseCustomDialog != null) {
                            baseCustomDialog.dismiss();
                        }
                        break;
                    case R.id.ll_xlwb:
                        ShareUtil.getInstance().shareUrl(SpecialDetailNewActivity.this, ShareUtil.WEBO, info);
                        if (baseCustomDialog != null) {
                            baseCustomDialog.dismiss();
                        }
                        break;
                    case R.id.ll_lj:
                        ShareUtil.getInstance().setClipboard(SpecialDetailNewActivity.this, info.getDescribe() + info.getShareUrl());
                        if (baseCustomDialog != null) {
                            baseCustomDialog.dismiss();
                        }
                        break;
                    case R.id.tv_cancel:
                        if (baseCustomDialog != null) {
                            baseCustomDialog.dismiss();
                        }
                        break;
                }
            }
        };
        baseCustomDialog = new BaseCustomDialog.Builder(this)
                .style(R.style.dialogstyle) //Dialog样式
                .cancelTouchout(false)
                .view(R.layout.dialog_share_friends) //设置dialog布局
                .addViewOnclick(R.id.ll_wx, clickListener)
                .addViewOnclick(R.id.ll_pyq, clickListener)
                .addViewOnclick(R.id.ll_xlwb, clickListener)
                .addViewOnclick(R.id.ll_lj, clickListener)
                .addViewOnclick(R.id.tv_cancel, clickListener)
                .gravity(Gravity.BOTTOM) //设置靠近底部弹出
                .build();
        baseCustomDialog.show();
    }

    @Override
    public void aboard(RouteStateResponse data) {
        //行程开始
        setToolBarTitle("行程开始");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        clearTimer();
        // Once aboard, the start marker is hidden and the device's own location layer is turned
        // off.
        startAndEndMarker(true, true);
        closeMyLocationEnabled();
    }

    @Override
    public void arrive(RouteStateResponse data) {
        //到达目的地
        setToolBarTitle("行程结束");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        // After arrival, both markers use address labels and the car marker is removed.
        startAndEndMarker(false, false);
        hideCarMarker();
        closeMyLocationEnabled();
    }

    @Override
    public void complated(boolean isCommented) {
        if (isCommented) {
            setToolBarTitle("已完成");
        } else {
            setToolBarTitle("已完成未评价");
        }
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        // Shows the completed panel with the current order, so mResponse must be set before this
        // runs.
        showComplatedLayout(isCommented, mResponse);
        startAndEndMarker(false, false);
        closeMyLocationEnabled();
    }

    @Override
    public void setCancelView(CancelBookingDetail cancelBookingDetail) {


        // A rebate type of 2 opens the payment screen, but only when the cancel came from the web
        // page. The cancel data goes along with a "noTimer" flag, and the screen opens with no
        // transition animation.
        if (fromCancel&&cancelBookingDetail.getRebateType()==2) {
            Intent intentCancel = new Intent(this, WaitingPaymentActivity.class);
            intentCancel.putExtra("cancel_data", cancelBookingDetail);
            intentCancel.putExtra("noTimer", true);
            startActivity(intentCancel);
            overridePendingTransition(0, 0);
        }

        // Asks any open web page listening on "kill_web" to close once the cancel result is known.
        EventBus.getDefault().post(true, "kill_web");
        this.cancelBookingDetail = cancelBookingDetail;

        if (mResponse != null) {
            // Marks the loaded order as cancelled so cancelOrder and driverLoc ignore it from now
            // on.
            mResponse.setStatus("Cancel");
        }

        startLng = new LatLng(cancelBookingDetail.getPickupLatitude(), cancelBookingDetail.getPickupLongitude());
        endLng = new LatLng(cancelBookingDetail.getDestLatitude(), cancelBookingDetail.getDestLongitude());
        this.pickupAddress = cancelBookingDetail.getPickupAddress();
        this.destAddress = cancelBookingDetail.getDestAddress();
        // The pickup time in milliseconds is formatted as a two-digit month and day, then 24-hour
        // time, then the boarding suffix.
        this.pickUpTimeStr = new SimpleDateFormat("MM月dd日 HH:mm上车").format(new Date(cancelBookingDetail.getPickupTime()));
        setToolBarTitle("取消成功");
        hideStartMarker();
        // The cancelled view uses address labels, and the start marker is hidden before drawing.
        startAndEndMarker(false, false);
        showCancelDetail(cancelBookingDetail);
        closeMyLocationEnabled();
        hideCarMarker();


        // Runs last so this redraw can still move the markers; later redraws skip the move.
        freshFirstShowFlag();


    }

    /**
     * On the first show, it updates the marker labels and moves the markers into view, and it only
     * creates them when no end marker exists yet. On later calls it redraws them directly.
     * showPickTime picks the pickup-time label over the pickup address for the start marker.
     */
    private void startAndEndMarker(boolean isHideStart, boolean showPickTime) {

        setHideStartMarker(isHideStart);

        if (isFirstShow) {
            if (showPickTime) {
                setStartAndEndMarkerMsg(startLng, endLng, pickUpTimeStr, destAddress);
            } else {
                setStartAndEndMarkerMsg(startLng, endLng, pickupAddress, destAddress);
            }
            moveStartAndEndMarker();
            if (endMarker == null) {
                if (showPickTime) {
                    showStartAndEndMarker(startLng, endLng, pickUpTimeStr, destAddress);
                } else {
                    showStartAndEndMarker(startLng, endLng, pickupAddress, destAddress);
                }
            }
        } else {
            if (showPickTime) {
                showStartAndEndMarker(startLng, endLng, pickUpTimeStr, destAddress);
            } else {
                showStartAndEndMarker(startLng, endLng, pickupAddress, destAddress);
            }
        }
    }

    @Override
    public void setResponseData(RouteStateResponse data) {

        // The order is stored before anything else, because initTrace() and the action handlers
        // read mResponse.
        mResponse = data;

        initTrace(data);
        // The topic is the city id and the driver code joined by an underscore; for example, city
        // 10 and driver "D7" give "10_D7". Driver positions then arrive through the "mqtt_loc"
        // subscriber.
        MqttUtils.getInstance().subscribeDriverLocation(data.getCityId() + "_" + data.getDriverCode());

        // Clears the old overlays before the new coordinates and labels are set for the next
        // marker redraw.
        clearMap();
        startLng = new LatLng(data.getPickupLatitude(), data.getPickupLongitude());
        endLng = new LatLng(data.getDestLagitude(), data.getDestLongitude());
        this.pickupAddress = data.getPickupAddress();
        this.destAddress = data.getDestAddress();
        this.pickUpTimeStr = new SimpleDateFormat("MM月dd日 HH:mm上车").format(new Date(data.getPickupTime()));
        showSpecialLayout(data, this);

    }

    @Override
    public void isSuccess() {
        // Tells other screens subscribed to "refresh" that the comment was saved, then opens the
        // evaluate popup with cached tags, or fetches the tags first.
        EventBus.getDefault().post(true, "refresh");

        if (commentTagList != null) {
            showEvaluate(commentTagList);
        } else {
            mPresenter.getCommentTagInfo();
        }

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent 跳转意图, 不能为 {@code null}
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setList(List<CommentTag> list) {
        this.commentTagList = list;
    }

    @Override
    protected void isCommentSuccess(CommentsInfo commentsInfo) {
        mPresenter.isCommentSuccess(commentsInfo);
    }

    @Override
    protected void evaluatePopClose(boolean isComment) {
        // Closing the popup without an evaluate click redraws the completed state as not yet
        // evaluated.
        if (!isClearClick) {
            complated(false);
        }
    }

    @Override
    public void refresh() {
        // Closes any open popup, then reloads the order by the stored booking id.
        dismissPopwindow();
        mPresenter.getInfo(bid);
    }

    @Override
    public void initTrace() {
        initTrace(mResponse);
    }

    @Override
    public void freshFirstShowFlag() {
        //刷新第一次展示时上下移动的标识
        isFirstShow = false;
    }

    @Override
    public void cancelOrder() {

        if (mResponse != null) {
            String status = mResponse.getStatus();
            String childStatus = mResponse.getChildStatus();
            // Only known states take an action. "Registered" goes straight to the cancel page,
            // while later states first ask for confirmation with a message that fits the state.
            // Any other status does nothing.
            switch (status) {
                case "Registered":
                    setCancel(mResponse);
                    break;
                case "BookSuccess":
                    showDialog(getResources().getString(R.string.travel_cancel_booksuccess), mResponse);
                    break;
                case "InHand":  //子状态
                    switch (childStatus) {
                        case "PickUp": //未到达
                            showDialog(getResources().getString(R.string.travel_special_not_arrive), mResponse);
                            break;
                        case "Wait"://已到达
                            showDialog(getResources().getString(R.string.travel_special_arrive), mResponse);
                            break;
                    }
                    break;
            }
        }
    }

    public void showDialog(String msg, final RouteStateResponse responses) {
        AlertDialog dialog = new AlertDialog(this);
        // The positive button opens the cancel page; the negative listener has an empty body.
        dialog.builder().setTitle(getString(R.string.warm_prompt)).setMsg(msg).
                setPositiveButton(getString(R.string.determine_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCancel(responses);
                    }
                }).setNegativeButton(getString(R.string.not_to_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    public void setCancel(RouteStateResponse responses) {
        // The cancel URL is the web domain resource plus the page path with the booking id; for id
        // "B1" the query is "?id=B1&isFast=1". The city id from mResponse goes along with it.
        toWebView(getString(R.string.WEB_APP_DOMAIN) +
                String.format("/publicViews/cancelorder.html?id=%1$s&isFast=1", responses.getBookingID()), mResponse.getCityId());
    }

    @Override
    public void confirmArrive() {
        mPresenter.getComfirmArrive(mResponse.getBookingID());
    }

    @Override
    public void evaluate(boolean isCommented) {
        // Records that the user chose to evaluate, so closing the evaluate popup no longer
        // triggers complated(false).
        isClearClick = true;
        if (isCommented) {
            // An order that already has a comment opens the web evaluation page; one without a
            // comment shows the native evaluate popup.
            toWebView(getString(R.string.WEB_APP_DOMAIN) +
                    String.format("/publicViews/evaluate.html?id=%1$s", mResponse.getBookingID()), mResponse.getCityId());

        } else {
            if (commentTagList == null) {
                mPresenter.getCommentTagInfo();
            } else {
                showEvaluate(commentTagList);
            }
        }
    }

    @Override
    public void toPriceDetail() {
        toWebView(getString(R.string.WEB_APP_DOMAIN) +
                String.format("/publicViews/priceDetail.html?id=%1$s", mResponse.getBookingID()), mResponse.getCityId());
    }

    @Override
    public void shareTrip() {

        ShareDialog dialog = new ShareDialog(this, R.style.AlertDialogStyle);
        dialog.show();
        dialog.setOnCallBack(new ShareDialog.CallBack() {
            @Override
            public void ShareToMsg() {
                // Share info from the live order wins; the cancelled order's info is the fallback,
                // and nothing is sent when neither has any.
                if (mResponse != null && mResponse.getShareInfo() != null) {
                    ShareUtil.getInstance().sendToMsg(SpecialDetailNewActivity.this, mResponse.getShareInfo());
                } else if (cancelBookingDetail != null && cancelBookingDetail.getShareInfo() != null) {
                    ShareUtil.getInstance().sendToMsg(SpecialDetailNewActivity.this, cancelBookingDetail.getShareInfo());
                }
            }

            @Override
            public void ShareToQQ() {
                // The app package is checked first; when it is missing, the user gets a short
                // toast instead of a share.
                if (MobileUtils.isAvilible(SpecialDetailNewActivity.this, "com.tencent.mobileqq")) {
                    if (mResponse != null && mResponse.getShareInfo() != null) {
                        ShareUtil.getInstance().shareUrl(SpecialDetailNewActivity.this, ShareUtil.QQ, mResponse.getShareInfo());
                    } else if (cancelBookingDetail != null && cancelBookingDetail.getShareInfo() != null) {
                        ShareUtil.getInstance().shareUrl(SpecialDetailNewActivity.this, ShareUtil.QQ, cancelBookingDetail.getShareInfo());
                    }
                } else {
                    ToastUtils.showShort("未安装QQ");
                }
            }

            @Override
            public void ShareToWx() {
                if (MobileUtils.isAvilible(SpecialDetailNewActivity.this, "com.tencent.mm")) {
                    if (mResponse != null && mResponse.getShareInfo() != null) {
                        ShareUtil.getInstance().shareSmallRoutine(SpecialDetailNewActivity.this, ShareUtil.WX, mResponse.getShareInfo());
                    } else if (cancelBookingDetail != null && cancelBookingDetail.getShareInfo() != null) {
                        ShareUtil.getInstance().shareSmallRoutine(SpecialDetailNewActivity.this, ShareUtil.WX, cancelBookingDetail.getShareInfo());
                    }
                } else {
                    ToastUtils.showShort("未安装微信");
                }
            }
        });

    }


    @Override
    public void shareCoupon() {
        mPresenter.shareCoupon(mResponse.getBookingID());
    }

    @Subscriber(tag = "special_travel_detail")
    public void refreshData(BasePushData response) {
        // Only pushes whose BID matches this screen's booking id are handled, ignoring case. A
        // "Cancel" status loads the cancel detail, and any other status reloads the order.
        if (bid != null && response.getData() != null && bid.equalsIgnoreCase(response.getData().getBID())) {
            if ("Cancel".equals(response.getData().getStatus())) {
                mPresenter.getCancelDetail(response.getData().getBID());
            } else if (bid.equalsIgnoreCase(response.getData().getBID())) {
                mPresenter.getInfo(response.getData().getBID());
            }
        }
    }


    private void getDriverLoc(final long period, final boolean isShowPath) {
        // The timer is created on demand and reused, while the task field is replaced on each
        // call. scheduleAtFixedRate starts the first run with no delay and repeats it every period
        // milliseconds.
        if (timer == null) {
            timer = new Timer();
        }
        task = new TimerTask() {
            @Override
            public void run() {
                getCurrentDriverLocation(mResponse, isShowPath);
            }
        };
        timer.scheduleAtFixedRate(task, 0, period);
    }

    @Override
    protected void onDestroy() {
        // Polling and the MQTT subscription are stopped before the activity is torn down.
        clearTimer();
        MqttUtils.getInstance().unSubscribeDriverLocation();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the Umeng share SDK so it can complete share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscriber(tag = "fresh_detail")
    public void refresh(String bid) {
        mPresenter.getInfo(bid);
    }

    @Subscriber(tag = "cancel_refresh")
    public void cancelFresh(String bid) {
        // A cancel reported through this event is not treated as coming from the web page, so
        // setCancelView skips the payment screen.
        fromCancel = false;
        mPresenter.getCancelDetail(bid);
    }

    @Subscriber(tag = "mqtt_loc")
    public void driverLoc(String msg) {
        Log.e("msg", "拿到司机位置");
        Gson gson = new Gson();
        // The MQTT payload is JSON parsed by Gson into latitude and longitude.
        DriverLocationEntity driverLocationEntity = gson.fromJson(msg, DriverLocationEntity.class);

        double latitude = driverLocationEntity.getLatitude();
        double longitude = driverLocationEntity.getLongitude();

        carLoc = new LatLng(latitude, longitude);

        switch (mResponse.getStatus()) {
            case "BookSuccess":
                // 距上车时间不足30分钟时才显示司机
                if (mResponse.getPickupTime() - mResponse.getCurrentTime() <= 1800000L) {
                    showDiverMarkerAndRoute(carLoc, false);
                }
                break;

            case "InHand":
                // Within "InHand", "PickUp" draws nothing, "Wait" shows the driver with the flag
                // false, and "Aboard" shows the driver with the flag true.
                if (mResponse.getChildStatus() != null) switch (mResponse.getChildStatus()) {
                    case "PickUp":
                        break;
                    case "Wait":
                        showDiverMarkerAndRoute(carLoc, false);
                        break;

                    case "Aboard":
                        //更新司机位置
                        showDiverMarkerAndRoute(carLoc, true);
                        break;

                }
                break;

        }

    }

    @Subscriber(tag = "mqtt_jpush")
    public void jpushMsg(String msg) {
        // Raw push messages relayed over MQTT are handed to PushHandleUtil with this activity.
        PushHandleUtil.handleMsg(this, msg);
    }


    @Subscriber(tag = "special_order_cancel")
    public void onRecievedWebViewEventBus(JSONObject response) {
        // The cancel came from the web page, so the setCancelView that follows may open the
        // payment screen.
        fromCancel = true;

        if (mResponse != null && mResponse.getBookingID() != null) {
            // optString returns an empty string when "id" is missing, so such an event matches no
            // booking and is ignored.
            if (mResponse.getBookingID().equals(response.optString("id"))) {
                mPresenter.getCancelDetail(mResponse.getBookingID());
            }
        } else if (cancelBookingDetail != null) {
            if (cancelBookingDetail.getBookingID().equals(response.optString("id"))) {
                mPresenter.getCancelDetail(cancelBookingDetail.getBookingID());
            }

        }

    }


}
