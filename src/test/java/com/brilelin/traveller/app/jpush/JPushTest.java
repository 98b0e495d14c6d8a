/*
 * Checks that a JPush custom-message broadcast becomes a notification. The test sends the
 * broadcast itself and runs the main looper. It then reads the first notification from the shadow
 * NotificationManager and inspects the intent saved behind its content PendingIntent.
 */
package com.brilelin.traveller.app.jpush;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brilelin.traveller.mvp.travel.ui.TravelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A JPush custom message, broadcast the way the service does, becomes a notification that opens the trip. */
@RunWith(RobolectricTestRunner.class)
public class JPushTest {
    @Test
    public void driverArrivedShowsANotificationOpeningTheTrip() {
        Application app = RuntimeEnvironment.getApplication();
        // The JSON's Message should become the notification text, and Data.BID the bid extra of
        // the intent it opens, as the asserts below check.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "{\"Type\":2180,\"Title\":\"行程通知\",\"Message\":\"司机已到达上车点\","
                        + "\"Data\":{\"Code\":2180,\"BID\":\"B100\"}}"));
        // Idling runs whatever the broadcast queued on the main looper before the notification
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("司机已到达上车点", shadowOf(shown).getContentText());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(TravelActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("B100", open.getStringExtra("bid"));
    }
}
