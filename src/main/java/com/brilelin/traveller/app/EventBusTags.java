/*
 * String tags used as EventBus topics, so a poster and its subscribers meet by passing the same
 * constant. Fields of an interface are implicitly public static final, and implementers or static
 * imports can use them unqualified. PushHandleUtil posts under TRAVEL_DETAIL,
 * SPECIAL_TRAVEL_DETAIL and HAVE_NEW_MSG.
 */
package com.brilelin.traveller.app;

public interface EventBusTags {
    String PAYMENT = "payment";
    String PAYMENT_FINISH = "payment_finish";
    /**
     * PushHandleUtil posts Boolean true under this tag for a NEW_MESSAGE push, not the push
     * payload.
     */
    String HAVE_NEW_MSG = "new_message";
    String USECARINFO = "usecarinfo";
    String USECARFROMSTATION = "use_car_from_station";
    String USECARFROMINTERCITY = "use_car_from_inter_city";
    String ADD_BOOKING_SUCCESS = "add_booking_success";
    /**
     * Subscribers match on the string value, not the constant name, so code that writes the
     * literal must copy it exactly as spelled here.
     */
    String FRESH_USER_ORDER = "frash_user_order";
    String CITY_CHANGED = "city_changed";
    String WAITING_PAYMENT ="WaitingPaymentActivity";
    String CANCEL_FRESH = "cancel_refresh";
    String UPDATE_PHONE = "update_phone";
    String Z_ENTER_POPUPWINOW_BLANCE ="z_enter_popupwindow_blance";
    String Z_CLEAR_POPUPWINOW_BLANCE ="z_clear_popupwindow_blance";
    String REFRESH = "refresh";
    String FRESH_DATA = "fresh_data";
    String SPECIAL_ORDER_CANCEL = "special_order_cancel";
    String LOGIN_OTHER = "login_other";
    String GET_INTERCITY = "get_intercity";

    String TIME_OUT_WAIT = "time_out_wait_pay";
    String GET_RECENT_ORDER = "get_recent_order";
    String MONEY_BAG_REFRESH = "money_bag_refresh";
    String Z_ENTER_MONEY_BAG = "z_enter_money_bag";
    String Z_CLEAR_MONEY_BAG = "z_clear_money_bag";
    String FINISH_HOME_ACTIVITY = "finish_home_activity";
    String CITY_ALTER = "city_alter";

    String MQTT_JPUSH = "mqtt_jpush";
    String MQTT_LOC = "mqtt_loc";
    String WEB_VIEW_EVENT = "web_view_recieved_event";
    String WEB_VIEW_EVENT_VERIFY = "web_view_recieved_event_verify";
    String WX_PAY = "wx_pay";
    String ALIPAY_RESULT = "alipay_result";
    String WX_FILED = "wx_filed";

    String USUAL_ADDRESS="UsualAddress";
    String ADDRESS="Address";
    String HISTORY_ID="history_id";
    String HISTORY_ID_CARD="history_id_card";
    String TERMINAL_ACTIVITY_FINISH="terminal_activity_finish";
    String DIALOG_EVENT = "dialog";
    String SUPER_DIALOG = "super_dialog";

    String TRAVEL_ATONCE = "travel_atonce";
    String FINISH_PAY = "finish_wait";
    String REFRESH_DETAIL = "fresh_detail";
    /**
     * Most push codes post the parsed BasePushData under this tag, including codes that no switch
     * case lists.
     */
    String TRAVEL_DETAIL = "travel_detail";
    /**
     * Carries the same BasePushData instance as TRAVEL_DETAIL, posted just before or after it,
     * except for the share-drop codes, which post only TRAVEL_DETAIL.
     */
    String SPECIAL_TRAVEL_DETAIL = "special_travel_detail";
    String MAP_CHOOSE_ADDR = "map_choose_addr_special";
    String MAP_CHOOSE_ADDR_SHARE = "map_choose_addr_share";
    String KILL_WEB = "kill_web";
    String TIME_OUT = "time_out";
}
