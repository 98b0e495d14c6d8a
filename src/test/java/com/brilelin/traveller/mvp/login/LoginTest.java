/*
 * Tests login against the test server in three flows: by SMS code through LoginNewActivity and
 * ValidCodeActivity, by one-key sign-in through AuthActivity, and the real-name check in
 * IdentificationActivity. Before each test the saved login and the server's users are cleared. An
 * anonymous subscriber is registered on the default EventBus for the frash_user_order tag and
 * collects every event into logins. It is unregistered after each test, so a test counts only its
 * own logins. System properties give the device position or operator phone and are cleared in
 * finally blocks.
 */
package com.brilelin.traveller.mvp.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.login.ui.AuthActivity;
import com.brilelin.traveller.mvp.login.ui.IdentificationActivity;
import com.brilelin.traveller.mvp.login.ui.LoginNewActivity;
import com.brilelin.traveller.mvp.login.ui.ValidCodeActivity;
import com.brilelin.traveller.utils.DataCachingHelper;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Screens;

import static com.brilelin.traveller.Await.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in by SMS code and by the operator's one-key sign-in; the real-name check of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTests {
    private static final String PHONE = "13800138000";
    /**
     * One entry per login event received; a successful login must add exactly one.
     */
    private final List<Object> logins = new ArrayList<>();
    private final Object loginEvents = new Object() {
        @Subscriber(tag = "frash_user_order")
        void loggedIn(boolean fresh) {
            logins.add(fresh);
        }
    };

    @Before
    public void loggedOut() {
        // Starts logged out, with no users on the server, so each login creates its user afresh.
        DataCachingHelper.getInstance().removeLoginEntity(RuntimeEnvironment.getApplication());
        server.users.clear();
        EventBus.getDefault().register(loginEvents);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(loginEvents);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void smsCodeLogsInAndSavesTheLoginWithTheCityOfTheDevice() throws Exception {
        // Location permission and the amap.location properties supply a device position. The saved
        // open city must be the one matched to these coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("amap.location.lat", "29.5630");
        System.setProperty("amap.location.lng", "106.5516");
        try {
            smsCodeLogsIn();
        } finally {
            // Cleared even if the login fails, so later tests run without a position.
            System.clearProperty("amap.location.lat");
            System.clearProperty("amap.location.lng");
        }
        LoginEntity saved = DataCachingHelper.getInstance().getLoginData(RuntimeEnvironment.getApplication());
        assertEquals("重庆市", saved.getOpenCity().getCityName());
        // The server must keep the device's push registration ID as the user's ClientId.
        assertEquals(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()), server.users.get(PHONE).get("ClientId"));
    }

    private void smsCodeLogsIn() {
        Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class));
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.tv_get_code);
        // Asking for a code must start the code screen with the phone; the code the server issued
        // is then read from smsCodes.
        Intent next = Screens.awaitNextStarted(10000);
        assertEquals(ValidCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
        String code = server.smsCodes.get(PHONE);
        TextView resend = login.findViewById(R.id.tv_get_code);
        Await.until(() -> resend.getText().toString().endsWith(login.getString(R.string.login_code_reset)));
        // While the countdown runs, the get-code button must stay unclickable.
        assertFalse(resend.isClickable());

        Activity valid = Screens.launch(next);
        int[] boxes = {R.id.et_one, R.id.et_two, R.id.et_three, R.id.et_four};
        // One digit per box: a code of "1234" puts "1" in the first box and "4" in the last. No
        // button is clicked, so filling the boxes alone must finish the screen.
        for (int i = 0; i < 4; i++) type(valid, boxes[i], code.substring(i, i + 1));
        Await.until(valid::isFinishing);
        // Both screens close, the saved token equals the server's, and one login event fires.
        assertTrue(login.isFinishing());
        LoginEntity saved = DataCachingHelper.getInstance().getLoginData(valid);
        assertEquals(PHONE, saved.getPhone());
        assertEquals(server.users.get(PHONE).get("Token"), saved.getToken());
        assertEquals(1, logins.size());
    }

    @Test
    public void phoneIsCheckedBeforeACodeIsSent() throws Exception {
        Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class));
        click(login, R.id.tv_get_code);
        // With an empty phone the hint toast shows. The next number is rejected with another
        // toast, and the server never issues a code.
        assertEquals(login.getString(R.string.login_no_userInfo), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "12800138000");
        click(login, R.id.tv_get_code);
        assertEquals(login.getString(R.string.login_right_mobile), ShadowToast.getTextOfLatestToast());
        assertTrue(server.smsCodes.isEmpty());
    }

    @Test
    public void wrongCodeShowsTheHintAndClearsTheBoxes() {
        server.smsCodes.put(PHONE, "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValidCodeActivity.class)
                .putExtra("phone", PHONE).putExtra("un_finish_time", 60);
        Activity valid = Screens.launch(intent);
        for (int id : new int[]{R.id.et_one, R.id.et_two, R.id.et_three, R.id.et_four}) type(valid, id, "9");
        View hint = valid.findViewById(R.id.tv_error_hint);
        // A wrong code must show the hint, empty the boxes, keep the screen open and create no
        // user.
        Await.until(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals("", ((TextView) valid.findViewById(R.id.et_one)).getText().toString());
        assertEquals("", ((TextView) valid.findViewById(R.id.et_four)).getText().toString());
        assertFalse(valid.isFinishing());
        assertNull(server.users.get(PHONE));
    }

    @Test
    public void oneKeyLoginTurnsTheOperatorTokenIntoALogin() {
        // The one-key flow signs in with this operator number, and the screen finishes on its own.
        System.setProperty("operator.phone", "13900139000");
        try {
            Activity auth = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class));
            Await.until(auth::isFinishing);
        } finally {
            System.clearProperty("operator.phone");
        }
        LoginEntity saved = DataCachingHelper.getInstance().getLoginData(RuntimeEnvironment.getApplication());
        assertEquals("13900139000", saved.getPhone());
        assertEquals("成都市", saved.getOpenCity().getCityName()); // no position sent: the first open city
        assertEquals(1, logins.size());
    }

    @Test
    public void realNameCheckStoresTheNameAndIdNumber() throws Exception {
        // Returns the server's user map for the phone, so the fields the submit stores are read
        // straight from it.
        Map<String, Object> user = Await.signIn(server, RuntimeEnvironment.getApplication(), PHONE);
        Activity screen = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), IdentificationActivity.class));
        type(screen, R.id.et_name, "张三");
        type(screen, R.id.et_id_card, "11010519491231002X");
        click(screen, R.id.btn_submit);
        Await.until(screen::isFinishing);
        assertEquals("11010519491231002X", user.get("IDCard"));
        assertEquals(true, user.get("IsRealValid"));
    }

    @Test
    public void idNumberWithAWrongCheckDigitIsRefused() throws Exception {
        Map<String, Object> user = Await.signIn(server, RuntimeEnvironment.getApplication(), PHONE);
        Activity screen = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), IdentificationActivity.class));
        type(screen, R.id.et_name, "张三");
        // Differs from the accepted number only in its last character, 1 instead of X.
        type(screen, R.id.et_id_card, "110105194912310021");
        click(screen, R.id.btn_submit);
        Await.until(() -> "姓名或身份证号有误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The refusal must leave the server's real-name flag false, with a toast and the screen
        // still open.
        assertEquals(false, user.get("IsRealValid"));
    }
}
