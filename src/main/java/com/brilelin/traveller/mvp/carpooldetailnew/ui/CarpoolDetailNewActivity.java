/*
 * Shows one carpool order on a map screen and redraws the screen whenever the order's state
 * changes. The order arrives either as a full RouteStateResponse in the intent extras or as a
 * booking id that the presenter fetches. The View callbacks (setResponseData, then the per-state
 * methods such as registered, dispatch or arrive) set the title, the bottom panel height and the
 * start and end markers. EventBus subscribers react to push and MQTT messages by re-fetching the
 * order, drawing the driver or closing the screen. The shared fields mResponse, bid and
 * isFirstShow carry the state between these paths, and most click handlers read mResponse
 * directly, so they assume an order has loaded.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.brilelin.traveller.mvp.carpooldetailnew.component.DaggerCarpoolDetailNewComponent;
import com.brilelin.traveller.mvp.carpooldetailnew.contract.CarpoolDetailNewContract;
import com.brilelin.traveller.mvp.carpooldetailnew.module.CarpoolDetailNewModule;
import com.brilelin.traveller.mvp.carpooldetailnew.presenter.CarpoolDetailNewPresenter;
import com.brilelin.traveller.mvp.home.entity.DriverLocationEntity;
import com.brilelin.traveller.mvp.model.entity.BasePushData;
import com.brilelin.traveller.mvp.model.entity.response.CommentsInfo;
import com.brilelin.traveller.mvp.model.entity.response.PassengersResponse;
import com.brilelin.traveller.mvp.my.entity.CommentTag;
import com.brilelin.traveller.mvp.my.ui.QRCodeActivity;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.utils.MobileUtils;
import com.brilelin.traveller.utils.ShareUtil;
import com.brilelin.traveller.utils.mqtt.MqttUtils;
import com.brilelin.traveller.widget.AlertDialog;
import com.brilelin.traveller.widget.OrderDetailLayout;
import com.brilelin.traveller.widget.ShareDialog;
import com.brilelin.traveller.widget.customdialog.BaseCustomDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CarpoolDetailNewActivity extends BaseMapBusinessActivity<CarpoolDetailNewPresenter> implements CarpoolDetailNewContract.View, OrderDetailLayout.ClickListener, OrderDetailLayout.ShareListener {

    /**
     * Pickup and destination coordinates copied from the latest order in setResponseData;
     * startAndEndMarker reads these, so markers are only right once setResponseData has run.
     */
    private LatLng startLng;
    private LatLng endLng;
    private String pickupAddress;
    private String destAddress;
    private String bid;
    /**
     * Stays true until freshFirstShowFlag clears it; while true, startAndEndMarker lays the
     * markers out and moves them into view, and after that it only redraws them.
     */
    private boolean isFirstShow = true;
    /**
     * Latest order state; cancelOrder, setCancel, the share handlers and the MQTT handler all read
     * it.
     */
    private RouteStateResponse mResponse;
    /**
     * Every state callback replaces this starting value with the panel's measured height before it
     * is used.
     */
    private int bottomHeight = 273;
    private String pickUpTimeStr;
    /**
     * Comment tags stored by setList; null until they arrive.
     */
    private List<CommentTag> commentTagList;
    /**
     * Set by evaluate; while it is false, evaluatePopClose redraws the screen as completed and not
     * yet rated.
     */
    private boolean isClearClick;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarpoolDetailNewComponent
                .builder()
                .appComponent(appComponent)
                .carpoolDetailNewModule(new CarpoolDetailNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        //初始化逆地址编码
        initGeoCoder(null);
        setTopHeight(UiUtils.dip2px(56));

        // The "status" extra wins: a full order is rendered at once through refreshView, otherwise
        // only "bid" is read and the order is fetched. With no extras at all, bid stays null and
        // nothing loads.
        Bundle pBundle = getIntent().getExtras();
        if (pBundle != null) {
            mResponse = (RouteStateResponse) pBundle.getSerializable("status");
            if (mResponse != null) {
                bid = mResponse.getBookingID();
                mPresenter.refreshView(mResponse);
            } else {
                bid = pBundle.getString("bid");
                mPresenter.getInfo(bid);
            }
        }

        baseLayout.setClickListener(this);
        baseLayout.setShareListener(this);

        // Tags are requested early so that evaluate and isConfirmSuccess can open the rating popup
        // without another round trip.
        mPresenter.getCommentTagInfo();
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
    public void cancelOrder() {
        // A confirmation appears only when a fee may apply (actualPrice > 0). For trip type 1 it
        // appears only for BookSuccess with child state Aboard. For other trip types it appears
        // only for InHand with pickup less than four hours away. Every other case goes straight to
        // setCancel.
        if (mResponse != null) {
            String status = mResponse.getStatus();
            String childStatus = mResponse.getChildStatus();
            int tripType = mResponse.getTripType();
            if (mResponse.getActualPrice() > 0) {
                //可能产生取消费用时先弹窗提示
                if (tripType == 1) {
                    if ("BookSuccess".equals(status) && "Aboard".equals(childStatus)) {
                        showDialog(getResources().getString(R.string.travel_cancel_cost_info));
                    } else {
                        setCancel();
                    }
                } else {
                    if ("InHand".equals(status)) {
                        // 4 * 3600 * 1000 = 14,400,000 ms. A pickup 3 hours ahead gives
                        // 10,800,000, which is less, so the dialog shows. A pickup already past
                        // gives a negative difference, which also shows it.
                        if ((mResponse.getPickupTime() - System.currentTimeMillis()) < 4 * 3600 * 1000) {
                            showDialog(getString(R.string.travel_cancel_cost_info));
                        } else {
                            setCancel();
                        }
                    } else {
                        setCancel();
                    }
                }
            } else {
                setCancel();
            }
        }


    }

    @Override
    public void confirmArrive() {
        // The result comes back through isConfirmSuccess.
        mPresenter.isConfirmArrive(bid);
    }

    @Override
    public void evaluate(boolean isCommented) {
        // Set before branching so that closing the rating popup after this tap does not reset the
        // screen to the unrated state.
        isClearClick = true;
        //已评价跳转到评价详情页面
        if (isCommented) {
            toWebView(getString(R.string.WEB_APP_DOMAIN) + String.format("/publicViews/evaluate.html?id=%1$s", mResponse.getBookingID()), mResponse.getCityId());
        } else {
            // If tags have not arrived, this only asks for them again; setList only stores them,
            // so the user has to tap once more.
            if (commentTagList == null)
                mPresenter.getCommentTagInfo();
            else
                showEvaluate(commentTagList);
        }
    }

    @Override
    public void toPriceDetail() {
        toWebView(getString(R.string.WEB_APP_DOMAIN) + String.format("/publicViews/priceDetail.html?id=%1$s", mResponse.getBookingID()), mResponse.getCityId());
    }

    @Override
    public void shareTrip() {
        // Each target first checks that its app is installed, by package name, and then shares
        // mResponse's share info; if the app is missing, a toast appears instead.
        ShareDialog dialog = new ShareDialog(this, R.style.AlertDialogStyle);
        dialog.show();
        dialog.setOnCallBack(new ShareDialog.CallBack() {
            @Override
            public void ShareToMsg() {
                ShareUtil.getInstance().sendToMsg(CarpoolDetailNewActivity.this, mResponse.getShareInfo());
            }

            @Override
            public void ShareToQQ() {
                if (MobileUtils.isAvilible(CarpoolDetailNewActivity.this, "com.tencent.mobileqq")) {
                    ShareUtil.getInstance().shareUrl(CarpoolDetailNewActivity.this, ShareUtil.QQ, mResponse.getShareInfo());
                } else {
                    ToastUtils.showShort("未安装QQ");
                }
            }

            @Override
            public void ShareToWx() {
                if (MobileUtils.isAvilible(CarpoolDetailNewActivity.this, "com.tencent.mm")) {
                    ShareUtil.getInstance().shareSmallRoutine(CarpoolDetailNewActivity.this, ShareUtil.WX, mResponse.getShareInfo());
                } else {
                    ToastUtils.showShort("未安装微信");
                }
            }
        });
    }

    @Override
    public void shareCoupon() {
        // The coupon comes back through shareCouponSuccess.
        mPresenter.shareCoupon(mResponse.getBookingID());
    }

    @Override
    public void scanCode() {
        // The code comes back through showPickUpQrCode.
        mPresenter.getPickUpCode(bid);
    }

    @Override
    public void pickAddr() {
        toWebView(mWeApplication.getString(R.string.WEB_APP_DOMAIN) + "/publicViews/phonePickup.html", mResponse.getCityId());
    }

    @Override
    public void setResponseData(RouteStateResponse data) {
        this.mResponse = data;

        initTrace(mResponse);

        // The topic joins city id and driver code with an underscore, for example city "A" and
        // driver "7" give "A_7"; onDestroy unsubscribes.
        MqttUtils.getInstance().subscribeDriverLocation(data.getCityId() + "_" + data.getDriverCode());

        // The map is cleared before the coordinates and labels are replaced, so markers from the
        // previous state do not stay behind.
        clearMap();
        startLng = new LatLng(data.getPickupLatitude(), data.getPickupLongitude());
        endLng = new LatLng(data.getDestLagitude(), data.getDestLongitude());
        pickupAddress = data.getPickupAddress();
        destAddress = data.getDestAddress();
        // The pattern builds the start marker's pickup-time label in the device's default locale
        // and time zone.
        pickUpTimeStr = new SimpleDateFormat("MM月dd日 HH:mm上车").format(new Date(data.getPickupTime()));

        showShareLayout(data, this);
    }

    /*预约成功*/
    @Override
    public void registered(RouteStateResponse data) {
        setToolBarTitle("预约成功");
        // Every state callback repeats the same steps: set the title, measure the panel, reserve
        // that height on the map, place the markers and set the my-location layer.
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        // Trip type 1 or service type 3 label the start marker with the pickup address; all others
        // label it with the pickup time.
        if (data.getTripType() == 1 || data.getServiceType() == 3) {
            startAndEndMarker(false, false);
        } else {
            startAndEndMarker(false, true);
        }
        closeMyLocationEnabled();
    }

    /*等待接驾*/
    @Override
    public void bookSuccess(RouteStateResponse data) {
        setToolBarTitle("等待接驾");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        if (data.getTripType() == 1 || data.getServiceType() == 3) {
            startAndEndMarker(false, false);
        } else {
            startAndEndMarker(false, true);
        }
        closeMyLocationEnabled();
    }

    /*已上车*/
    @Override
    public void pickAborad(RouteStateResponse data) {
        setToolBarTitle("您已上车");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        startAndEndMarker(false, false);
        closeMyLocationEnabled();
    }

    /*等待上车支付*/
    @Override
    public void waitPayOrder(RouteStateResponse data) {
        setToolBarTitle("等待上车");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        startAndEndMarker(false, false);
        closeMyLocationEnabled();
    }

    /*行程已开始*/
    @Override
    public void dispatch(RouteStateResponse data) {
        setToolBarTitle("行程已开始");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        // Only this state hides the start marker, because the trip is already under way.
        startAndEndMarker(true, false);
        closeMyLocationEnabled();
    }

    /*等待接驾*/
    @Override
    public void toSend(RouteStateResponse data) {//未到达上车点
        setToolBarTitle("等待接驾");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        // Unlike the earlier states, waiting for pickup turns the user's own location on and stops
        // any driver polling timer.
        openMyLocationEnabled();
        startAndEndMarker(false, false);
        clearTimer();

    }

    /*等待接驾*/
    @Override
    public void pickup(RouteStateResponse data) {
        setToolBarTitle("等待接驾");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        openMyLocationEnabled();
        startAndEndMarker(false, false);
        clearTimer();
    }

    /*已上车*/
    @Override
    public void dropAborad(RouteStateResponse data) {
        setToolBarTitle("您已上车");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        startAndEndMarker(false, false);
        closeMyLocationEnabled();
        clearTimer();
    }

    /*行程结束*/
    @Override
    public void arrive(RouteStateResponse data) {
        setToolBarTitle("行程结束");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        startAndEndMarker(false, false);
        clearTimer();
        // At the end of the trip the car marker is removed, since no more driver position is
        // wanted.
        hideCarMarker();
        closeMyLocationEnabled();
    }

    /*已完成*/
    @Override
    public void complated(boolean isComment) {
        // The order comes from the mResponse field, not from a parameter, so it shows whatever
        // setResponseData stored last.
        if(isComment)
            setToolBarTitle("已完成");
        else
            setToolBarTitle("已完成未评价");
        bottomHeight = baseLayout.getViewHeight();
        setBottomHeight(bottomHeight);
        showComplatedLayout(isComment,mResponse);
        startAndEndMarker(false, false);
        closeMyLocationEnabled();
    }

    /**
     * isHideStart hides the start marker, and showPickTime picks the pickup-time label over the
     * pickup address. On first show the markers are laid out and moved into view, and drawn only
     * if no end marker exists yet; later calls just redraw.
     */
    private void startAndEndMarker(boolean isHideStart, boolean showPickTime) {
        setHideStartMarker(isHideStart);
        if (isFirstShow) {
            //首次进入不重叠
            if (showPickTime)
                setStartAndEndMarkerMsg(startLng, endLng, pickUpTimeStr, destAddress);
            else
                setStartAndEndMarkerMsg(startLng, endLng, pickupAddress, destAddress);
            moveStartAndEndMarker();
            if (endMarker == null) {
                if (showPickTime)
                    showStartAndEndMarker(startLng, endLng, pickUpTimeStr, destAddress);
                else
                    showStartAndEndMarker(startLng, endLng, pickupAddress, destAddress);
            }
        } else {
            if (showPickTime)
                showStartAndEndMarker(startLng, endLng, pickUpTimeStr, destAddress);
            else
                showStartAndEndMarker(startLng, endLng, pickupAddress, destAddress);
        }
    }

    @Override
    public void freshFirstShowFlag() {
        isFirstShow = false;
    }

    @Override
    public void shareCouponSuccess(ShareCouponEntity entity){
        // The coupon's web link, icon, title and text, plus its mini-program icon and link, are
        // packed into one share object.
        ShareOrderInfo info = new ShareOrderInfo(entity.getActivityUrlPath(), entity.getIconPath(), entity.getTitle(), entity.getDescribe());
        info.setAppletIconPath(entity.getAppletIconPath());
        info.setAppletShareUrl(entity.getAppletUrlPath());
        showShareDialog(info);
    }

    /**
     * Kept as a field so the click listener can dismiss it; each showShareDialog call replaces it.
     */
    BaseCustomDialog baseCustomDialog = null;

    private void showShareDialog(ShareOrderInfo info) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each share target shares and then dismisses the dialog; the link option copies
                // the description and the share URL joined with no separator.
                switch (view.getId()) {
                    case R.id.tv_cancel://取消分享
                        if(baseCustomDialog != null)
                            baseCustomDialog.dismiss();
                        break;
                    case R.id.ll_wx://微信
                        ShareUtil.getInstance().shareSmallRoutine(CarpoolDetailNewActivity.this,ShareUtil.WX,info);
                        if(baseCustomDialog != null)
                            baseCustomDialog.dismiss();
                        break;
                    case R.id.ll_pyq://朋友圈
                        ShareUtil.getInstance().shareUrl(CarpoolDetailNewActivity.this,ShareUtil.WX_CIRCLE,info);
                        if(baseCustomDialog != null)
                            baseCustomDialog.dismiss();
                        break;
                    case R.id.ll_xlwb://新浪微博
                        ShareUtil.getInstance().shareUrl(CarpoolDetailNewActivity.this,ShareUtil.WEBO,info);
                        if(baseCustomDialog != null)
                            baseCustomDialog.dismiss();
                        break;
                    case R.id.ll_lj://链接
                        ShareUtil.getInstance().setClipboard(CarpoolDetailNewActivity.this,info.getDescribe()+info.getShareUrl());
                        if(baseCustomDialog != null)
                            baseCustomDialog.dismiss();
                        break;
                }
            }
        };

        // Touching outside does not close the sheet; only the cancel view does, and it sits at the
        // bottom of the screen.
        baseCustomDialog = new BaseCustomDialog.Builder(CarpoolDetailNewActivity.this)
                .style(R.style.dialogstyle)
                .cancelTouchout(false)
                .view(R.layout.dialog_share_friends)
                .addViewOnclick(R.id.ll_wx,onClickListener)
                .addViewOnclick(R.id.ll_pyq,onClickListener)
                .addViewOnclick(R.id.ll_xlwb,onClickListener)
                .addViewOnclick(R.id.ll_lj,onClickListener)
                .addViewOnclick(R.id.tv_cancel,onClickListener)
                .gravity(Gravity.BOTTOM)
                .build();
        baseCustomDialog.show();
    }

    /**
     * Created lazily in getDriverLoc and set back to null in clearTimer; a cancelled
     * java.util.Timer cannot schedule again, so clearing it lets the next call build a new one.
     */
    Timer timer;

    private void getDriverLoc() {
        if (timer == null) {
            timer = new Timer();
        }

        // Polls with no first delay and then every 3000 ms, on the Timer's background thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                getCurrentDriverLocation(mResponse, false);
            }
        }, 0, 3000);
    }

    @Override
    public void setPassengersInfo(List<PassengersResponse> data){

    }

    @Override
    public void showPickUpQrCode(String data){
        // Without a loaded order there is no order number to pass, so an error message is shown
        // instead.
        if(mResponse != null){
            String orderOn = mResponse.getOrderNo();
            Intent intent = new Intent(this,QRCodeActivity.class);
            Bundle pBundle = new Bundle();
            pBundle.putString("OrderNo",orderOn);
            pBundle.putString("OrderCode",data);
            intent.putExtras(pBundle);
            startActivity(intent);
            overridePendingTransition(R.anim.bottom_out, android.R.anim.fade_out);
        }else {
            showMessage(getResources().getString(R.string.travel_order_failed));
        }
    }

    @Override
    public void isConfirmSuccess() {
        // Posts true under the "refresh" tag so other subscribers reload, then opens the rating
        // popup or fetches tags if none are stored.
        EventBus.getDefault().post(true, "refresh");
        if (commentTagList != null)
            showEvaluate(commentTagList);
        else
            mPresenter.getCommentTagInfo();
    }

    @Override
    public void setList(List<CommentTag> list) {
        commentTagList = list;
    }

    @Override
    public void refresh() {
        // The popup is closed before re-fetching so that it does not cover the refreshed layout.
        dismissPopwindow();
        mPresenter.getInfo(bid);
    }

    public void showDialog(String msg){
        AlertDialog dialog = new AlertDialog(this);
        // "Confirm" runs setCancel; the other button has no action of its own.
        dialog.builder().setTitle("温馨提示").setMsg(msg).setPositiveButton("确定取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCancel();
            }
        }).setNegativeButton("暂不取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    public void setCancel(){
        // Opens the cancellation web page for bid with isFast=1; it needs mResponse for the city
        // id.
        toWebView(getString(R.string.WEB_APP_DOMAIN) + String.format("/publicViews/cancelorder.html?id=%1$s&isFast=1", bid), mResponse.getCityId());
    }

    @Subscriber(tag = "travel_detail")
    public void travelDetailOn(BasePushData response) {
        // Pushes without a booking id, or for another booking (compared ignoring case), are
        // ignored. A Cancel for this booking opens the cancel page and closes the screen; any
        // other push re-fetches the order.
        if (bid != null && response.getData() != null && response.getData().getBID() != null) {
            if ("Cancel".equals(response.getData().getStatus()) && bid.equalsIgnoreCase(response.getData().getBID()) && mResponse != null){
                toWebView(getString(R.string.WEB_APP_DOMAIN) + String.format("/publicViews/cancelorder.html?id=%1$s&isFast=1", response.getData().getBID()), mResponse.getCityId());
                finish();
            }else if (bid.equalsIgnoreCase(response.getData().getBID())) {
                mPresenter.getInfo(response.getData().getBID());
            }
        }
    }

    @Override
    protected void isCommentSuccess(CommentsInfo commentsInfo) {
        // Handing the result to the presenter lets it decide the follow-up.
        mPresenter.isCommentSuccess(commentsInfo);
    }

    @Override
    protected void evaluatePopClose(boolean isComment) {
        if (!isClearClick)
            complated(false);
    }

    @Override
    protected void onDestroy() {
        // The timer and MQTT subscription are stopped before super so no more location updates
        // reach this screen.
        clearTimer();
        MqttUtils.getInstance().unSubscribeDriverLocation();
        super.onDestroy();
    }

    private void clearTimer(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    @Subscriber(tag = "mqtt_loc")
    public void driverLoc(String msg) {
        Log.e("msg", "拿到司机位置");
        // Only status InHand draws the driver. Trip type 1 or service type 3 always draw it; other
        // trips draw it only for child states ToSend, PickUp and Aboard, each the same way, and
        // any other child state draws nothing.
        DriverLocationEntity driverLocationEntity = new Gson().fromJson(msg, DriverLocationEntity.class);
        double latitude = driverLocationEntity.getLatitude();
        double longitude = driverLocationEntity.getLongitude();
        final LatLng carLoc = new LatLng(latitude, longitude);
        final String status = mResponse.getStatus();
        switch (status) {
            case "InHand":
                if (mResponse.getTripType() == 1 || mResponse.getServiceType() == 3) {
                    showDiverMarkerAndRoute(carLoc, false);
                } else {
                    int what = -1;
                    switch (mResponse.getChildStatus()) {
                        case "ToSend":
                            what = 0;
                            break;
                        case "PickUp":
                            what = 1;
                            break;
                        case "Aboard":
                            what = 2;
                            break;
                    }
                    switch (what) {
                        case 0:
                            showDiverMarkerAndRoute(carLoc, false);
                            break;
                        case 1:
                            showDiverMarkerAndRoute(carLoc, false);
                            break;
                        case 2:
                            showDiverMarkerAndRoute(carLoc, false);
                            break;
                    }
                }
                break;
        }
    }

    @Subscriber(tag = "mqtt_jpush")
    public void jpushMsg(String msg) {
        PushHandleUtil.handleMsg(this, msg);
    }

    @Subscriber(tag = "fresh_detail")
    public void refresh(String bid) {
        mPresenter.getInfo(bid);
    }

    @Subscriber(tag = "web_view_recieved_event")
    public void onRecievedWebViewEventBus(JSONObject response) {
        // Closes the screen once the web page reports an event whose "id" matches this booking.
        if (mResponse.getBookingID().equals(response.optString("id")))
            finish();
    }
}
