/*
 * Drives the home screen through Robolectric to book special cars and checks the orders the test
 * server stores. Each test logs in, opens home, and fills the trip by clicking into a picker
 * activity. The picker's result is handed back to home by hand with receiveResult. Booking then
 * goes through the confirm panel, the first fragment of taxi(home). Instant calls move on to the
 * waiting panel, the second fragment, whose tab number is 2. Assertions read server.orders under
 * the booking ID that home passes to the payment or trip screen; MQTT notices go through the
 * shared broker.
 */
package com.brilelin.traveller.mvp.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.airportoff.ui.activity.OtherCallTaxiActivity;
import com.brilelin.traveller.mvp.chooseTerminal.ChooseTerminalActivity;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.IDCardData;
import com.brilelin.traveller.mvp.my.ui.AddressActivity;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.widget.MyLayoutTextView;
import com.brilelin.traveller.widget.PriceView;
import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Special-car bookings from home, through the confirm panel, to the order. */
@RunWith(RobolectricTestRunner.class)
public class SpecialCarBookingTest extends HomeScreen {
    /**
     * Looks the button up again on every call, so the check always reads the panel's current view.
     */
    private static View confirm(HomeActivity home) {
        return taxi(home).fragments.get(0).getView().findViewById(R.id.btn_confirm_order);
    }

    /**
     * The price counts as ready only when both hold: the confirm button is enabled and the price
     * view has a car type. book and toEastStation wait on this.
     */
    private static boolean priced(HomeActivity home) {
        View panel = taxi(home).fragments.get(0).getView();
        return confirm(home).isEnabled() && ((PriceView) panel.findViewById(R.id.pv_price_details)).getCurrentCarType() != null;
    }

    /** Picks the flight on the flight screen the field opens and hands it back to home. */
    private static void chooseFlight(HomeActivity home, String flightNo) {
        // searchFlight returns the flight screen once a flight is picked. Its result intent is
        // then delivered to home by the test itself, as with every picker here.
        Activity flights = searchFlight(home.findViewById(R.id.flight_no), flightNo);
        shadowOf(home).receiveResult(flights.getIntent(), Activity.RESULT_OK, shadowOf(flights).getResultIntent());
    }

