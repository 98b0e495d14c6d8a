/*
 * Drives the flight-search screen of an airport drop-off against the test server. ask fills in
 * date and flight number, presses search, waits for the results dialog and picks its first entry.
 * The tests then check either the result the screen hands back or the toast refusing a flight that
 * leaves too soon. Flights come from server.booking.flights, which the second test extends with a
 * copied entry.
 */
package com.brilelin.traveller.mvp.flightnoinput;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.brilelin.traveller.mvp.flightnoinput.ui.FlightNoInputActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import standin.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flight of an airport drop-off, found by date and number; one leaving within three hours is refused. */
@RunWith(RobolectricTestRunner.class)
public class FlightNoInputTest extends ServerTests {
    private static Activity ask(String status, String flightNo, long day) {
        Activity screen = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), FlightNoInputActivity.class)
                .putExtra("status", status).putExtra("service_type", 2).putExtra("CityName", "成都"));
        ((TextView) screen.findViewById(R.id.tv_flight_date)).setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(day)));
        ((TextView) screen.findViewById(R.id.et_flight_no)).setText(flightNo);
        screen.findViewById(R.id.tv_search).performClick();
        // Polls for at most 300 rounds, each advancing the main looper by 20 ms and sleeping 10
        // ms, because the search answer arrives from another thread; the assertTrue below fails if
        // no list ever appears.
        for (int i = 0; i < 300 && !listed(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(listed());
        // Choosing item 0 is what makes the screen either return the flight or refuse it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The flights found, listed in a dialog. */
    static boolean listed() {
        return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null;
    }

    @Test
    public void theFlightChosenIsReturnedWithItsAirport() {
        // Tomorrow keeps the flight far outside the three-hour limit; the lowercase number entered
        // comes back as CA4193.
        Activity screen = ask("Z_ClearPort", "ca4193", System.currentTimeMillis() + 24 * 3600_000L);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        FlightDataNew flight = (FlightDataNew) shadowOf(screen).getResultIntent().getSerializableExtra("flight");
        assertEquals("CA4193", flight.getFlightNo());
        assertEquals(30.5745, Double.parseDouble(flight.getDepLatitude()), 1e-6);
    }

    @Test
    public void aFlightLeavingWithinThreeHoursIsRefused() {
        // deepCopy leaves the server's first flight untouched while the copy gets its own number
        // and plan times.
        JsonObject soon = server.booking.flights.get(0).getAsJsonObject().deepCopy();
        soon.addProperty("FlightNo", "CA1001");
        soon.remove("DepTime");
        soon.remove("ArrTime");
        // Departure one hour and arrival four hours from now, in epoch milliseconds, put this
        // flight inside the three-hour refusal window.
        soon.addProperty("FlightDeptimePlanDate", System.currentTimeMillis() + 3600_000L);
        soon.addProperty("FlightArrtimePlanDate", System.currentTimeMillis() + 4 * 3600_000L);
        server.booking.flights.add(soon);
        Activity screen = ask("Z_ClearPort", "CA1001", System.currentTimeMillis());
        // A refused flight leaves the screen open instead of finishing it with a result.
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.fly_time_out), ShadowToast.getTextOfLatestToast());
    }
}
