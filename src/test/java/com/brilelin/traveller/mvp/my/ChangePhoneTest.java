/*
 * Walks the change-phone flow from the new-number screen through SMS verification to the
 * log-in-again notice, against the test server. An anonymous EventBus subscriber counts
 * "update_phone" events; it is registered before the first screen opens and unregistered after the
 * notice is confirmed, so only events from this flow are counted. The checks cover the cached
 * login, the server's user record and that record being filed under the new number.
 */
package com.brilelin.traveller.mvp.my;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.my.ui.CPVerifySMSActivity;
import com.brilelin.traveller.mvp.my.ui.ChangePhoneActivity;
import com.brilelin.traveller.utils.DataCachingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Change the phone number: the new number, its SMS code, then the login and the server hold the new number. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest extends ServerTests {
    /**
     * Differs from the signed-in number, so the server's per-number maps show whether the record
     * moved.
     */
    private static final String NEW_PHONE = "13700137000";

    @Test
    public void newPhoneIsConfirmedBySmsAndSaved() throws Exception {
        Map<String, Object> user = Await.signIn(server, RuntimeEnvironment.getApplication(), "13800138000");
        final List<String> updates = new ArrayList<>();
        // EventBus finds the handler by its @Subscriber tag; the tag has to match the one the app
        // posts with, or updates stays empty and the last assertion fails.
        Object listener = new Object() {
            @Subscriber(tag = "update_phone")
            void updated(String phone) {
                updates.add(phone);
            }
        };
        EventBus.getDefault().register(listener);
        Activity change = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class));
        ((EditText) change.findViewById(R.id.et_new_phone)).setText(NEW_PHONE);
        Await.click(change, R.id.btn_next);
        // The verify screen must be the next one started and must receive the new number as
        // "cp_phone".
        Intent next = Screens.awaitNextStarted(10000);
        assertEquals(CPVerifySMSActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NEW_PHONE, next.getStringExtra("cp_phone"));

        Activity verify = Screens.launch(next);
        // The code is read from the server's smsCodes map once the verify screen has requested one
        // for the new number.
        Await.until(() -> server.smsCodes.containsKey(NEW_PHONE));
        ((EditText) verify.findViewById(R.id.cpvsCaptchaInput)).setText(server.smsCodes.get(NEW_PHONE));
        Await.click(verify, R.id.cpvsConfirm);
        // the notice "log in again" (after the progress dialog)
        Await.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        EventBus.getDefault().unregister(listener);

        // Confirming the notice finishes both screens; the cached login, the user's Phone field
        // and the server's users map under the new key then all carry the new number, and exactly
        // one update event was posted.
        assertTrue(change.isFinishing() && verify.isFinishing());
        assertEquals(NEW_PHONE, DataCachingHelper.getInstance().getLoginData(verify).getPhone());
        assertEquals(NEW_PHONE, user.get("Phone"));
        assertEquals(user, server.users.get(NEW_PHONE));
        assertEquals(1, updates.size());
    }
}
