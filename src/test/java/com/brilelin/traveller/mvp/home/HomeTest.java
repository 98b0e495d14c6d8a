/*
 * Exercises home against the test server and broker, mostly through HomeScreen's helpers. home()
 * waits for the cities, fences and pickup address, dialog() finds dialogs of this test's screens,
 * and next() launches the screen home starts. Tests seed server state such as a user, an unpaid
 * order or an advert before opening home, then wait for what home shows. The last test sends a
 * GeTui push and runs the service it starts by hand, because Robolectric does not run started
 * services.
 */
package com.brilelin.traveller.mvp.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.app.service.BWIntentService;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.home.ui.activity.Test400Activity;
import com.brilelin.traveller.mvp.my.ui.MessageActivity;
import com.brilelin.traveller.mvp.orderdetails.ui.InvalidOrWaitingPayActivity;
import com.brilelin.traveller.mvp.selectcity.ui.SelectCityActivity;
import com.brilelin.traveller.mvp.travel.ui.TravelActivity;
import com.brilelin.traveller.mvp.webview.WebShareJsActivity;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.maputils.AMapUtils;
import com.brilelin.traveller.widget.MyLayoutTextView;
import com.igexin.sdk.PushManager;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's map, nearby cars, the city switch, the privacy agreement, the cover advert, the
 * unfinished-order warning, the drawer and the top bar, a GeTui order push. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HomeScreen {
    @Test
    public void theMapOpensAtTheUserWithThePickupAddressAndNearbyCars() {
        HomeActivity home = home();
        AMapUtils map = AMapUtils.getInstance();
        // The camera is expected at the user's located position, checked by latitude to within
        // 1e-4.
        assertEquals(30.679943, map.aMap.getCameraPosition().target.latitude, 1e-4);
        // Two car markers are expected near the pickup, and driver 1003, offline on the server,
        // must not get one.
        Await.until("the cars near the pickup", () -> map.mCarMarker.size() == 2);
        assertFalse("driver 1003 is offline", map.mCarMarker.containsKey("1003"));
        assertEquals("成都市", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void theFirstStartAsksToAcceptThePrivacyAgreement() {
        // open() and not home(), because home() stores the accepted agreement first and this test
        // needs the first-start dialog.
        open();
        Await.until("the agreement", () -> dialog() != null && dialog().isShowing());
        dialog().findViewById(R.id.btn_agreen).performClick();
        // Accepting stores app_privacy_info, the same device-data key home() writes to skip the
        // dialog.
        assertNotNull(DataHelper.getDeviceData(RuntimeEnvironment.getApplication(), "app_privacy_info"));
    }

    @Test
    public void theDrawerOpensTheTripsAndTheServerErrorTestScreen() {
        logIn();
        HomeActivity home = home();
        home.findViewById(R.id.iv_my).performClick();
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
        // Idling lets the drawer's contents lay out before the 测试 entry is checked as shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("测试 shows", home.findViewById(R.id.rl_test).isShown());
        home.findViewById(R.id.rl_trip).performClick();
        assertEquals("no_push", next(TravelActivity.class).getIntent().getStringExtra("status"));
        home.findViewById(R.id.rl_test).performClick();
        next(Test400Activity.class);
    }

    @Test
    public void theTopBarOpensTheMessagesAndTheAirportServicePage() {
        logIn();
        HomeActivity home = home();
        home.findViewById(R.id.iv_msg).performClick();
        next(MessageActivity.class);
        home.findViewById(R.id.tv_airport_service).performClick();
        // Only the key_url suffix is checked, so the web page's base URL may vary.
        assertTrue(next(WebShareJsActivity.class).getIntent().getStringExtra("key_url").endsWith("#/airportService/app"));
    }

    @Test
    public void switchingTheCityMovesTheMapAndThePickupThere() {
        logIn();
        HomeActivity home = home();
        home.findViewById(R.id.tv_city).performClick();
        Activity cities = next(SelectCityActivity.class);
        ((EditText) cities.findViewById(R.id.et_city)).setText("绵阳");
        ((ListView) cities.findViewById(R.id.lv_city)).performItemClick(null, 0, 0);
        shadowOf(home).receiveResult(cities.getIntent(), Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        // The camera moves to the chosen city at once, while the pickup address follows later,
        // hence the wait below.
        assertEquals(31.46745, AMapUtils.getInstance().aMap.getCameraPosition().target.latitude, 1e-6);
        assertEquals("绵阳市", DataCachingHelper.getInstance().getCurrentCity(home).getCityName());
        Await.until("the pickup in 绵阳", () -> "绵阳市人民政府".equals(((MyLayoutTextView) home.findViewById(R.id.tv_address)).getText()));
        assertEquals("绵阳市", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());
    }

    /**
     * An unpaid order for the signed-in phone, put on the server before home opens so that home
     * warns about it; Cdt is its creation time in milliseconds.
     */
    private static void orderWaitingForPayment() {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("BookingID", "b-unpaid");
        order.put("Phone", PHONE);
        order.put("Status", "NotPaid");
        order.put("ServiceType", 2);
        order.put("TripType", 2);
        order.put("Cdt", System.currentTimeMillis());
        server.orders.put("b-unpaid", order);
    }

    @Test
    public void anOrderWaitingForPaymentIsShownWhenHomeOpens() {
        logIn();
        orderWaitingForPayment();
        home();
        awaitTheWarning();
        Dialog warning = dialog();
        warning.findViewById(R.id.tv_dialog_positive).performClick();
        assertEquals("b-unpaid", next(InvalidOrWaitingPayActivity.class).getIntent().getStringExtra("bid"));
    }

    @Test
    public void theCoverAdvertComesFirstThenTheOrderWarning() {
        logIn();
        orderWaitingForPayment();
        // The advert added with first argument 1 is expected as a cover dialog that shows before
        // the payment warning.
        server.addAdvert(1, "春季特惠", "/ad/cover.png", "");
        home();
        Await.until("the cover advert", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.btn_close) != null);
        // Closing the cover is what lets the order warning show next.
        dialog().findViewById(R.id.btn_close).performClick();
        awaitTheWarning();
    }

    @Test
    public void aGeTuiOrderPushShowsItsNotificationOpeningTheTrip() {
        logIn();
        home();
        Application app = RuntimeEnvironment.getApplication();
        // The SDK's only visible effect of transmit is a started service, which the test then runs
        // itself.
        PushManager.getInstance().transmit(app, "{\"Title\":\"行程通知\",\"Message\":\"订单B100派单成功\",\"Data\":{\"Code\":2160,\"BID\":\"B100\"}}"
                .getBytes(StandardCharsets.UTF_8));
        List<Intent> started = shadowOf(app).getAllStartedServices();
        Intent delivered = started.get(started.size() - 1);
        assertEquals(BWIntentService.class.getName(), delivered.getComponent().getClassName());
        Robolectric.buildService(BWIntentService.class, delivered).create().startCommand(0, 1);
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The title 派单成功 comes from the app's handling of the push, not from its Title field,
        // which says 行程通知.
        assertEquals("派单成功", shadowOf(shown).getContentTitle());
        assertEquals("订单B100派单成功", shadowOf(shown).getContentText());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(TravelActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("B100", open.getStringExtra("bid"));
    }
}
