/*
 * Covers the screen that shows either an unpaid order with a countdown or an invalid order. One
 * test books an unpaid order, opens the screen by booking id and status, checks the amount and the
 * pay button, then advances the main looper past the expiry. The other builds the response from
 * the order map and passes it in as an extra, so the screen renders it without asking the server.
 */
package com.brilelin.traveller.mvp.orderdetails;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.orderdetails.ui.InvalidOrWaitingPayActivity;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import standin.Screens;
import standin.Trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An unpaid order with its countdown, which turns invalid when the time runs out; an overdue order. */
@RunWith(RobolectricTestRunner.class)
public class InvalidOrWaitingPayTest extends ServerTests {
    @Test
    public void unpaidOrderCountsDownToInvalidAndGoesToPay() {
        // The price 58 is what the screen must show as 需付款:¥58.00.
        Map<String, Object> order = Trips.book(server, "13800000001", 2, 5, 58);
        // ExpireAt is set two minutes ahead on the order map the server answers from, so the
        // countdown starts at 120 seconds.
        order.put("ExpireAt", System.currentTimeMillis() + 120_000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvalidOrWaitingPayActivity.class)
                .putExtra("bid", (String) order.get("BookingID")).putExtra("status", "appointment");
        InvalidOrWaitingPayActivity screen = (InvalidOrWaitingPayActivity) Screens.launch(intent);
        TextView money = screen.findViewById(R.id.tv_pay_money);
        Await.until(() -> "需付款:¥58.00".contentEquals(money.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_waiting_pay).getVisibility());
        screen.findViewById(R.id.tv_to_pay).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(WaitingPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("BookingID"), pay.getStringExtra("bid"));

        // Idling the main looper for two minutes runs every main-looper task due in that span,
        // including the countdown, without real waiting; at 120000 ms the order has expired, so
        // the invalid panel shows and the pay panel is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_invalid).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_waiting_pay).getVisibility());
    }

    @Test
    public void overdueOrderShowsNoReason() {
        Map<String, Object> order = Trips.book(server, "13800000002", 1, 1, 30);
        // Status Overdue is set before the map is round-tripped through Gson into a
        // RouteStateResponse, so the response extra carries it; the screen must show the
        // past-travel title, keep the reason block invisible (still taking its space, unlike GONE)
        // and show an order number starting with NO.
        order.put("Status", "Overdue");
        RouteStateResponse response = new Gson().fromJson(new Gson().toJson(order), RouteStateResponse.class);
        InvalidOrWaitingPayActivity screen = (InvalidOrWaitingPayActivity) Screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), InvalidOrWaitingPayActivity.class).putExtra("response", response));
        assertEquals(screen.getString(R.string.travel_pasted_title), ((TextView) screen.findViewById(R.id.tv_order_reason)).getText().toString());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.ll_order_reason).getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.tv_order_no)).getText().toString().startsWith("NO"));
    }
}
