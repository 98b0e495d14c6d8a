// Stand-in for MVPArms' AppManager (com.jess.arms.base): a small working replacement, written from this app's callers.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class AppManager implements Application.ActivityLifecycleCallbacks {
    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        this.mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
        EventBus.getDefault().register(this);
    }

    @Subscriber(tag = "appmanager_message")
    public void onReceive(Message message) {
        // Only code 0 does anything in this stub. Other codes, which MVPArms' AppManager also acts
        // on, are dropped.
        if (message.what == 0) {
            startActivity((Intent) message.obj);
        }
    }

    public void startActivity(Intent intent) {
        Activity current = getCurrentActivity();
        if (current == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            current.startActivity(intent);
        }
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public List<Activity> getActivityList() {
        return mActivityList;
    }

    public void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    public void killAll() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityList.add(activity);
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
