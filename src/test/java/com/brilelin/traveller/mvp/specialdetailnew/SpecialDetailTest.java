/*
 * Follows trips on the special-car and carpool detail screens against the test server. Trips moves
 * an order through accept, arrive, start and end, and each result is passed to deliver before the
 * screen's toolbar title for that state is awaited. Tests cover the title sequence with sharing
 * and evaluation, driver positions over MQTT, pushes for trips not on screen, cancelling after the
 * driver waited, and carpool states with the pick-up QR code and coupon link.
 */
package com.brilelin.traveller.mvp.specialdetailnew;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.brilelin.traveller.R;
import com.brilelin.traveller.TripTests;
import com.brilelin.traveller.mvp.carpooldetailnew.ui.CarpoolDetailNewActivity;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.my.ui.QRCodeActivity;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.mvp.webview.WebShareJsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.Screens;
import standin.Trips;

import static com.brilelin.traveller.Await.untilText;
import static com.brilelin.traveller.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Following a trip on the detail map (special car; carpool: its pick-up QR code and a coupon link on the clipboard): each state's title as the pushes arrive, confirming arrival and evaluating; a cancel with its no-show fee. */
@RunWith(RobolectricTestRunner.class)
public class SpecialDetailTest extends TripTests {

    /**
     * Opens the special detail for a booking and waits for the 预约成功 (booked) title, so it suits
     * only orders not yet accepted.
     */
    private static SpecialDetailNewActivity follow(String bid) {
        SpecialDetailNewActivity screen = launch(SpecialDetailNewActivity.class, new Intent().putExtra("bid", bid));
        title(screen, "预约成功");
        return screen;
    }

    /**
     * Every state check in these tests goes through the toolbar title text.
     */
    private static void title(SpecialDetailNewActivity screen, String title) {
        untilText(screen, R.id.tv_toolbar_title, title);
    }

