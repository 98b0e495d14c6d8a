/*
 * Turns a JSON push payload into app reactions. handleMsg parses it with Gson into BasePushData,
 * and handleEvent switches on the data code. Depending on the code it signs the user out, posts
 * the payload to trip-detail EventBus subscribers, shows a system notification, or flags a new
 * message. Notifications go through messageLogic, which picks the target Activity and attaches the
 * booking id, and then through setPush, which builds the notification under a new id taken from
 * Cache.PUSH_ID. The static lastCode, lastFrom and lastData record the most recent message, and
 * setMsgFrom must be called beforehand so that lastFrom is correct.
 */
package com.brilelin.traveller.app.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.brilelin.traveller.R;
import com.brilelin.traveller.app.EventBusTags;
import com.brilelin.traveller.app.service.GeTuiTypeCode;
import com.brilelin.traveller.mvp.carpooldetailnew.ui.CarpoolDetailNewActivity;
import com.brilelin.traveller.mvp.model.entity.BasePushData;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.mvp.travel.ui.TravelActivity;
import com.brilelin.traveller.utils.AppUtils;
import com.brilelin.traveller.utils.Cache;

import org.simple.eventbus.EventBus;

public class PushHandleUtil {
    private static int MsgFrom;             //从哪来 2 jpush
    /**
     * These four keys are compared with equals in messageLogic to pick the Activity that the
     * notification opens.
     */
    private static String TRAVEL = "travel";
    private static String ZDETAIL = "z_detail";
    private static String DETAIL = "detail";
    private static String ONDETAIL = "on_detail";
    /**
     * These hold -1 and an empty string until the first message has been fully handled.
     */
    private static int lastCode = -1;
    private static int lastFrom = -1;
    private static String lastData = "";

    public static void setMsgFrom(int msgFrom) {
        MsgFrom = msgFrom;
    }

    public static void handleMsg(Context context, String msg) {
        Gson gson = new Gson();
        // If the payload is malformed, Gson throws here, before any handling or bookkeeping takes
        // place.
        BasePushData response = gson.fromJson(msg, BasePushData.class);
        handleEvent(context, response);
        // The last* fields are written only after handleEvent, so they still describe the previous
        // message while this one is being handled, and they are not updated if handling throws.
        lastCode = response.getData().getCode();
        lastFrom = MsgFrom;
        lastData = msg;
    }

    /**
     * 处理APP消息推送分类
     *
     * @param response
     * @param context
     */
    private static void handleEvent(Context context, BasePushData response) {
        // The case labels must be compile-time constants from GeTuiTypeCode, and two codes with
        // the same value would not compile.
        switch (response.getData().getCode()) {
            case GeTuiTypeCode.OTHER_LOGIN:
                // 退出登录
                AppUtils.getInstance().singleSignOnExitLogin(context);
                break;
            case GeTuiTypeCode.TIMEOUT_NO_PAY:
                // 订单未支付
                response.getData().setStatusName("订单未支付");
                messageLogic(response, context, TRAVEL);
                break;
            case GeTuiTypeCode.RE_ASSIGN_DRIVER:
                // 改派司机
                EventBus.getDefault().post(response, EventBusTags.SPECIAL_TRAVEL_DETAIL);
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                response.getData().setStatusName("改派司机");
                messageLogic(response, context, TRAVEL);
                break;

            case GeTuiTypeCode.BACK_ORDER_POOL:
                response.getData().setStatusName("重回订单池");
                messageLogic(response, context, TRAVEL);
                EventBus.getDefault().post(response, EventBusTags.SPECIAL_TRAVEL_DETAIL);
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                break;
            case GeTuiTypeCode.ALTER_PICK_UP_TIME:
                response.getData().setStatusName("订单提醒");
                messageLogic(response, context, TRAVEL);
                EventBus.getDefault().post(response, EventBusTags.SPECIAL_TRAVEL_DETAIL);
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                break;
            case GeTuiTypeCode.BOOKING_CANCEL:
                response.getData().setStatusName("行程取消");
                EventBus.getDefault().post(response, EventBusTags.SPECIAL_TRAVEL_DETAIL);
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                messageLogic(response, context, TRAVEL);
                break;
            case GeTuiTypeCode.REGISTERED:
                // 派单成功
                response.getData().setStatusName("派单成功");
                EventBus.getDefault().post(response, EventBusTags.SPECIAL_TRAVEL_DETAIL);
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                messageLogic(response, context, TRAVEL);
                break;
            case GeTuiTypeCode.AFFIRM_DEPART:
                // 司机已发车
                response.getData().setStatusName("司机已发车");
                EventBus.getDefault().post(response, EventBusTags.SPECIAL_TRAVEL_DETAIL);
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                messageLogic(response, context, TRAVEL);
                break;
            case GeTuiTypeCode.DRIVER_ALREADY_ARRIVE:
                // 司机已到达
                response.getData().setStatusName("司机已到达");
                EventBus.getDefault().post(response, EventBusTags.SPECIAL_TRAVEL_DETAIL);
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                messageLogic(response, context, TRAVEL);
                break;
            case GeTuiTypeCode.ABOARD:
            // ABOARD and DRIVER_PAY share this branch: they only refresh the detail screens and
            // show no notification.
            case GeTuiTypeCode.DRIVER_PAY:
                EventBus.getDefault().post(response, EventBusTags.SPECIAL_TRAVEL_DETAIL);
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                break;
            case GeTuiTypeCode.FINISH:
                // 行程结束
                response.getData().setStatusName("行程结束");
                EventBus.getDefault().post(response, EventBusTags.SPECIAL_TRAVEL_DETAIL);
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                // The trip type selects the detail screen: "ClearPort" maps to DETAIL and
                // "EnterPort" to ONDETAIL, both CarpoolDetailNewActivity, and any other value,
                // including null, maps to SpecialDetailNewActivity. Because the constant is on the
                // left of equals, a null trip type cannot throw.
                if ("ClearPort".equals(response.getData().getTripType())) {
                    messageLogic(response, context, DETAIL);
                } else if ("EnterPort".equals(response.getData().getTripType())) {
                    messageLogic(response, context, ONDETAIL);
                } else {
                    messageLogic(response, context, ZDETAIL);
                }
                break;
            case GeTuiTypeCode.SHAER_DROP_REGISTERED:
                // 派单成功
                response.getData().setStatusName("派单成功");
                // The share-drop codes notify only TRAVEL_DETAIL subscribers, not
                // SPECIAL_TRAVEL_DETAIL.
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                messageLogic(response, context, TRAVEL);
                break;
            case GeTuiTypeCode.SHARE_DROP_TO_PICK:
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                break;
            case GeTuiTypeCode.SHARE_PICK_SCAN:
            case GeTuiTypeCode.DRIVER_PULL_OUT:
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                break;
            case GeTuiTypeCode.NEW_MESSAGE:
                // 新的消息
                EventBus.getDefault().post(true, EventBusTags.HAVE_NEW_MSG);
                break;
            default:
                // Codes that no case lists still reach both detail tags, but produce no
                // notification.
                EventBus.getDefault().post(response, EventBusTags.SPECIAL_TRAVEL_DETAIL);
                EventBus.getDefault().post(response, EventBusTags.TRAVEL_DETAIL);
                break;
        }

    }


