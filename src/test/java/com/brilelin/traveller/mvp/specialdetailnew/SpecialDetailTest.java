package com.brilelin.traveller.mvp.specialdetailnew;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.brilelin.traveller.R;
import com.brilelin.traveller.TripTests;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.mvp.webview.WebShareJsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Broker;
import standin.Trips;

import static com.brilelin.traveller.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Following a special-car trip: each state's title as the pushes arrive, confirming arrival and evaluating; a cancel with its no-show fee. */
@RunWith(RobolectricTestRunner.class)
public class SpecialDetailTest extends TripTests {
    private static Broker broker;

    @BeforeClass
    public static void startBroker() throws Exception {
        broker = new Broker().start();
    }

    @AfterClass
    public static void stopBroker() {
        broker.stop();
    }

    private static SpecialDetailNewActivity follow(String bid) {
        SpecialDetailNewActivity screen = launch(SpecialDetailNewActivity.class, new Intent().putExtra("bid", bid));
        title(screen, "预约成功");
        return screen;
    }

    private static void title(SpecialDetailNewActivity screen, String title) {
        untilText(screen, R.id.tv_toolbar_title, title);
    }

    @Test
    public void titlesFollowTheTripThenArrivalIsConfirmedAndEvaluated() {
        String bid = (String) Trips.book(server, "13900000021", 2, 5, 0).get("BookingID");
        SpecialDetailNewActivity screen = follow(bid);
        deliver(Trips.accept(server, null, bid, "D01", "张师傅"));
        title(screen, "等待接驾");
        deliver(Trips.arrive(server, null, bid));
        title(screen, "司机已到达");
        deliver(Trips.startTrip(server, null, bid));
        title(screen, "行程开始");
        deliver(Trips.endTrip(server, null, bid));
        title(screen, "行程结束");

        screen.findViewById(R.id.tv_confirm_arrive).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_anonymous_evaluation) != null);
        Dialog evaluate = ShadowDialog.getLatestDialog();
        evaluate.findViewById(R.id.tv_anonymous_evaluation).performClick();
        until(() -> Boolean.TRUE.equals(server.orders.get(bid).get("IsComment")));
        assertEquals("Completed", server.orders.get(bid).get("Status"));
    }

    @Test
    public void driverPositionArrivesOverMqtt() {
        String bid = (String) Trips.book(server, "13900000024", 2, 5, 0).get("BookingID");
        Trips.accept(server, null, bid, "D09", "冯师傅");
        Trips.arrive(server, null, bid);
        SpecialDetailNewActivity screen = launch(SpecialDetailNewActivity.class, new Intent().putExtra("bid", bid));
        title(screen, "司机已到达");
        AMap map = ((MapView) screen.findViewById(R.id.mv_map)).getMap();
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
        String shown = (String) Trips.book(server, "13900000023", 2, 5, 0).get("BookingID");
        String other = (String) Trips.book(server, "13900000023", 2, 5, 0).get("BookingID");
        SpecialDetailNewActivity screen = follow(shown);
        Trips.accept(server, null, shown, "D07", "吴师傅");
        deliver(Trips.accept(server, null, other, "D08", "郑师傅"));
        NotificationManager manager = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        until(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals(other, shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent().getStringExtra("bid"));
        title(screen, "预约成功");
    }

    @Test
    public void cancelAfterTheDriverWaitedAsksForTheNoShowFee() {
        String bid = (String) Trips.book(server, "13900000022", 2, 5, 0).get("BookingID");
        Trips.accept(server, null, bid, "D02", "李师傅");
        Trips.arrive(server, null, bid);
        SpecialDetailNewActivity screen = launch(SpecialDetailNewActivity.class, new Intent().putExtra("bid", bid));
        title(screen, "司机已到达");
        screen.cancelOrder();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.travel_special_arrive), ((TextView) confirm.findViewById(R.id.tv_dialog_message)).getText().toString());
        confirm.findViewById(R.id.tv_dialog_positive).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertTrue(page.getStringExtra("key_url").endsWith("/publicViews/cancelorder.html?id=" + bid + "&isFast=1"));

        WebShareJsActivity web = launch(WebShareJsActivity.class, page);
        Trips.cancel(server, null, bid, 15);
        ((WebShareJsActivity.JsBridge) shadowOf((WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getJavascriptInterface("android")).orderCancelled("{\"id\":\"" + bid + "\"}");
        title(screen, "取消成功");
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(WaitingPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(15.0, ((CancelBookingDetail) pay.getSerializableExtra("cancel_data")).getUnpaidMoney(), 0);
        assertTrue(web.isFinishing());
    }
}