    @Test
    public void titlesFollowTheTripThenArrivalIsConfirmedAndEvaluated() {
        String bid = (String) Trips.book(server, "13900000021", 2, 5, 0).get("BookingID");
        SpecialDetailNewActivity screen = follow(bid);
        // The titles must follow the deliveries in order: 等待接驾, 司机已到达, 行程开始, 行程结束.
        deliver(Trips.accept(server, null, bid, "D01", "张师傅"));
        title(screen, "等待接驾");
        // Sharing while waiting for pick-up builds an SMS whose body must end with the share page
        // for this booking.
        screen.shareTrip();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_msg).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("sms_body").endsWith("/publicViews/shareTrip.html?id=" + bid));
        deliver(Trips.arrive(server, null, bid));
        title(screen, "司机已到达");
        deliver(Trips.startTrip(server, null, bid));
        title(screen, "行程开始");
        deliver(Trips.endTrip(server, null, bid));
        title(screen, "行程结束");

        // Confirming arrival opens the evaluation dialog; the anonymous choice must set IsComment
        // and leave the order Completed on the server, after which the coupon share entry is
        // shown.
        screen.findViewById(R.id.tv_confirm_arrive).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_anonymous_evaluation) != null);
        Dialog evaluate = ShadowDialog.getLatestDialog();
        evaluate.findViewById(R.id.tv_anonymous_evaluation).performClick();
        until(() -> Boolean.TRUE.equals(server.orders.get(bid).get("IsComment")));
        assertEquals("Completed", server.orders.get(bid).get("Status"));
        until("a new order's coupon to share", () -> screen.findViewById(R.id.tv_share_coupon).isShown());
    }

    @Test
    public void driverPositionArrivesOverMqtt() {
        String bid = (String) Trips.book(server, "13900000024", 2, 5, 0).get("BookingID");
        Trips.accept(server, null, bid, "D09", "冯师傅");
        Trips.arrive(server, null, bid);
        SpecialDetailNewActivity screen = launch(SpecialDetailNewActivity.class, new Intent().putExtra("bid", bid));
        title(screen, "司机已到达");
        AMap map = ((MapView) screen.findViewById(R.id.mv_map)).getMap();
        // Each wait round publishes the driver at 30.6612, 104.0701 again, so a position sent
        // before the screen is listening does not stall the test; the wait ends when any marker on
        // the map has that exact latitude.
        until(() -> {
            Trips.moveDriver(server, broker, bid, 30.6612, 104.0701);
            for (Marker m : map.getMapScreenMarkers()) {
                if (m.getPosition() != null && m.getPosition().latitude == 30.6612) return true;
            }
            return false;
        });
    }

    @Test
    public void pushForATripNotOnScreenOnlyNotifies() {
        // Three bookings for one user: the first is shown, and its accept is made without deliver,
        // so its title stays 预约成功.
        String shown = (String) Trips.book(server, "13900000023", 2, 5, 0).get("BookingID");
        String other = (String) Trips.book(server, "13900000023", 2, 5, 0).get("BookingID");
        String third = (String) Trips.book(server, "13900000023", 2, 5, 0).get("BookingID");
        SpecialDetailNewActivity screen = follow(shown);
        Trips.accept(server, null, shown, "D07", "吴师傅");
        deliver(Trips.accept(server, null, other, "D08", "郑师傅"));
        deliver(Trips.accept(server, null, third, "D10", "钱师傅"));
        NotificationManager manager = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly two notifications are expected, one for each delivered accept of a trip not on
        // screen.
        until(() -> shadowOf(manager).getAllNotifications().size() == 2);
        List<String> opened = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            opened.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("bid"));
        }
        // Each notification's content intent must carry the bid of its own booking.
        assertTrue("each notification opens its own trip: " + opened, opened.containsAll(Arrays.asList(other, third)));
        // Pushes for other bookings must leave the shown trip's title unchanged.
        title(screen, "预约成功");
    }

    @Test
    public void cancelAfterTheDriverWaitedAsksForTheNoShowFee() {
        String bid = (String) Trips.book(server, "13900000022", 2, 5, 0).get("BookingID");
        Trips.accept(server, null, bid, "D02", "李师傅");
        Trips.arrive(server, null, bid);
        SpecialDetailNewActivity screen = launch(SpecialDetailNewActivity.class, new Intent().putExtra("bid", bid));
        title(screen, "司机已到达");
        // Cancelling after the driver arrived shows the travel_special_arrive notice; confirming
        // it opens the cancel web page for this booking with isFast=1.
        screen.cancelOrder();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.travel_special_arrive), ((TextView) confirm.findViewById(R.id.tv_dialog_message)).getText().toString());
        confirm.findViewById(R.id.tv_dialog_positive).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertTrue(page.getStringExtra("key_url").endsWith("/publicViews/cancelorder.html?id=" + bid + "&isFast=1"));

        WebShareJsActivity web = launch(WebShareJsActivity.class, page);
        // The order is cancelled on the server with a 15 fee, then the bridge registered as
        // "android" on the page's WebView is called as the page would; the detail must then show
        // 取消成功, start payment with 15 unpaid, and the web screen must finish.
        Trips.cancel(server, null, bid, 15);
        ((WebShareJsActivity.JsBridge) shadowOf((WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getJavascriptInterface("android")).orderCancelled("{\"id\":\"" + bid + "\"}");
        title(screen, "取消成功");
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(WaitingPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(15.0, ((CancelBookingDetail) pay.getSerializableExtra("cancel_data")).getUnpaidMoney(), 0);
        assertTrue(web.isFinishing());
    }

    @Test
    public void carpoolSeatsGoThroughTheirOwnStates() {
        String bid = (String) Trips.book(server, "13900000052", 1, 2, 0).get("BookingID");
        Trips.accept(server, null, bid, "D06", "周师傅");
        Trips.moveDriver(server, null, bid, 30.66, 104.07);
        Trips.arrive(server, null, bid);
        // A carpool booking whose driver has arrived still shows 等待接驾, with three rows in the
        // function menu.
        CarpoolDetailNewActivity waiting = launch(CarpoolDetailNewActivity.class, new Intent().putExtra("bid", bid));
        untilText(waiting, R.id.tv_toolbar_title, "等待接驾");
        until("the menu while the driver waits", () -> ((RecyclerView) waiting.findViewById(R.id.rv_function)).getChildCount() == 3);
        // from the airport the passengers board at the terminal before the car leaves
        String fromAirport = (String) Trips.book(server, "13900000052", 1, 1, 0).get("BookingID");
        // Starting this second trip must show 您已上车 (you have boarded) on its own detail screen.
        Trips.accept(server, null, fromAirport, "D06", "周师傅");
        Trips.startTrip(server, null, fromAirport);
        untilText(launch(CarpoolDetailNewActivity.class, new Intent().putExtra("bid", fromAirport)), R.id.tv_toolbar_title, "您已上车");
    }

    @Test
    public void carpoolPickUpCodeAndSharedCoupon() {
        Map<String, Object> order = Trips.book(server, "13900000051", 1, 2, 0);
        String bid = (String) order.get("BookingID");
        Trips.accept(server, null, bid, "D05", "陈师傅");
        CarpoolDetailNewActivity screen = launch(CarpoolDetailNewActivity.class, new Intent().putExtra("bid", bid));
        untilText(screen, R.id.tv_toolbar_title, "等待接驾");

        // scanCode starts the QR screen with the order's OrderNo; that screen shows the number and
        // holds a bitmap for the code.
        screen.scanCode();
        Intent code = Screens.awaitNextStarted(5000);
        assertEquals(order.get("OrderNo"), code.getStringExtra("OrderNo"));
        QRCodeActivity qr = launch(QRCodeActivity.class, code);
        assertEquals(order.get("OrderNo"), ((TextView) qr.findViewById(R.id.tv_order_no)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());

        // shareCoupon opens a dialog whose link entry copies the coupon URL for this booking to
        // the clipboard.
        screen.shareCoupon();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_lj) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_lj).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/web/coupon?id=" + bid));
    }
}
