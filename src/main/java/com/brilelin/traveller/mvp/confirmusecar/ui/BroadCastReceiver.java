/*
 * Broadcast receiver that, for any broadcast it is registered for, only writes an error-level log
 * line tagged "eee".
 */
package com.brilelin.traveller.mvp.confirmusecar.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("eee","success");
    }
}
