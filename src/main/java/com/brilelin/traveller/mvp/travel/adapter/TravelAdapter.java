/*
 * Fills each trip-list row from a RouteStateResponse: the pickup time as yyyy/MM/dd HH:mm, a
 * status label, and the pickup and destination addresses. It also registers the delete button as a
 * child click for the adapter's item-child click handling.
 */
package com.brilelin.traveller.mvp.travel.adapter;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.utils.TimerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的行程列表
 */
public class TravelAdapter extends BaseQuickAdapter<RouteStateResponse, BaseViewHolder> {

    public TravelAdapter() {
        super(R.layout.item_travel);
    }

    @Override
    protected void convert(BaseViewHolder helper, RouteStateResponse item) {
        helper.setText(R.id.tv_time, TimerUtils.getDateFormat(item.getPickupTime(), "yyyy/MM/dd HH:mm"))
                .setText(R.id.tv_status, getStatusName(item.getStatus()))
                .setText(R.id.tv_start_addr, item.getPickupAddress())
                .setText(R.id.tv_end_addr, item.getDestAddress())
                .addOnClickListener(R.id.tv_delete);
    }

    /**
     * Maps the seven known status codes to display labels, and any other code gets the default
     * label. A null status throws NullPointerException from the string switch.
     */
    private String getStatusName(String status) {
        switch (status) {
            case "Registered":
                return "等待接单";
            case "BookSuccess":
                return "预约成功";
            case "InHand":
                return "行程中";
            case "Arrived":
                return "已到达";
            case "NotPaid":
                return "待支付";
            case "Completed":
                return "已完成";
            case "Cancel":
                return "已取消";
            default:
                return "已失效";
        }
    }
}
