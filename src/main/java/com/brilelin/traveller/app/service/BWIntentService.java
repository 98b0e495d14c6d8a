/*
 * Receives push SDK callbacks and turns server order events into in-app bus events and system
 * notifications. A non-empty client id is saved to shared preferences. A transmit payload is
 * parsed as JSON into BasePushData, and handleEvent switches on its data code. Depending on the
 * code, it posts the object to EventBus tags such as "travel_detail" and "special_travel_detail",
 * and/or calls messageLogic, which picks a target activity and hands an Intent to setPush to post
 * the notification. The static counter Cache.PUSH_ID is shared across all notifications and serves
 * as both the PendingIntent request code and the notification id.
 */
package com.brilelin.traveller.app.service;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.WEApplication;
import com.brilelin.traveller.mvp.carpooldetailnew.ui.CarpoolDetailNewActivity;
import com.brilelin.traveller.mvp.model.entity.BasePushData;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.mvp.travel.ui.TravelActivity;
import com.brilelin.traveller.utils.AppUtils;
import com.brilelin.traveller.utils.Cache;
import com.brilelin.traveller.utils.L;
import com.jess.arms.utils.DataHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class BWIntentService extends GTIntentService {


    /**
     * messageLogic compares activityFlag against these four values with equals to choose which
     * activity the notification opens.
     */
    String TRAVEL = "travel";
    String ZDETAIL = "z_detail";
    String DETAIL = "detail";
    String ONDETAIL = "on_detail";

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    /**
     * 获得cid后保存到本地
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        L.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        // Null or empty ids are skipped, so a previously saved id is never overwritten with an
        // empty value.
        if(!TextUtils.isEmpty(clientid)){
            // Uses the application context, so the write does not depend on the context the SDK
            // passes in.
            DataHelper.SetStringSF(WEApplication.getContext(),"client_id",clientid);       //保存clientId
        }
    }

    /**
     * 个推透传消息
     *
     * @param context
     * @param gtTransmitMessage
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();

        // A message without a payload is ignored.
        if (payload != null) {
            // Bytes are decoded with the platform default charset before being handed to Gson.
            String data = new String(payload);

            // Any exception from parsing or handling is caught and printed, so a malformed message
            // is dropped. This includes a NullPointerException when the JSON has no data object,
            // since handleEvent reads getData() without a check.
            try {
                Gson gson = new Gson();
                BasePushData response = gson.fromJson(data, BasePushData.class);
                handleEvent(context, response);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        L.e("qqq", "");
        gtNotificationMessage.getTitle();
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }


    /**
     * Each case sets a status name that setPush later uses as the notification title. It then
     * broadcasts the object and/or posts a notification. Codes with no case, for example
     * DRIVER_PULL_OUT (2570), do nothing.
     */
    private void handleEvent(Context context, BasePushData response) {

        // The code is an int matched against the GeTuiTypeCode constants; for example, 2150
        // selects BOOKING_CANCEL.
        switch (response.getData().getCode()) {

            //单点登录,退出登录
            case GeTuiTypeCode.OTHER_LOGIN:
                AppUtils.getInstance().singleSignOnExitLogin(context);
                break;

            //订单未支付
            case GeTuiTypeCode.TIMEOUT_NO_PAY:
                // The status name must be set before messageLogic, because setPush reads it for
                // the ticker and the title.
                response.getData().setStatusName("订单未支付");
                messageLogic(response, context, TRAVEL);
                break;

            //司机重新改派
            case GeTuiTypeCode.RE_ASSIGN_DRIVER:
                response.getData().setStatusName("改派司机");
                messageLogic(response, context, TRAVEL);
                break;
            //重回订单池
            case GeTuiTypeCode.BACK_ORDER_POOL:
                response.getData().setStatusName("重回订单池");
                messageLogic(response, context, TRAVEL);
                break;

            //订单提醒(订单时间更改)
            case GeTuiTypeCode.ALTER_PICK_UP_TIME:
                response.getData().setStatusName("订单提醒");
                messageLogic(response, context, TRAVEL);
                // The same object is posted under two tags, so subscribers on both the special-car
                // and the carpool detail screens receive it.
                EventBus.getDefault().post(response, "special_travel_detail");
                EventBus.getDefault().post(response, "travel_detail");
                break;

            //订单取消
            case GeTuiTypeCode.BOOKING_CANCEL:
                response.getData().setStatusName("行程取消");
                EventBus.getDefault().post(response, "special_travel_detail");
                EventBus.getDefault().post(response, "travel_detail");
                messageLogic(response, context, TRAVEL);
                break;

            //派单成功
            case GeTuiTypeCode.REGISTERED:
                response.getData().setStatusName("派单成功");
                EventBus.getDefault().post(response, "special_travel_detail");
                EventBus.getDefault().post(response, "travel_detail");
                messageLogic(response, context, TRAVEL);
                break;

            //司机已出车
            case GeTuiTypeCode.AFFIRM_DEPART:
                response.getData().setStatusName("司机已发车");
                EventBus.getDefault().post(response, "special_travel_detail");
                EventBus.getDefault().post(response, "travel_detail");
                messageLogic(response, context, TRAVEL);
                break;

            //司机已到达
            case GeTuiTypeCode.DRIVER_ALREADY_ARRIVE:
                response.getData().setStatusName("司机已到达");
                EventBus.getDefault().post(response, "special_travel_detail");
                EventBus.getDefault().post(response, "travel_detail");
                messageLogic(response, context, TRAVEL);
                break;

            //乘客已乘车 / 乘客支付提醒
            case GeTuiTypeCode.ABOARD:
            // ABOARD and DRIVER_PAY share one branch. They only refresh the detail screens: no
            // status name is set and no notification is posted.
            case GeTuiTypeCode.DRIVER_PAY:
                EventBus.getDefault().post(response, "special_travel_detail");
                EventBus.getDefault().post(response, "travel_detail");
                break;

            //行程完成
            case GeTuiTypeCode.FINISH:
                response.getData().setStatusName("行程结束");
                EventBus.getDefault().post(response, "special_travel_detail");
                EventBus.getDefault().post(response, "travel_detail");
                // The trip type decides where the notification leads. "ClearPort" maps to DETAIL
                // and "EnterPort" to ONDETAIL, and both open CarpoolDetailNewActivity. Any other
                // value, including null, maps to ZDETAIL and SpecialDetailNewActivity. Calling
                // equals on the literal keeps a null trip type from throwing.
                if ("ClearPort".equals(response.getData().getTripType())) {
                    messageLogic(response, context, DETAIL);        //跳拼车详情
                } else if ("EnterPort".equals(response.getData().getTripType())) {
                    messageLogic(response, context, ONDETAIL);      //跳拼车详情
                } else {
                    messageLogic(response, context, ZDETAIL);       //跳专车详情
                }
                break;

            //乘车码派单成功
            case GeTuiTypeCode.SHAER_DROP_REGISTERED:
                response.getData().setStatusName("派单成功");
                // Unlike REGISTERED, this is posted only to the "travel_detail" tag.
                EventBus.getDefault().post(response, "travel_detail");
                messageLogic(response, context, TRAVEL);
                break;

            //分享乘车码用户落地接客
            case GeTuiTypeCode.SHARE_DROP_TO_PICK:
                EventBus.getDefault().post(response, "travel_detail");
                break;

            //分享乘车码用户落地乘车后司机录入乘车码
            case GeTuiTypeCode.SHARE_PICK_SCAN:
                EventBus.getDefault().post(response, "travel_detail");
                break;

            //新消息提醒
            case GeTuiTypeCode.NEW_MESSAGE:
                // Posts a plain Boolean true under "new_message"; no notification is shown.
                EventBus.getDefault().post(true, "new_message");
                break;
        }
    }


    /**
     * Builds the target Intent with a "bid" extra and passes it to setPush. activityFlag must be
     * one of the four flag fields, because the intent is only assigned in those branches.
     */
    private void messageLogic(BasePushData response, Context context, String activityFlag) {
        Bundle bundle = new Bundle();
        // A null booking id is replaced with "", so the opened activity always finds a string
        // under "bid".
        bundle.putString("bid", response.getData().getBID()!=null?response.getData().getBID():"");
        Intent intent = null;
        if (activityFlag.equals(TRAVEL)) {
            intent = new Intent(context, TravelActivity.class);
            // Only TravelActivity receives the "status" extra, set to "push_id".
            bundle.putString("status","push_id");
        } else if(activityFlag.equals(ZDETAIL)){
            intent = new Intent(context, SpecialDetailNewActivity.class);
        } else if (activityFlag.equals(DETAIL)){
            intent = new Intent(context, CarpoolDetailNewActivity.class);
        }else if (activityFlag.equals(ONDETAIL)){
            intent = new Intent(context, CarpoolDetailNewActivity.class);
        }
        intent.putExtras(bundle);
        setPush(context, intent, response);
    }


    public void setPush(Context context, Intent intent, BasePushData response) {
        //每一次的PushID都不一样
        Cache.PUSH_ID++;
        String channelID = "8989";
        String channelName = "铁航专线";
        int importance = NotificationManager.IMPORTANCE_LOW;



        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context rather than from an activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Cache.PUSH_ID, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder

                = new android.support.v4.app.NotificationCompat.Builder(this);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only on API 26 and later. Creating a channel whose id
        // already exists performs no operation, so calling this for every notification is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
            notificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId(channelID);
        }

        // Title and ticker fall back to "" when no status name was set; the body text is the
        // top-level message. Auto-cancel removes the notification when it is tapped.
        mBuilder
                .setSmallIcon(R.drawable.ic_new_logo)
                .setTicker(response.getData().getStatusName() != null ? response.getData().getStatusName() : "")
                .setContentTitle(response.getData().getStatusName() != null ? response.getData().getStatusName() : "")
                .setContentText(response.getMessage())
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setAutoCancel(true).getNotification();

        // Posting under the fresh PUSH_ID adds a new notification instead of replacing the
        // previous one.
        notificationManager.notify(Cache.PUSH_ID, mBuilder.build());
    }

    //获得当前activity
    public Activity getCurrentActivity() {
        // Reads the hidden ActivityThread.mActivities map through reflection and returns the
        // activity of the first record whose paused field is false. With several unpaused records,
        // the result depends on the map's iteration order.
        Class activityThreadClass = null;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so it is invoked with a null receiver.
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            // The fields are not public, so access must be enabled before each get.
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Returned when no record is unpaused or when any reflection step fails.
        return null;
    }

}
