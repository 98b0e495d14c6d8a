/*
 * Tests the wallet: the balance shown, top-up, and the ledger. The user starts with a balance of
 * 100, and the top-up screen is launched from the intent the wallet button starts. An entry of "."
 * is refused, while 50 creates a trade that stays unpaid and leaves the balance at 100.00. The
 * balance becomes 150.00 only after the test server marks that trade paid. The details screen then
 * lists the top-up.
 */
package com.brilelin.traveller.mvp.travel;

import android.content.Intent;
import android.widget.EditText;

import com.brilelin.traveller.R;
import com.brilelin.traveller.TripTests;
import com.brilelin.traveller.mvp.payment.ui.ChargeMoneyActivity;
import com.brilelin.traveller.mvp.travel.ui.MoneyBagActivity;
import com.brilelin.traveller.mvp.travel.ui.MoneyBagDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import standin.Screens;
import standin.Trips;

import static com.brilelin.traveller.Await.untilText;
import static com.brilelin.traveller.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: balance, a top-up that stays unpaid until the payment platform reports it, the ledger. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends TripTests {

    @Test
    @SuppressWarnings("unchecked")
    public void topUpIsCreditedOnlyWhenPaidAndShowsInTheDetails() {
        // The second argument is the starting balance, which is shown as 100.00.
        Map<String, Object> user = login("13900000001", 100);
        MoneyBagActivity wallet = launch(MoneyBagActivity.class, new Intent());
        untilText(wallet, R.id.tw_price, "100.00");
        // With a balance above zero the withdraw button is enabled.
        assertTrue(wallet.findViewById(R.id.tw_withdraw).isEnabled());

        wallet.findViewById(R.id.tw_go_charge).performClick();
        Intent charge = shadowOf(wallet).getNextStartedActivity();
        // The charge screen is started with status 202, and the same intent is then used to launch
        // it.
        assertEquals(202, charge.getIntExtra("status", 0));
        ChargeMoneyActivity top = launch(ChargeMoneyActivity.class, charge);
        ((EditText) top.findViewById(R.id.et_money)).setText(".");
        top.findViewById(R.id.tv_ali_pay).performClick();
        // A failed check leaves the screen open, so not finishing shows that "." was refused.
        assertFalse("a lone decimal point is no amount", top.isFinishing());
        ((EditText) top.findViewById(R.id.et_money)).setText("50");
        top.findViewById(R.id.tv_ali_pay).performClick();
        // A valid amount creates the trade and closes the screen.
        until(top::isFinishing);
        List<Map<String, Object>> trades = (List<Map<String, Object>>) user.get("Trades");
        assertFalse((Boolean) trades.get(0).get("Paid"));
        // The wallet still shows the old balance, because an unpaid trade is not credited.
        untilText(wallet, R.id.tw_price, "100.00");

        // Stands for the payment platform's report that the trade was paid.
        Trips.paid(server, (String) trades.get(0).get("TradeNo"));
        // A fresh wallet screen loads the balance again: 100 plus 50 gives 150.00.
        untilText(launch(MoneyBagActivity.class, new Intent()), R.id.tw_price, "150.00");

        // The details are keyed by "W" followed by the user's phone.
        MoneyBagDetailsActivity details = launch(MoneyBagDetailsActivity.class, new Intent().putExtra("bid", "W13900000001"));
        // The ledger must contain a top-up row and its +50.00 amount.
        until(() -> Screens.describe(details).contains("[充值] [") && Screens.describe(details).contains("[+50.00]"));
    }
}
