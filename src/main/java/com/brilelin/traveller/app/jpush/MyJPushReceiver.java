/*
 * Receives JPush broadcasts and branches on the intent action. Custom messages are marked as
 * source 2 and passed on to PushHandleUtil. A tapped notification reopens HomeActivity with the
 * push extras. Registration, notification arrival, rich-push callback, connection changes and
 * unknown actions are only logged. Every call first logs all extras through printBundle.
 * Exceptions raised while handling are caught inside onReceive so they do not leave the receiver.
 */
package com.brilelin.traveller.app.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.utils.L;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */

public class MyJPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = null;
        try {
            bundle = intent.getExtras();
            // printBundle runs before any branch, so every action's extras are logged in full
            // first.
            L.d(TAG, "[MyJPushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                L.d(TAG, "[MyJPushReceiver] 接收Registration Id : " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                L.d("1234", "[MyJPushReceiver] 接收到推送下来的自定义 消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                String data=bundle.getString(JPushInterface.EXTRA_MESSAGE);
                // The source must be set before handleMsg, because handleMsg copies it into
                // lastFrom after handling the message.
                PushHandleUtil.setMsgFrom(2);
                PushHandleUtil.handleMsg(context,data);

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                L.d(TAG, "[MyJPushReceiver] 接收到推送下来的通知");
                // The notification id is stored as an int extra, so getInt is used; if the key is
                // absent it yields 0.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                L.d(TAG, "[MyJPushReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                L.d(TAG, "[MyJPushReceiver] 用户点击打开了通知");
                Intent i =new Intent(context,HomeActivity.class);
                i.putExtras(bundle);
                // FLAG_ACTIVITY_NEW_TASK is needed to start an Activity from a receiver's
                // non-Activity context. CLEAR_TOP removes any activities above an existing
                // HomeActivity so that it comes to the front.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                L.d(TAG, "[MyJPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                L.d(TAG, "[MyJPushReceiver]" + intent.getAction() + ",regId" + JPushInterface.getRegistrationID(context));

                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                L.d(TAG, "[MyJPushReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                L.d(TAG, "[MyJPushReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter for its known type; any other key goes through the
        // generic get, whose value is turned into text by string concatenation.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {

                // A missing or empty extra string adds nothing for this key and moves on to the
                // next one.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    L.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // The extra JSON is expanded into one line per inner key. For example,
                    // {"a":"1","b":"2"} adds "key:<extra key>, value: [a - 1]" and then the same
                    // line for b, in the order the JSONObject iterator returns them.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // On a parse failure only this key is dropped from the output, and the loop
                    // continues with the others.
                    L.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        // Each entry starts with a newline, so an empty bundle yields an empty string.
        return sb.toString();
    }

}
