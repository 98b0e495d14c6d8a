/*
 * Checks the alarm screen from end to end. A logged-in user gets an emergency contact, a booked
 * trip and a driver who accepts it, and the call permission is granted. The screen is launched
 * with that order and a location, and the test waits until the place text and car details are
 * filled in. Pressing the alarm button must then record an SMS that carries the shown place, show
 * the success toast, and start a dial intent. The user map returned by login is the shared state:
 * the test writes contacts into it and reads the sent SMS back from it.
 */
package com.brilelin.traveller.mvp.toalarm;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.brilelin.traveller.R;
import com.brilelin.traveller.TripTests;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.toalarm.ui.AlarmActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.Screens;
import standin.Trips;

import static com.brilelin.traveller.Await.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The alarm: the place from reverse geocoding, the car, an SMS to the emergency contacts with the place, then a call to the alarm number. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest extends TripTests {

    @Test
    @SuppressWarnings("unchecked")
    public void alarmTextsTheContactsAndCalls110() {
        // The returned map is the server-side record of this user, so entries put into it or read
        // from it show what the server stores.
        Map<String, Object> user = login("13900000061", 0);
        // With a contact present the add-contact prompt is hidden, and the wait below depends on
        // that.
        user.put("Contacts", List.of("13800000009"));
        Map<String, Object> order = Trips.book(server, "13900000061", 2, 5, 0);
        // The driver id D06 passed here shows up in the car info asserted below.
        Trips.accept(server, null, (String) order.get("BookingID"), "D06", "周师傅");
        // Without this grant the screen could not start the call that the last assertion waits
        // for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The order map is turned into JSON and back into RouteStateResponse, so the screen gets
        // the same typed extra it would get from the trip flow.
        AlarmActivity screen = launch(AlarmActivity.class, new Intent()
                .putExtra("order_detail", new Gson().fromJson(new Gson().toJson(order), RouteStateResponse.class))
                .putExtra("cur_location", new LatLng(30.657, 104.066)));
        TextView place = screen.findViewById(R.id.tv_driver_loc);
        // Both conditions are needed: the place comes from an asynchronous reverse geocode, and
        // the prompt is hidden only once contacts are known.
        until(() -> place.length() > 0 && screen.findViewById(R.id.tv_add_customer).getVisibility() == View.GONE);
        assertEquals("川AD06  白色大众帕萨特", ((TextView) screen.findViewById(R.id.tv_car_info)).getText().toString());

        screen.findViewById(R.id.call_110).performClick();
        // The SMS is sent asynchronously, so the test polls until the latest toast is the success
        // message before it reads the stored SMS.
        until(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> sms = ((List<Map<String, Object>>) user.get("Sms")).get(0);
        // The place text the user saw must be the one sent to the contact, so the two are compared
        // as they are.
        assertEquals(place.getText().toString(), sms.get("CurrentPath"));
        // The dial intent is started after the SMS, and the test waits up to one second for it.
        assertEquals("tel:110", Screens.awaitNextStarted(1000).getData().toString());
    }
}
