/*
 * Books carpool seats through home's carpool tab and checks the order the test server records.
 * Each test signs in, opens home and works the sub-tab it needs through the address, flight and
 * city screens. Results go back to home with receiveResult, since Robolectric does not run the
 * screens the app starts. bookSeat waits until the confirm panel is priced and exactly one order
 * exists; HomeScreen's @After clears server.orders between tests.
 */
package com.brilelin.traveller.mvp.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.chooseTerminal.ChooseTerminalActivity;
import com.brilelin.traveller.mvp.chooseTerminal.entity.InterCityInfo;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.my.ui.AddressActivity;
import com.brilelin.traveller.widget.PriceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Carpool seats: to the airport, booked when the pickup lies inside the carpool fences, refused outside
 * them; from the airport, by flight, to a destination inside the fences; to another city, chosen among the cities reached. */
@RunWith(RobolectricTestRunner.class)
public class CarpoolBookingTest extends HomeScreen {
    /**
     * Selects home's second tab (index 1), whose fragment holds the carpool page, and feeds the
     * pickup back as the address picker's result. It then chooses flight CA4193.
     */
    private static void toAirportFrom(HomeActivity home, GaodePoiInfo pickup) {
        ((ViewGroup) home.findViewById(R.id.astl_tab)).getChildAt(1).performClick();
        View carpool = taxi(home).carPoolFragment.getView();
        carpool.findViewById(R.id.tv_address).performClick();
        Activity address = next(AddressActivity.class);
        // receiveResult hands home the pickup as if AddressActivity had returned it with
        // RESULT_OK.
        shadowOf(home).receiveResult(address.getIntent(), Activity.RESULT_OK, new Intent().putExtra("address", pickup));
        chooseFlight(home, carpool.findViewById(R.id.flight_no), "CA4193");
    }

    /** Home's carpool page, on its sub-tab (0 to the airport, 1 from it, 2 to another city). */
    private static View carpool(HomeActivity home, int tab) {
        ((ViewGroup) home.findViewById(R.id.astl_tab)).getChildAt(1).performClick();
        View carpool = taxi(home).carPoolFragment.getView();
        ((ViewGroup) carpool.findViewById(R.id.tablayout)).getChildAt(tab).performClick();
        return carpool;
    }

    /** Picks tomorrow's flight on the flight screen the field opens and hands it back to home. */
    private static void chooseFlight(HomeActivity home, View field, String flightNo) {
        Activity flights = searchFlight(field, flightNo);
        // The flight screen finishes only once it has handled the chosen flight, so isFinishing
        // signals that its result intent is ready to hand back.
        Await.until("the share time of the flight", flights::isFinishing);
        shadowOf(home).receiveResult(flights.getIntent(), Activity.RESULT_OK, shadowOf(flights).getResultIntent());
    }

    /** Books the seat the confirm panel offers once priced; the order the server holds. */
    private static Map<String, Object> bookSeat(HomeActivity home) {
        // The enabled button alone is not enough: the price view must also hold a car type before
        // the click can book.
        View panel = taxi(home).fragments.get(0).getView();
        Await.until("the seat price", () -> panel.findViewById(R.id.btn_confirm_order).isEnabled()
                && ((PriceView) panel.findViewById(R.id.pv_price_details)).getCurrentCarType() != null);
        panel.findViewById(R.id.btn_confirm_order).performClick();
        // Exactly one order is expected because every test starts with server.orders cleared.
        Await.until("the booking", () -> server.orders.size() == 1);
        return server.orders.values().iterator().next();
    }

