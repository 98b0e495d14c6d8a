// Stand-in for the support library's LocalBroadcastManager (android.support.v4.content), needed by Paho's android service: a small working replacement delivering on the main looper.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<BroadcastReceiver, IntentFilter> mReceivers = new LinkedHashMap<>();

    private LocalBroadcastManager(Context context) {
        mContext = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new LocalBroadcastManager(app);
        }
        return sInstance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Registering the same receiver again replaces its earlier filter, whereas the library
        // keeps every filter a receiver was registered with.
        mReceivers.put(receiver, filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        mReceivers.remove(receiver);
    }

    public synchronized boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<>();
        for (Map.Entry<BroadcastReceiver, IntentFilter> e : mReceivers.entrySet()) {
            if (e.getValue().match(mContext.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                targets.add(e.getKey());
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver r : targets) {
                    boolean registered;
                    synchronized (LocalBroadcastManager.this) {
                        registered = mReceivers.containsKey(r);
                    }
                    if (registered) {
                        r.onReceive(mContext, intent);
                    }
                }
            }
        });
        return true;
    }
}
