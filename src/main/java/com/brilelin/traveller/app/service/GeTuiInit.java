/*
 * Checks the storage-write and phone-state permissions and requests both from the given activity
 * when the condition is met. It then starts the push SDK and registers BWIntentService to receive
 * its callbacks.
 */
package com.brilelin.traveller.app.service;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.brilelin.traveller.common.WEApplication;

public class GeTuiInit {
    /**
     * Request code handed to requestPermissions; the user's answer reaches the activity's
     * onRequestPermissionsResult with this code.
     */
    private static final int REQUEST_PERMISSION = 0;
    public static void initClientId(Activity activity) {
        // 个推相关配置，必须执行
        boolean sdCardWritePermission =
                WEApplication.getInstance().getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;

        boolean phoneSatePermission =
                WEApplication.getInstance().getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // && binds tighter than ||, so the request runs when phone-state is not granted, or on API
        // 23+ when storage is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !sdCardWritePermission || !phoneSatePermission) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
        } else {
            // Combined with the unconditional call below, initialize runs twice when both
            // permissions are already granted.
            PushManager.getInstance().initialize(WEApplication.getInstance(), PushService.class);
        }
        //新增，避免个推的默认SD卡写入权限取消时在initialize里面初始化失败
        PushManager.getInstance().initialize(WEApplication.getInstance(), PushService.class);
        // After this registration, the SDK delivers client ids and transmit messages to
        // BWIntentService.
        PushManager.getInstance().registerPushIntentService(WEApplication.getInstance(), BWIntentService.class);
    }
}
