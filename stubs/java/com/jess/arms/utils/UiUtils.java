// Stand-in for MVPArms' UiUtils (com.jess.arms.utils): a small working replacement, written from this app's callers.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

public final class UiUtils {
    private static Context context() {
        return BaseApplication.getContext();
    }

    public static void makeText(String text) {
        Toast.makeText(context(), text, Toast.LENGTH_SHORT).show();
    }

    public static void SnackbarText(String text) {
        // Shows a short Toast in this stub, where MVPArms shows a Snackbar on the current
        // activity.
        makeText(text);
    }

    public static Resources getResources() {
        return context().getResources();
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static int getScreenHeidth() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(context(), activityClass));
    }

    public static void startActivity(Intent intent) {
        ((BaseApplication) context()).getAppManager().startActivity(intent);
    }

    public static void killAll() {
        ((BaseApplication) context()).getAppManager().killAll();
    }

    public static void exitApp() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