    @Test
    public void aPickupOutsideTheFencesIsRefused() {
        logIn();
        HomeActivity home = home();
        toAirportFrom(home, new GaodePoiInfo("郫都区政府", "郫都区", new LatLng(30.80, 103.89), "成都市"));
        String refusal = home.getString(R.string.plz_use_car_in_range);
        Await.until("the refusal", () -> {
            // The refusal uses a custom toast view, so its text is read from txt_toast.
            View toast = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast);
            return toast != null && refusal.contentEquals(((TextView) toast).getText());
        });
        assertTrue(server.orders.isEmpty());
    }

    @Test
    public void aSeatToTheAirportIsBookedFromInsideTheFences() {
        logIn();
        HomeActivity home = home();
        toAirportFrom(home, new GaodePoiInfo("春熙路", "锦江区春熙路", new LatLng(30.6548, 104.0806), "成都市"));
        Map<String, Object> order = bookSeat(home);
        assertEquals(1, order.get("ServiceType"));
        assertEquals("CA4193", order.get("FlightNo"));
    }

    @Test
    public void aSeatFromTheAirportIsBookedIntoTheFences() {
        logIn();
        HomeActivity home = home();
        View carpool = carpool(home, 1);
        carpool.findViewById(R.id.flight_no).performClick(); // the destination before any flight: only a hint
        // On this sub-tab the two views swap roles: tv_address searches the flight and flight_no
        // picks the destination, so the flight field must stay clickable after the hint.
        assertTrue("the flight field still opens", carpool.findViewById(R.id.tv_address).isClickable());
        shadowOf(Looper.getMainLooper()).idle();
        chooseFlight(home, carpool.findViewById(R.id.tv_address), "3U8881");
        carpool.findViewById(R.id.flight_no).performClick();
        Activity address = next(AddressActivity.class);
        // A destination is handed back only after the dialog listing the cities the chosen
        // terminal reaches has shown.
        Await.until("the cities the terminal reaches", () -> dialog() != null && dialog().isShowing());
        shadowOf(home).receiveResult(address.getIntent(), Activity.RESULT_OK, new Intent()
                .putExtra("address", new GaodePoiInfo("春熙路", "锦江区春熙路", new LatLng(30.6548, 104.0806), "成都市")));
        Map<String, Object> order = bookSeat(home);
        assertEquals(1, order.get("TripType"));
        assertEquals("3U8881", order.get("FlightNo"));
        ((ViewGroup) carpool.findViewById(R.id.tablayout)).getChildAt(0).performClick(); // back to the airport tab, as found
    }

    @Test
    public void anIntercitySeatIsBookedToTheCityChosen() {
        logIn();
        HomeActivity home = home();
        View carpool = carpool(home, 2);
        carpool.findViewById(R.id.flight_no).performClick();
        Activity cities = next(ChooseTerminalActivity.class);
        RecyclerView list = (RecyclerView) cities.findViewById(R.id.rv_terminal);
        // The list holds two cities; index 1 is 绵阳, as the interCity_address check on the next
        // screen confirms.
        Await.until("the cities reached", () -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        Activity address = next(AddressActivity.class);
        assertEquals("绵阳", ((InterCityInfo) address.getIntent().getSerializableExtra("interCity_address")).getCityName());
        RecyclerView places = (RecyclerView) address.findViewById(R.id.rv_address);
        Await.until("the places in 绵阳", () -> places.getChildCount() > 0);
        places.getChildAt(0).performClick();
        View panel = taxi(home).fragments.get(0).getView();
        Await.until("the seat price", () -> panel.findViewById(R.id.btn_confirm_order).isEnabled()
                && ((PriceView) panel.findViewById(R.id.pv_price_details)).getCurrentCarType() != null);
        // The first confirm press opens a time picker instead of booking; confirming the time and
        // pressing again places the order.
        panel.findViewById(R.id.btn_confirm_order).performClick();
        Await.until("the time picker", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tw_confirm) != null);
        dialog().findViewById(R.id.tw_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        panel.findViewById(R.id.btn_confirm_order).performClick();
        Await.until("the booking", () -> server.orders.size() == 1);
        Map<String, Object> order = server.orders.values().iterator().next();
        // TripType 6 and the destination 绵阳站 are what the server records for this intercity seat.
        assertEquals(6, order.get("TripType"));
        assertEquals("绵阳站", order.get("DestAddress"));
        ((ViewGroup) carpool.findViewById(R.id.tablayout)).getChildAt(0).performClick(); // back to the airport tab, as found
    }
}
