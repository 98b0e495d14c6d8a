/*
 * Screen that only routes an order to another page. It reads a booking id from the Intent and asks
 * the presenter for the order's route state. In setData it picks a target from the service type,
 * trip type and status. Service types 1 and 3 go through toDetail. Type 2 goes through zPort,
 * after z_child_state is set from the trip type. Both routing methods end with finish, whatever
 * the status.
 */
package com.brilelin.traveller.mvp.ordertransfer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.carpooldetailnew.ui.CarpoolDetailNewActivity;
import com.brilelin.traveller.mvp.orderdetails.ui.InvalidOrWaitingPayActivity;
import com.brilelin.traveller.mvp.ordertransfer.component.DaggerOrderTransferComponent;
import com.brilelin.traveller.mvp.ordertransfer.contract.OrderTransferContract;
import com.brilelin.traveller.mvp.ordertransfer.module.OrderTransferModule;
import com.brilelin.traveller.mvp.ordertransfer.presenter.OrderTransferPresenter;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 订单跳转
 */
public class OrderTransferActivity extends WEActivity<OrderTransferPresenter> implements OrderTransferContract.View {

    /**
     * Intent extra key for the booking id; initData closes the screen when this extra is missing
     * or empty.
     */
    public static final String BOOKINGID = "BOOKINGID";

    private String bookingId;
    /**
     * Status label sent to the payment screen for unexpired unpaid service-type-2 orders. setData
     * fills it before zPort reads it. Trip types without a case keep the previous value, which is
     * null on first use.
     */
    private String z_child_state;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the View, so the presenter placed in mPresenter
        // reports to this screen; mPresenter is usable only after inject runs.
        DaggerOrderTransferComponent
                .builder()
                .appComponent(appComponent)
                .orderTransferModule(new OrderTransferModule(this))
                .build()
                .inject(this);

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

    @Override
    protected View initView() {
        // Inflated with no parent and without attaching, so the root's layout parameters from the
        // XML are not applied.
        return LayoutInflater.from(this).inflate(R.layout.activity_order_transfer, null, false);
    }

    @Override
    protected void initData() {
        bookingId = getIntent().getStringExtra(BOOKINGID);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so neither one
        // triggers a request.
        if (TextUtils.isEmpty(bookingId)) {
            finish();
            return;
        }
        // Reached only with a non-empty id. The presenter performs the lookup, and setData is the
        // View entry point for a RouteStateResponse.
        mPresenter.getOrderDetail(bookingId);
    }

    @Override
    public void setData(RouteStateResponse routeStateResponse) {

        // Service types 1 and 3 share toDetail and type 2 uses zPort; any other value starts
        // nothing and does not finish this screen.
        int serviceType = routeStateResponse.getServiceType();
        if (serviceType == 1 || serviceType == 3) {
            toDetail(routeStateResponse);
        } else if (routeStateResponse.getServiceType() == 2) {
            // Maps the trip type to the label that zPort later sends for unexpired unpaid orders;
            // for example, trip type 3 gives Z_EnterStation. Trip type 6 has no case and leaves
            // the label unchanged.
            switch (routeStateResponse.getTripType()) {
                case 1:
                    // 接机
                    z_child_state = "Z_EnterPort";
                    break;
                case 2:
                    // 送机
                    z_child_state = "Z_ClearPort";
                    break;
                case 3:
                    // 接站
                    z_child_state = "Z_EnterStation";
                    break;
                case 4:
                    // 送站
                    z_child_state = "Z_ClearStation";
                    break;
                case 5:
                    z_child_state = "appointment";
                    break;
                case 7:
                    z_child_state = "userCarAtOnce";
                    break;
                default:
                    break;
            }
            // Called even when no trip-type case matched, so routing by status still happens.
            zPort(routeStateResponse);
        }

    }


