/*
 * Runs the trip list against the test server. The first test books two trips for one user and
 * cancels one of them, then loads the list. It deletes the cancelled row through the confirm
 * dialog and opens the remaining trip. Finally it books a third trip and posts the "refresh" event
 * to reload the list. The second test opens the list from a push for a user with no trips: the
 * empty view must appear, and the pushed booking must still open the order screen.
 */
package com.brilelin.traveller.mvp.travel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brilelin.traveller.R;
import com.brilelin.traveller.TripTests;
import com.brilelin.traveller.mvp.ordertransfer.ui.OrderTransferActivity;
import com.brilelin.traveller.mvp.travel.ui.TravelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Screens;
import standin.Trips;

import static com.brilelin.traveller.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The trip list: the user's trips, a finished one deleted, a trip opened, a refresh; a push opening the list opens its trip. */
@RunWith(RobolectricTestRunner.class)
public class TravelTest extends TripTests {

    /**
     * Counts the row views the RecyclerView has attached, which for a list this short equals the
     * number of trips shown.
     */
    private static int rows(TravelActivity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rv_travel)).getChildCount();
    }

    @Test
    public void listDeleteOpenAndRefresh() {
        login("13900000041", 0);
        String going = (String) Trips.book(server, "13900000041", 2, 5, 0).get("BookingID");
        String done = (String) Trips.book(server, "13900000041", 2, 5, 0).get("BookingID");
        // Cancelling makes this trip a finished one, so it shows a delete button.
        Trips.cancel(server, null, done, 0);
        // Giving the cancelled order a creation time one second later puts it in row 0, which is
        // the row deleted below.
        server.orders.get(done).put("Cdt", System.currentTimeMillis() + 1000);
        // "no_push" opens the list without jumping to any trip.
        TravelActivity screen = launch(TravelActivity.class, new Intent().putExtra("status", "no_push"));
        until(() -> rows(screen) == 2);

        RecyclerView list = screen.findViewById(R.id.rv_travel);
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // The delete asks for confirmation first, and only the dialog's positive button removes
        // the trip.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        until(() -> rows(screen) == 1);
        // The order must be gone from the server as well as from the list.
        assertFalse(server.orders.containsKey(done));

        list.getChildAt(0).performClick();
        // Waits up to five seconds for the order screen to start with the remaining trip's booking
        // id.
        Intent open = Screens.awaitNextStarted(5000);
        assertEquals(going, open.getStringExtra(OrderTransferActivity.BOOKINGID));

        Trips.book(server, "13900000041", 1, 2, 0);
        // The list reloads when an event with the "refresh" tag arrives, so a trip booked after
        // launch only appears after this post.
        org.simple.eventbus.EventBus.getDefault().post(true, "refresh");
        until(() -> rows(screen) == 2);
    }

    @Test
    public void emptyListAndATripOpenedFromAPush() {
        // This user has no bookings; the booking below belongs to a different number, so the list
        // stays empty.
        login("13900000042", 0);
        TravelActivity screen = launch(TravelActivity.class, new Intent().putExtra("status", "push_id").putExtra("bid",
                (String) Trips.book(server, "13900000043", 2, 5, 0).get("BookingID")));
        until(() -> screen.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        // The push still opens the order screen for the pushed booking, even though the list
        // itself is empty.
        assertEquals(OrderTransferActivity.class.getName(), Screens.awaitNextStarted(5000).getComponent().getClassName());
    }
}