    /** Chooses the pick-up time the server allows, then books. */
    private static void book(HomeActivity home) {
        // The first confirm click only opens the time picker. Confirming the offered time reprices
        // the trip, so a second wait on the price must pass before the second click sends the
        // order.
        Await.until("the price", () -> priced(home));
        confirm(home).performClick();
        Await.until("the time picker", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tw_confirm) != null);
        dialog().findViewById(R.id.tw_confirm).performClick();
        Await.until("the price at that time", () -> priced(home));
        confirm(home).performClick();
    }

    /**
     * The order must keep the flight, the terminal the server gives for it, TripType 2 and the
     * logged-in phone.
     */
    @Test
    public void anAirportDropOffIsBookedThenPaid() {
        logIn();
        HomeActivity home = home();
        chooseFlight(home, "CA4193");
        book(home);
        String bid = next(WaitingPaymentActivity.class).getIntent().getStringExtra("bid");
        Map<String, Object> order = server.orders.get(bid);
        assertEquals("CA4193", order.get("FlightNo"));
        assertEquals("双流机场T2", order.get("TakeOffStation"));
        assertEquals(2, order.get("TripType"));
        assertEquals(PHONE, order.get("Phone"));
    }

    /** The start is the picker's hot place 宽窄巷子: its name stays once home's map has moved there. */
    @Test
    public void aStationDropOffIsBookedThenPaid() {
        logIn();
        HomeActivity home = home();
        ((ViewGroup) home.findViewById(R.id.tablayout)).getChildAt(1).performClick();
        home.findViewById(R.id.tv_address).performClick();
        Activity picker = next(AddressActivity.class);
        RecyclerView hot = picker.findViewById(R.id.rv_address);
        // Waits until all four hot places are bound, so the scan below sees every row.
        Await.until("the hot places", () -> hot.getChildCount() == 4);
        for (int i = 0; i < hot.getChildCount(); i++) {
            // Clicks the row whose address text matches. The wait that follows needs the picker to
            // finish after that click.
            if ("宽窄巷子".contentEquals(((TextView) hot.getChildAt(i).findViewById(R.id.tv_item_address)).getText())) hot.getChildAt(i).performClick();
        }
        Await.until(picker::isFinishing);
        shadowOf(home).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        home.findViewById(R.id.flight_no).performClick();
        Activity stations = next(ChooseTerminalActivity.class);
        RecyclerView list = (RecyclerView) stations.findViewById(R.id.rv_terminal);
        Await.until("the stations", () -> list.getChildCount() == 2);
        // Read only after the station list has loaded, so home has had time to move its map before
        // the name is checked.
        assertEquals("宽窄巷子", ((MyLayoutTextView) home.findViewById(R.id.tv_address)).getText());
        assertEquals("成都东站", ((TextView) list.getChildAt(0).findViewById(R.id.tv_terminal)).getText().toString());
        list.getChildAt(0).performClick();
        shadowOf(home).receiveResult(stations.getIntent(), Activity.RESULT_OK, shadowOf(stations).getResultIntent());
        book(home);
        String bid = next(WaitingPaymentActivity.class).getIntent().getStringExtra("bid");
        // The stored order must have TripType 4, with the picked place as its pick-up address.
        assertEquals(4, server.orders.get(bid).get("TripType"));
        assertEquals("宽窄巷子", server.orders.get(bid).get("PickupAddress"));
    }

    @Test
    public void anAirportPickupIsBookedByFlightNumber() {
        logIn();
        HomeActivity home = home();
        // The receive tab swaps the fields: the address field now opens flight search, and the
        // flight field opens the address picker for the destination.
        home.findViewById(R.id.tv_receive).performClick();
        Activity flights = searchFlight(home.findViewById(R.id.tv_address), "3U8881");
        shadowOf(home).receiveResult(flights.getIntent(), Activity.RESULT_OK, shadowOf(flights).getResultIntent());
        home.findViewById(R.id.flight_no).performClick();
        Activity address = next(AddressActivity.class);
        // The destination goes back as a ready-made result intent, so the picker's own list is not
        // used.
        shadowOf(home).receiveResult(address.getIntent(), Activity.RESULT_OK, new Intent()
                .putExtra("address", new GaodePoiInfo("成都东站", "成华区", new LatLng(30.6296, 104.1414), "成都市")));
        book(home);
        Map<String, Object> order = server.orders.get(next(WaitingPaymentActivity.class).getIntent().getStringExtra("bid"));
        assertEquals(1, order.get("TripType"));
        assertEquals("3U8881", order.get("FlightNo"));
        assertEquals(PHONE, order.get("Phone"));
    }

    /**
     * The same flight that books a drop-off is refused as a pickup. The flight screen stays open
     * and the not-open toast shows.
     */
    @Test
    public void aFlightLandingInACityNotOpenIsRefused() {
        logIn();
        HomeActivity home = home();
        home.findViewById(R.id.tv_receive).performClick();
        Activity flights = searchFlight(home.findViewById(R.id.tv_address), "CA4193");
        assertFalse(flights.isFinishing());
        assertEquals(home.getString(R.string.airport_pickup_no_open), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookingTheServerRefusesShowsItsReason() {
        logIn();
        // A second order for the same phone with status InHand; the server refuses the booking on
        // its account.
        Map<String, Object> going = new java.util.LinkedHashMap<>();
        going.put("Phone", PHONE);
        going.put("Status", "InHand");
        going.put("Cdt", 0L);
        HomeActivity home = home();
        server.orders.put("b-going", going);
        chooseFlight(home, "CA4193");
        book(home);
        Await.until("the reason", () -> "您有未完成的订单，请先完成".equals(ShadowToast.getTextOfLatestToast()));
        // The count stays at 1: only the order put in above, with none added by the refused
        // booking.
        assertEquals(1, server.orders.size());
    }

    /** A special car from home to 成都东站, priced to go now. */
    private static void toEastStation(HomeActivity home) {
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.tablayout);
        // In the third tab's mode the flight field opens the address picker, whose result here is
        // the station given directly.
        tabs.getChildAt(2).performClick();
        home.findViewById(R.id.flight_no).performClick();
        Activity address = next(AddressActivity.class);
        shadowOf(home).receiveResult(address.getIntent(), Activity.RESULT_OK, new Intent()
                .putExtra("address", new GaodePoiInfo("成都东站", "成华区", new LatLng(30.6296, 104.1414), "成都市")));
        Await.until("the price", () -> priced(home));
    }

    /**
     * A reservation for the furthest day the picker offers is stored with TripType 5. A fresh
     * start of home must then raise the unpaid-order warning.
     */
    @Test
    public void aReservationLeftUnpaidIsAskedForAtTheNextStart() {
        logIn();
        HomeActivity home = home();
        toEastStation(home);
        taxi(home).fragments.get(0).getView().findViewById(R.id.rl_change_pickup_time).performClick();
        Await.until("the time picker", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.lv_day) != null);
        View day = dialog().findViewById(R.id.lv_day);
        // Only the DOWN event has y 10 000; MOVE and UP sit at 0. The day list therefore gets one
        // upward drag of 10 000 pixels.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) { // swiped to the last day
            day.onTouchEvent(MotionEvent.obtain(0, 0, action, 0, action == MotionEvent.ACTION_DOWN ? 10_000 : 0, 0));
        }
        dialog().findViewById(R.id.tw_confirm).performClick();
        Await.until("the price at that time", () -> priced(home));
        confirm(home).performClick();
        Map<String, Object> order = server.orders.get(next(WaitingPaymentActivity.class).getIntent().getStringExtra("bid"));
        assertEquals(5, order.get("TripType"));
        home(); // the user leaves it unpaid and starts the app again
        awaitTheWarning();
    }

    /** Calls a special car now, from home to 成都东站, and waits for the waiting panel. */
    private static Map<String, Object> callNow(HomeActivity home) {
        toEastStation(home);
        confirm(home).performClick();
        // Both conditions are needed: the server has the single order, and the holder has switched
        // to the waiting panel.
        Await.until("the waiting panel", () -> server.orders.size() == 1 && taxi(home).tab == 2);
        // Returns the server's own map, so later reads see the server's changes and later puts
        // change the stored order.
        return server.orders.values().iterator().next();
    }

    /** The text the waiting panel shows in a view. */
    private static String waiting(HomeActivity home, int id) {
        // Reads from the second fragment, the waiting panel, which callNow has already brought up.
        return ((TextView) taxi(home).fragments.get(1).getView().findViewById(id)).getText().toString();
    }

    @Test
    public void anInstantCallWaitsForADriverThenOpensTheTrip() {
        logIn();
        HomeActivity home = home();
        Map<String, Object> order = callNow(home);
        // An instant call is stored with TripType 7.
        assertEquals(7, order.get("TripType"));
        String bid = (String) order.get("BookingID");
        // Driver 1001 takes the booking on the server. The notice published next on the booking's
        // topic must make home open the trip screen for the same booking ID.
        Trips.accept(server, broker, bid, "1001", "王师傅");
        broker.publish("dispatch_driver/booking_notice/" + bid, "{\"booking_id\":\"" + bid + "\"}");
        Activity trip = next(SpecialDetailNewActivity.class);
        assertEquals(bid, trip.getIntent().getStringExtra("bid"));
        Await.untilText(trip, R.id.tv_toolbar_title, "等待接驾");
        Trips.arrive(server, broker, bid); // its push reaches the app over MQTT only
        Await.untilText(trip, R.id.tv_toolbar_title, "司机已到达");
    }

    @Test
    public void anInstantCallIsCancelledWhileWaiting() {
        logIn();
        HomeActivity home = home();
        Map<String, Object> order = callNow(home);
        ImageView loading = (ImageView) taxi(home).fragments.get(1).getView().findViewById(R.id.iv_loading);
        // Waits until the loading image has a drawable, so the panel is in its waiting state
        // before its button is used to cancel.
        Await.until("the waiting animation", () -> loading.getDrawable() != null);
        taxi(home).fragments.get(1).getView().findViewById(R.id.btn_confirm_order).performClick();
        Await.until("the question", () -> dialog() != null && dialog().findViewById(R.id.tv_sure) != null);
        dialog().findViewById(R.id.tv_sure).performClick();
        // Confirming the question must mark the server's order Cancel and send the holder back to
        // tab 0, the confirm side.
        Await.until("the order cancelled", () -> "Cancel".equals(order.get("Status")));
        assertEquals(0, taxi(home).tab);
    }

    @Test
    public void anInstantCallThatNoDriverTakesIsCalledAgain() {
        logIn();
        HomeActivity home = home();
        Map<String, Object> order = callNow(home);
        String bid = (String) order.get("BookingID");
        Await.until("the countdown", () -> "正在通知附近司机".equals(waiting(home, R.id.tv_sell_near_driver)));
        // Sets the creation time five minutes back and the end time to now, so the call window has
        // run out. For example, now = 1 000 000 gives Cdt 700 000 and an end of 1 000 000.
        long now = System.currentTimeMillis();
        order.put("Cdt", now - 5 * 60_000L);
        order.put("InstantTaxiEndTime", now);
        // The notice makes the panel reread the order and show it timed out with a call-again
        // button.
        broker.publish("dispatch_driver/booking_notice/" + bid, "{\"booking_id\":\"" + bid + "\"}");
        Await.until("call again", () -> "重新呼叫".equals(waiting(home, R.id.btn_confirm_order)));
        assertEquals("附近暂无司机接单", waiting(home, R.id.tv_sell_near_driver));
        taxi(home).fragments.get(1).getView().findViewById(R.id.btn_confirm_order).performClick();
        Await.until("the countdown again", () -> "正在通知附近司机".equals(waiting(home, R.id.tv_sell_near_driver)));
        // The wait timer restarts: "00:0" as the prefix means under ten seconds have passed.
        assertTrue(waiting(home, R.id.tv_waiting_time).startsWith("已等候 00:0"));
        assertEquals("取消订单", waiting(home, R.id.btn_confirm_order));
        // Calling again must push the end of the window at least 300 000 ms past the old end.
        assertTrue((long) order.get("InstantTaxiEndTime") >= now + 5 * 60_000L);
    }

    @Test
    public void anOfflineDesignatedDriverIsReported() {
        logIn();
        HomeActivity home = home();
        chooseFlight(home, "CA4193");
        Await.until("the price", () -> priced(home));
        taxi(home).fragments.get(0).getView().findViewById(R.id.ll_appoint_driver).performClick();
        ((TextView) dialog().findViewById(R.id.et_driver_code)).setText("1003");
        dialog().findViewById(R.id.tv_dialog_positive).performClick();
        Await.until("the driver is offline", () -> dialog() != null && dialog().isShowing()
                && dialog().findViewById(R.id.tv_dialog_message) != null);
        assertTrue(((TextView) dialog().findViewById(R.id.tv_dialog_message)).getText().toString().contains("1003"));
    }

    @Test
    public void anotherPassengerIsNamedOnTheConfirmPanel() {
        logIn();
        HomeActivity home = home();
        chooseFlight(home, "CA4193");
        Await.until("the price", () -> priced(home));
        taxi(home).fragments.get(0).getView().findViewById(R.id.rl_change_passager).performClick();
        Activity other = next(OtherCallTaxiActivity.class);
        ((TextView) other.findViewById(R.id.edt_name)).setText("李四");
        ((TextView) other.findViewById(R.id.edt_phone)).setText("13900139000");
        other.findViewById(R.id.tv_confirm).performClick();
        // The other-passenger screen stores the typed phone in the ID-card field of the IDCardData
        // it returns.
        assertEquals("13900139000", ((IDCardData) shadowOf(other).getResultIntent().getSerializableExtra("data")).getIDCard());
        shadowOf(home).receiveResult(other.getIntent(), Activity.RESULT_OK, shadowOf(other).getResultIntent());
        // Once that result is delivered, the confirm panel must name the new passenger.
        assertEquals("李四", ((TextView) taxi(home).fragments.get(0).getView().findViewById(R.id.tv_passager_name)).getText().toString());
    }

}
