package com.brilelin.traveller.mvp.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.flightnoinput.ui.FlightNoInputActivity;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.home.ui.fragment.TakeTaxiFragment;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.widget.MyLayoutTextView;
import com.jess.arms.utils.DataHelper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Broker;
import standin.Screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home as the user reaches it: the stand-in server and the MQTT broker, a signed-in user, the home screen once it has
 * placed the pickup point; each test ends the way a user leaves: back to home's first page (a call still waiting for
 * a driver cancelled), the screens closed. */
public abstract class HomeScreen extends ServerTests {
    protected static Broker broker;
    protected static final String PHONE = "13800138000";
    /**
     * Every screen launched through launch, in launch order. closeScreens closes them newest first
     * and empties the list.
     */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startBroker() throws Exception {
        broker = new Broker().start();
    }

    @AfterClass
    public static void stopBroker() {
        broker.stop();
    }

    /** The user 张三 signs in through the login screens. */
    protected static void logIn() {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("Phone", PHONE);
        user.put("Name", "张三");
        // The user must be on the server before signing in: Await.signIn returns the user the
        // server holds for this phone.
        server.users.put(PHONE, user);
        Await.signIn(server, RuntimeEnvironment.getApplication(), PHONE);
    }

    /** Home with the privacy agreement accepted earlier, once the pickup address is shown. */
    protected static HomeActivity home() {
        // A saved privacy record, so home does not ask for the agreement again.
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "app_privacy_info", server.gson.fromJson(
                "{\"VersionNum\":\"1\"}", com.brilelin.traveller.mvp.newindex.entity.AppUpdateInfo.class));
        HomeActivity home = open();
        // The open cities and the fences of "510100" must be cached before the pickup address can
        // be judged.
        Await.until("the open cities and the fences", () -> DataCachingHelper.getInstance().getEstablishedCities(home) != null
                && DataCachingHelper.getInstance().getSharePointsNew(home, "510100") != null);
        Await.until("the pickup address", () -> {
            String address = ((MyLayoutTextView) home.findViewById(R.id.tv_address)).getText();
            // Empty text, "正在定位" and pick_addr_gaining all mean the pickup has not been placed
            // yet.
            return !address.isEmpty() && !address.equals("正在定位") && !address.equals(home.getString(R.string.pick_addr_gaining));
        });
        return home;
    }

    /** Opens home; the test's end leaves it the way a user does: back to the first page, then closed. */
    protected static HomeActivity open() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            // The class comes from the intent's component, so an intent without one throws. setup
            // takes the screen through create, start and resume.
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            opened.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        // Newest first, so a screen is closed before the ones it was opened over.
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity screen = opened.get(i).get();
            // tab above 0 means home has left its first page. The back key returns it there.
            if (screen instanceof HomeActivity && taxi((HomeActivity) screen).tab > 0) {
                boolean waiting = taxi((HomeActivity) screen).tab == 2;
                screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                // When a call is waiting for a driver, going back asks for confirmation, and
                // tv_sure cancels the call.
                if (waiting) dialog().findViewById(R.id.tv_sure).performClick();
            }
            // Lifecycle order: pause, then stop, then destroy.
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        // Clears the orders and adverts added during the test. Users stay on the server for the
        // whole class.
        server.orders.clear();
        server.adverts.clear();
    }

    /** Searches the flight on the flight screen the field opens, for tomorrow, and picks the first one found. */
    protected static Activity searchFlight(View field, String flightNo) {
        field.performClick();
        Activity flights = next(FlightNoInputActivity.class);
        ((TextView) flights.findViewById(R.id.tv_flight_date)).setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400_000L)));
        ((TextView) flights.findViewById(R.id.et_flight_no)).setText(flightNo);
        flights.findViewById(R.id.tv_search).performClick();
        Await.until("the flights found", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        return flights;
    }

    protected static TakeTaxiFragment taxi(HomeActivity home) {
        // The cast assumes home is showing its TakeTaxiFragment.
        return (TakeTaxiFragment) home.currentFragment;
    }

    /** The latest dialog shown on a screen of this test (answers asked by screens of earlier tests may still arrive). */
    protected static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context c = shown.get(i).getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            for (ActivityController<? extends Activity> screen : opened) {
                // Identity comparison, so dialogs of screens not in opened are skipped.
                if (screen.get() == c) return shown.get(i);
            }
        }
        return null;
    }

    /** Waits for home's warning of an order waiting for payment. */
    protected static void awaitTheWarning() {
        Await.until("the warning", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_dialog_message) != null
                && "您有订单待支付".equals(((TextView) dialog().findViewById(R.id.tv_dialog_message)).getText().toString()));
    }

    /** The activity the app starts next, started. */
    protected static Activity next(Class<? extends Activity> expected) {
        // Null if nothing starts within 5 s. The assertion message then prints the intent
        // received.
        Intent intent = Screens.awaitNextStarted(5000);
        assertTrue(String.valueOf(intent), intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(expected.getName()));
        return launch(intent);
    }
}
