/*
 * Checks where the order-transfer screen sends each order. A test frame screen opens a dialog
 * whose positive button starts the transfer screen with the booking id, and the transfer screen
 * then starts the detail screen suited to the order. The route helper launches the transfer screen
 * for a booking and returns whatever it starts next, so each case in the second test is a book,
 * adjust, route sequence.
 */
package com.brilelin.traveller.mvp.ordertransfer;

import android.content.Intent;

import com.brilelin.traveller.R;
import com.brilelin.traveller.TripTests;
import com.brilelin.traveller.mvp.carpooldetailnew.ui.CarpoolDetailNewActivity;
import com.brilelin.traveller.mvp.home.ui.activity.Test400Activity;
import com.brilelin.traveller.mvp.orderdetails.ui.InvalidOrWaitingPayActivity;
import com.brilelin.traveller.mvp.ordertransfer.ui.OrderTransferActivity;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.widget.dialog.DialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Screens;
import standin.Trips;

import static com.brilelin.traveller.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The server's 499 frame opens an order; the order is routed by its service, trip type and status. */
@RunWith(RobolectricTestRunner.class)
public class OrderTransferTest extends TripTests {

    /**
     * Launches the transfer screen with only the booking id and waits for the next start; the
     * returned intent is the routing decision.
     */
    private static Intent route(Map<String, Object> order) {
        launch(OrderTransferActivity.class, new Intent().putExtra(OrderTransferActivity.BOOKINGID, (String) order.get("BookingID")));
        return Screens.awaitNextStarted(5000);
    }

    @Test
    public void frameButtonOpensTheOrderDetail() {
        login("13900000031", 0);
        String bid = (String) Trips.book(server, "13900000031", 2, 5, 0).get("BookingID");
        Trips.accept(server, null, bid, "D03", "王师傅");
        // The frame button is looked up by the literal id 4 rather than a resource id.
        launch(Test400Activity.class, new Intent()).findViewById(4).performClick();
        Intent frame = Screens.awaitNextStarted(5000);
        assertEquals(DialogActivity.class.getName(), frame.getComponent().getClassName());
        launch(DialogActivity.class, frame);
        // The dialog activity's dialog may appear after launch, so the test waits until it is
        // showing before clicking its positive button.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        Intent transfer = Screens.awaitNextStarted(1000);
        assertEquals(bid, transfer.getStringExtra(OrderTransferActivity.BOOKINGID));
        Screens.launch(transfer);
        Intent detail = Screens.awaitNextStarted(5000);
        // An accepted order of this kind must go to the special-car detail, with status
        // BookSuccess in the passed RouteStateResponse.
        assertEquals(SpecialDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("BookSuccess", ((RouteStateResponse) detail.getSerializableExtra("status")).getStatus());
    }

    @Test
    public void routesByServiceTripTypeAndStatus() {
        // An unpaid order must go to the waiting-pay screen with status ClearPort.
        Intent unpaid = route(Trips.book(server, "13900000032", 1, 2, 30));
        assertEquals(InvalidOrWaitingPayActivity.class.getName(), unpaid.getComponent().getClassName());
        assertEquals("ClearPort", unpaid.getStringExtra("status"));

        Map<String, Object> expired = Trips.book(server, "13900000032", 2, 5, 30);
        // One millisecond in the past already counts as expired; for such an order the routing
        // passes a whole serialized response instead of a status.
        expired.put("ExpireAt", System.currentTimeMillis() - 1);
        assertNotNull(route(expired).getSerializableExtra("response"));

        Map<String, Object> cancelled = Trips.book(server, "13900000032", 2, 5, 0);
        Trips.cancel(server, null, (String) cancelled.get("BookingID"), 15);
        // A cancelled order is routed with its own id as cancel_booking_id.
        assertEquals(cancelled.get("BookingID"), route(cancelled).getStringExtra("cancel_booking_id"));

        Map<String, Object> carpool = Trips.book(server, "13900000032", 1, 1, 0);
        Trips.accept(server, null, (String) carpool.get("BookingID"), "D04", "赵师傅");
        // An accepted carpool order goes to the carpool detail screen.
        assertEquals(CarpoolDetailNewActivity.class.getName(), route(carpool).getComponent().getClassName());
    }
}
