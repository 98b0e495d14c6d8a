package com.brilelin.traveller.app.service;

/**
 * @explain 个推推送类型
 */

public interface GeTuiTypeCode {

    int NO_STARTING = 999;                      //订单没开始（本地模拟）

    /**
     * Values must match the code the server sends in data.code. BWIntentService uses them as case
     * labels, so each must stay a distinct constant.
     */
    int OTHER_LOGIN = 2000;                     //单点登录
    int TIMEOUT_NO_PAY = 2100;                  //订单未支付
    int RE_ASSIGN_DRIVER = 2130;                //改派司机
    int ALTER_PICK_UP_TIME = 2140;              //订单时间修改提醒
    int BOOKING_CANCEL = 2150;                  //订单行程取消
    int REGISTERED = 2160;                      //派单成功
    int AFFIRM_DEPART = 2170;                   //司机已发行车
    int DRIVER_ALREADY_ARRIVE = 2180;           //司机已经到达乘客
    int ABOARD = 2190;                          //乘客拼车已乘车
    int FINISH = 2200;                          //订单行程完成
    int NEW_MESSAGE = 4000;                     //新消息提醒
    int DRIVER_PAY = 2230;                      //拼车录入减免金额后乘客支付提醒推送
    int BACK_ORDER_POOL = 2131;                 //重回订单池

    //乘车码
    int SHARE_PICK_SCAN = 2540;                 //司机扫码时乘客抵达提醒
    /**
     * Handled in BWIntentService with a travel_detail post and a notification.
     */
    int SHAER_DROP_REGISTERED = 2420;           //乘客卸客码派单成功
    int SHARE_DROP_TO_PICK = 2430;              //乘客卸客码落地接人推送

    //司机接单
    int DRIVER_PULL_OUT = 2570;                 //司机揽单(已出车)

}