    /**
     * 推送状态处理
     * @param response
     * @param context
     * @param whichActivity
     */
    private static void messageLogic(BasePushData response, Context context, String whichActivity) {
        // Each of the four keys that handleEvent passes matches one branch below, so the intent is
        // set before setPush runs.
        Intent mIntent = null;
        Bundle mBundle = new Bundle();
        // A null booking id becomes "", so the opened Activity always finds a String under "bid".
        mBundle.putString("bid", (response.getData().getBID() != null ? response.getData().getBID() : ""));
        if (whichActivity.equals(TRAVEL)) {
            mIntent = new Intent(context, TravelActivity.class);
            // Only the TravelActivity intent carries the extra "status" with the value "push_id".
            mBundle.putString("status", "push_id");
            mIntent.putExtras(mBundle);
        } else if (whichActivity.equals(ZDETAIL)) {
            mIntent = new Intent(context, SpecialDetailNewActivity.class);
            mIntent.putExtras(mBundle);
        } else if (whichActivity.equals(DETAIL)) {
            mIntent = new Intent(context, CarpoolDetailNewActivity.class);
            mIntent.putExtras(mBundle);
        } else if (whichActivity.equals(ONDETAIL)) {
            mIntent = new Intent(context, CarpoolDetailNewActivity.class);
            mIntent.putExtras(mBundle);
        }
        setPush(context, mIntent, response); }



    public static void setPush(Context context, Intent intent, BasePushData response) {
        // The counter is incremented before use, and its new value serves as both the
        // PendingIntent request code and the notification id. For example, a PUSH_ID of 5 becomes
        // 6 and is used for both, so each push gets its own PendingIntent extras under
        // FLAG_UPDATE_CURRENT and does not replace earlier notifications.
        Cache.PUSH_ID++;
        // addFlags changes the intent and returns it. NEW_TASK is required because the context may
        // not be an Activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, Cache.PUSH_ID, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        //兼容8.0开始
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "8989";
            String CHANNEL_NAME = "行程通知";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId(CHANNEL_ID);
        }
        //兼容8.0结束

        mBuilder.setSmallIcon(R.drawable.ic_new_logo)
                .setTicker(response.getData().getStatusName() != null ? response.getData().getStatusName() : "")
                .setContentTitle(response.getTitle())
                .setContentText(response.getMessage())
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true).getNotification();
        // Because the id comes from the same incremented counter, each push adds a new
        // notification instead of replacing the last one.
        mNotificationManager.notify(Cache.PUSH_ID, mBuilder.build());
    }
}
