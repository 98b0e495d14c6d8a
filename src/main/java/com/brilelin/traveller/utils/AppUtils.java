/*
 * Keeps a raw server JSON string for later lookup of its Data object, and drives the app's forced
 * sign-out and exit paths. Local sign-out clears cached login data, closes the MQTT connection,
 * stops push and returns to the home screen. Remote or error-driven sign-outs wrap a message in a
 * BasePushData and hand it to DialogActivity through exitLoginDialog. Environment checks test for
 * root first and emulators second, then show a toast and exit the app.
 */
package com.brilelin.traveller.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.WEApplication;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.model.entity.BasePushData;
import com.brilelin.traveller.utils.mqtt.MqttUtils;
import com.brilelin.traveller.widget.dialog.DialogActivity;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 退出登录data工具类
 */
public class AppUtils {

    public static AppUtils appUtils;
    private String allJson;


    /**
     * Creates the shared instance on first call and returns it afterwards, so allJson set by one
     * caller is seen by all.
     */
    public static AppUtils getInstance(){
        if(appUtils == null)
            appUtils = new AppUtils();

        return appUtils;
    }


    public String getAllJson() {
        return allJson;
    }

    public void setAllJson(String allJson) {
        this.allJson = allJson;
    }

    /**
     * Parses allJson on each call; returns null when allJson is null or empty, when the JSON is
     * invalid, or when Data is missing or not an object.
     */
    public JSONObject getDataJson(){
        JSONObject jsonObject = null;
        if(!TextUtils.isEmpty(allJson)){
            try {
                jsonObject = new JSONObject(allJson).getJSONObject("Data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    /**
     * 清除登录数据并回到首页
     */
    public void exitLogin(Activity activity) {

        // Session teardown runs first: cached login data, the MQTT connection and push delivery
        // are all stopped before HomeActivity is started.
        DataCachingHelper.getInstance().removeLoginEntity(activity);
        MqttUtils.getInstance().closeConnect();
        JPushInterface.stopPush(activity);

        UiUtils.startActivity(HomeActivity.class);
        activity.overridePendingTransition(0, 0);
        EventBus.getDefault().post(true, "login_other");
    }

    public void singleSignOnExitLogin(Context mApplication) {
        BasePushData basePushData = new BasePushData();
        L.d("AppUtils.singleSignOnExitLogin",basePushData);
        basePushData.setMessage(mApplication.getString(R.string.login_other));
        // Type 2000 is shared by the single sign-on, token-expiry and corrupted-file paths, while
        // the root and emulator paths use 999; DialogActivity receives the whole object under the
        // data extra.
        basePushData.setType(2000);

        exitLoginDialog(mApplication, basePushData);
    }


    public void hasNotPayOrderDialog(WEApplication weApplication,String bid){

            Intent intent = new Intent(weApplication, DialogActivity.class);
            // Starting an activity from an application context, as here, requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("bid",bid);
            weApplication.startActivity(intent);


    }

    public void singleSignOnExitLogin(Context mApplication, String msgExtra) {
        BasePushData basePushData = new BasePushData();
        L.d("AppUtils.singleSignOnExitLogin",basePushData);
        // Same as the one-argument form, but msgExtra is appended directly after the localized
        // message with no separator.
        basePushData.setMessage(mApplication.getString(R.string.login_other) + msgExtra);
        basePushData.setType(2000);
        exitLoginDialog(mApplication, basePushData);
    }

    public void singleSignOnExitLogin(Application mApplication) {
        singleSignOnExitLogin (mApplication.getApplicationContext());
    }


    /***
     * 登陆过期退出登陆
     * @param mApplication
     */
    public void tokenOvertimeExitLogin(Application mApplication) {
        BasePushData basePushData = new BasePushData();
        basePushData.setMessage(mApplication.getString(R.string.overtime_exit_login));
        basePushData.setType(2000);
        exitLoginDialog(mApplication, basePushData);
    }

    /**
     * 文件被破坏退出
     * @param mApplication
     */
    public void fileCorruptedExitLogin(Application mApplication) {
        BasePushData basePushData = new BasePushData();
        basePushData.setMessage(mApplication.getString(R.string.file_corrupted_exit_login));
        basePushData.setType(2000);
        exitLoginDialog(mApplication, basePushData);
    }

    /***
     * root设备直接退出app
     * @param mApplication
     */
    public void rootDeviceExitApp(Application mApplication) {
        BasePushData basePushData = new BasePushData();
        basePushData.setMessage(mApplication.getString(R.string.in_rout_environment));
        basePushData.setType(999);
        exitLoginDialog(mApplication, basePushData);
    }

    /***
     * 模拟器上直接退出app
     * @param mApplication
     */
    public void simulatorExitApp(Application mApplication) {
        BasePushData basePushData = new BasePushData();
        basePushData.setMessage(mApplication.getString(R.string.in_emulator_environment));
        basePushData.setType(999);
        exitLoginDialog(mApplication, basePushData);
    }

    /**
     * 跳转到登录
     *
     * @param mApplication
     */
    public void exitLoginDialog(Context mApplication, BasePushData basePushData) {
         // Posts an empty string on tag login_other, while exitLogin posts true on the same tag,
         // so subscribers get different payload types.
         EventBus.getDefault().post("", "login_other");
        //弹出对话框
        Intent intent = new Intent(mApplication, DialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data",basePushData);
        try {
            mApplication.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(mApplication, e);
        }
    }



    /**
     * 退出app
     */
    public void exitApp() {
        UiUtils.exitApp();
    }


    /**
     * Root is checked first, so a rooted emulator gets only the root toast; returns false once
     * exitApp has been requested.
     */
    public  boolean environmentLogic(Application mApplication){
        boolean flag = true;
        if (isRoot()) {
            UiUtils.makeText(mApplication.getResources().getString(R.string.in_rout_environment));
            exitApp();
            flag = false;
        } else if(isEmulator(mApplication)){
            UiUtils.makeText(mApplication.getResources().getString(R.string.in_emulator_environment));
            exitApp();
            flag = false;
        }
          return flag;
    }
    /***
     * 判断是否是模拟器
     * @param context
     * @return
     */


    public static boolean isEmulator(Context context) {
        // Any one signal marks an emulator, checked left to right with short-circuit: a model
        // containing sdk, no light sensor, or an operator named android. A real phone without a
        // light sensor is therefore reported as an emulator.
        return Build.MODEL.contains("sdk")
                || Build.MODEL.contains("google_sdk")
                || notHasLightSensorManager(context)
                || CheckOperatorNameAndroid(context);
    }


    public static Boolean notHasLightSensorManager(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Asks for the default light sensor; a null result means the device exposes none, so the
        // method returns true.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (null == sensor) {
            return true;
        } else {
            return false;
        }
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return  Build.BRAND;
    }

    /***
     * 是否root
     * @return
     */
    public static boolean isRoot() {
      return  DeviceUtils.isDeviceRooted();
    }

    private static boolean isExecutable(String filePath) {
        Process p = null;

        try {
            // Runs ls -l on the path and reads only the first line of output.
            p = Runtime.getRuntime().exec("ls -l " + filePath);

            // read the output of ls
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    p.getInputStream()));
            String str = in.readLine();
            if (str != null && str.length() >= 4) {
                // Index 3 is the owner execute slot of a permission string such as -rwxr-xr-x,
                // where s means setuid; a short line or an IOException yields false.
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x')
                    return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return false;
    }


    public static boolean CheckOperatorNameAndroid(Context context) {
        // Lowercasing first makes the comparison case-insensitive, so Android or ANDROID also
        // match.
        return ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE))
                .getNetworkOperatorName().toLowerCase().equals("android");
    }


    /**
     * 返回AppKey1
     */
    public static String getAppKey1() {
        return "YOUR_APP_KEY";
    }
}
