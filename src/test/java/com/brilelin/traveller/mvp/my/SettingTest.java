/*
 * Runs the settings screen for a signed-in user: the phone shown, the change-phone entry and
 * sign-out. Sign-out is checked on both sides: the server record loses its Token and the cached
 * login loses its phone.
 */
package com.brilelin.traveller.mvp.my;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.my.ui.ChangePhoneActivity;
import com.brilelin.traveller.mvp.my.ui.SettingActivity;
import com.brilelin.traveller.utils.DataCachingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Settings: the phone shown, change phone, log out (the server ends the session, the app forgets the user). */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends ServerTests {
    @Test
    public void changePhoneThenLogOut() {
        Map<String, Object> user = Await.signIn(server, RuntimeEnvironment.getApplication(), "13800000002");
        Activity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("13800000002", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
        screen.findViewById(R.id.rl_change_phone).performClick();
        // The change-phone row only has to start ChangePhoneActivity here; the flow behind it is
        // covered in ChangePhoneTest.
        assertEquals(ChangePhoneActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.tv_sign_out).performClick();
        // The sign-out click opens a confirmation dialog, and only its positive button ends the
        // session, after which HomeActivity must be started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        Intent home = Screens.awaitNextStarted(5000);
        assertEquals("com.brilelin.traveller.mvp.home.ui.activity.HomeActivity", home.getComponent().getClassName());
        // The user map is the server's record, so the missing Token shows the session ended on the
        // server and not only in the app.
        assertFalse(user.containsKey("Token"));
        assertNull(DataCachingHelper.getInstance().getLoginData(screen).getPhone());
    }
}