    /**
     * @param responses 找车跳转界面
     */
    public void toDetail(RouteStateResponse responses) {
        String status = responses.getStatus();

        // The status must be non-null, because a switch on a null String throws
        // NullPointerException. Unknown values reach default, and only the closing finish runs.
        switch (status) {
            // Registered has no body of its own and falls through to the same detail screen as the
            // four states below it.
            case "Registered":   // 已注册

            case "InHand":   // 行程中
            case "Arrived":  // 已经到达
            case "BookSuccess":  // 已接单
            case "Completed":    // 行程已完成

                setTravelDetailsActivity(responses);


                break;
            case "Cancel":    // 已取消

                // The cancel page URL is the domain string resource plus a path carrying the
                // booking id; the city id is passed alongside.
                toWebView(getString(R.string.WEB_APP_DOMAIN)
                        + String.format("/publicViews/cancelorder.html?id=%1$s&isFast=1", responses.getBookingID()), responses.getCityId());
                break;

            case "NotPaid":    // 待支付
                Bundle bundle7 = new Bundle();
                // An order counts as expired once the current time reaches the expiry. For
                // example, current 1000 with expiry 1000 gives 0 and counts as expired, while
                // current 900 gives -100 and does not.
                if (responses.getCurrentTime() - responses.getExpireAt() >= 0) { // 过期
                    bundle7.putSerializable("response", responses);
                    startActivity(InvalidOrWaitingPayActivity.class, bundle7);
                } else { // 没有过期
                    // Unexpired unpaid orders get a status label only for trip types 1, 2 and 6;
                    // other trip types send just the booking id.
                    switch (responses.getTripType()) {
                        case 1:
                            bundle7.putString("status", "EnterPort");
                            break;
                        case 2:
                            bundle7.putString("status", "ClearPort");
                            break;
                        case 6:
                            bundle7.putString("status", "InterCity_carpool");
                            break;
                        default:
                            break;
                    }

                    bundle7.putString("bid", responses.getBookingID());
                    startActivity(InvalidOrWaitingPayActivity.class, bundle7);

                }

                break;

            case "Invalidation":     // 无效
            case "Overdue":
                Bundle bundle11 = new Bundle();
                bundle11.putSerializable("response", responses);
                startActivity(InvalidOrWaitingPayActivity.class, bundle11);

                break;

            default:
                break;
        }

        // Runs for every status, including unmatched ones, so this screen closes whether or not
        // another screen was started.
        finish();

    }


    /**
     * @param responses 找车跳转界面
     */
    public void zPort(RouteStateResponse responses) {
        String status = responses.getStatus();

        switch (status) {
            case "Registered":   // 接站/送字/预约已注册
                // Trip type 7 opens no screen here. Instead it posts the booking id, with hideCar
                // set to true, on the EventBus under the travel_atonce tag.
                if (responses.getTripType() == 7) {

                    Map<String, Object> map = new HashMap<>(); // 立即用车
                    map.put("bid", responses.getBookingID());
                    map.put("hideCar", true);
                    EventBus.getDefault().post(map, "travel_atonce");

                    finish();
                } else {

                    setTravaZDetailsActivity(responses);
                }

                break;
            case "BookSuccess":  // 已接单
            case "InHand":   // 行程中
            case "Arrived":  // 已经到达
            case "Completed":    // 行程已完成

                setTravaZDetailsActivity(responses);
                break;
            case "Cancel":    // 已取消
                // Cancelled orders go to the same screen as active ones, but pass only the booking
                // id under a separate key instead of the serialized response.
                Bundle bundle4 = new Bundle();
                bundle4.putString("cancel_booking_id", responses.getBookingID());
                startActivity(SpecialDetailNewActivity.class, bundle4);
                break;

            case "Overdue":     // 已逾期
            case "Invalidation":    // 已失效
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("response", responses);
                startActivity(InvalidOrWaitingPayActivity.class, bundle3);
                break;

            case "NotPaid":   // 待支付
                Bundle bundle7 = new Bundle();
                if (responses.getCurrentTime() - responses.getExpireAt() >= 0) { // 过期
                    bundle7.putSerializable("response", responses);
                    startActivity(InvalidOrWaitingPayActivity.class, bundle7);
                } else { // 没有过期
                    bundle7.putString("bid", responses.getBookingID());
                    // Unlike toDetail, the label here comes from z_child_state, which setData
                    // filled from the trip type.
                    bundle7.putString("status", z_child_state);
                    startActivity(InvalidOrWaitingPayActivity.class, bundle7);
                }
                break;
            default:
                break;

        }

        finish();
    }

    public void setTravelDetailsActivity(RouteStateResponse responses) {
        Bundle bundle = new Bundle();
        // The whole response travels as a Serializable under the key "status", not as the status
        // string.
        bundle.putSerializable("status", responses);
        startActivity(CarpoolDetailNewActivity.class, bundle);
    }

    public void setTravaZDetailsActivity(RouteStateResponse responses) {
        Bundle bundle = new Bundle();
        // Same bundle layout as setTravelDetailsActivity, but the target is
        // SpecialDetailNewActivity, which zPort uses.
        bundle.putSerializable("status", responses);
        startActivity(SpecialDetailNewActivity.class, bundle);
    }
}
