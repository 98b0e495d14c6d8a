// Stand-in for China Mobile's one-key sign-in SDK (com.cmic.sso.sdk): a plain stand-in. The number of this device's SIM is
// the setting "operator.phone" (unset: no SIM, no token); the token it hands is the one the stand-in server's authLogin accepts.
package com.cmic.sso.sdk.auth;

import android.os.Handler;
import android.os.Looper;

public class AuthnHelper {
    public static void loginAuth(final TokenListener listener) {
        final String phone = System.getProperty("operator.phone");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTokenComplete(phone == null ? null : "cmcc-" + phone);
            }
        });
    }
}
