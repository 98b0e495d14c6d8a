/*
 * Exercises the payment screen against the test server's wallet and trade records. The pay helper
 * opens it for a booking and waits for the 58.00 amount, so it only suits orders booked at 58.
 * Three paths are checked: wallet payment refused and then accepted after the balance is raised,
 * Alipay that stays unpaid until the server marks the trade paid, and a cancel fee paid from the
 * wallet.
 */
package com.brilelin.traveller.mvp.payment;

import android.content.Intent;

import com.brilelin.traveller.R;
import com.brilelin.traveller.TripTests;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.List;
import java.util.Map;

import standin.Trips;

import static com.brilelin.traveller.Await.untilText;
import static com.brilelin.traveller.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Paying an order or a cancel fee: from the wallet, refused when it is too small, by Alipay once the platform reports it. */
@RunWith(RobolectricTestRunner.class)
public class WaitingPaymentTest extends TripTests {

    /**
     * Waiting on the amount text keeps any click from happening before the order details have
     * loaded.
     */
    private static WaitingPaymentActivity pay(Map<String, Object> order) {
        WaitingPaymentActivity screen = launch(WaitingPaymentActivity.class, new Intent().putExtra("bid", (String) order.get("BookingID")));
        untilText(screen, R.id.tv_pay_money, "58.00");
        return screen;
    }

    @Test
    public void walletPaysTheOrderWhenTheBalanceIsEnough() {
        // A balance of 10 is below the 58 price, so the first wallet click is refused with the
        // 余额不足 (insufficient balance) toast and the screen stays open.
        Map<String, Object> poor = login("13900000011", 10);
        Map<String, Object> order = Trips.book(server, "13900000011", 2, 5, 58);
        WaitingPaymentActivity screen = pay(order);
        screen.findViewById(R.id.ivi_money_pay).performClick();
        until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // Raising Balance on the server's user map to 100 lets the second click pay: 100 − 58
        // leaves 42, and NotPaidPrice drops to 0.
        poor.put("Balance", 100.0);
        screen.findViewById(R.id.ivi_money_pay).performClick();
        until(screen::isFinishing);
        assertEquals(0.0, (Double) order.get("NotPaidPrice"), 0);
        assertEquals(42.0, (Double) poor.get("Balance"), 1e-9);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void alipayAnswersUnpaidUntilThePlatformReportsIt() {
        Map<String, Object> user = login("13900000012", 0);
        WaitingPaymentActivity screen = pay(Trips.book(server, "13900000012", 2, 5, 58));
        screen.findViewById(R.id.ivi_ali_pay).performClick();
        until(() -> "请在支付平台完成支付".equals(ShadowToast.getTextOfLatestToast()));
        // Resuming the activity by hand plays the return from the payment app; while the trade is
        // not reported paid the screen must stay open.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        assertFalse(screen.isFinishing());
        // Marks the user's first recorded trade as paid; the next resume then finds the order paid
        // and the screen finishes.
        Trips.paid(server, (String) ((List<Map<String, Object>>) user.get("Trades")).get(0).get("TradeNo"));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        until(screen::isFinishing);
    }

    @Test
    public void cancelFeeIsPaidFromTheWallet() {
        Map<String, Object> user = login("13900000013", 20);
        Map<String, Object> order = Trips.book(server, "13900000013", 2, 5, 0);
        Trips.accept(server, null, (String) order.get("BookingID"), "D01", "张师傅");
        Trips.arrive(server, null, (String) order.get("BookingID"));
        Trips.cancel(server, null, (String) order.get("BookingID"), 15);
        // The order map is round-tripped through Gson into a CancelBookingDetail, and its unpaid
        // amount is set to the 15 charged by the cancel.
        CancelBookingDetail fee = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(order), CancelBookingDetail.class);
        fee.setUnpaidMoney(15);
        WaitingPaymentActivity screen = launch(WaitingPaymentActivity.class, new Intent().putExtra("cancel_data", fee).putExtra("noTimer", true));
        untilText(screen, R.id.tv_pay_money, "15.00");
        screen.findViewById(R.id.ivi_money_pay).performClick();
        until(screen::isFinishing);
        // Paying the 15 fee from a balance of 20 leaves 5.
        assertEquals(5.0, (Double) user.get("Balance"), 1e-9);
    }
}
