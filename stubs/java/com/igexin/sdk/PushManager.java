// Stand-in for GeTui's PushManager (com.igexin.sdk): makes a client id and hands it, and the transmit messages a test
// sends, to the registered GTIntentService.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<?> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("getui", Context.MODE_PRIVATE);
    }

    public void initialize(Context context, Class<?> pushService) {
        if (getClientid(context) == null) {
            prefs(context).edit().putString("cid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        deliverClientId(context);
    }

    public void registerPushIntentService(Context context, Class<?> service) {
        intentService = service;
        deliverClientId(context);
    }

    public String getClientid(Context context) {
        return prefs(context).getString("cid", null);
    }

    /** The push service's side, for a test: hands a transmit message to the registered GTIntentService, as the SDK does. */
    public void transmit(Context context, byte[] payload) {
        if (intentService != null) {
            context.startService(new Intent(context, intentService).putExtra(GTIntentService.PAYLOAD, payload));
        }
    }

    private void deliverClientId(Context context) {
        String cid = getClientid(context);
        if (intentService != null && cid != null) {
            context.startService(new Intent(context, intentService).putExtra(GTIntentService.CLIENT_ID, cid));
        }
    }
}
