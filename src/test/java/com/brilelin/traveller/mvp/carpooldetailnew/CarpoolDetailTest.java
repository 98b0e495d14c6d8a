package com.brilelin.traveller.mvp.carpooldetailnew;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.TripTests;
import com.brilelin.traveller.mvp.carpooldetailnew.ui.CarpoolDetailNewActivity;
import com.brilelin.traveller.mvp.my.ui.QRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Screens;
import standin.Trips;

import static com.brilelin.traveller.Await.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Following a carpool trip: its pick-up QR code, and a coupon shared as a link on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class CarpoolDetailTest extends TripTests {

    @Test
    public void pickUpCodeAndSharedCoupon() {
        Map<String, Object> order = Trips.book(server, "13900000051", 1, 2, 0);
        String bid = (String) order.get("BookingID");
        Trips.accept(server, null, bid, "D05", "陈师傅");
        CarpoolDetailNewActivity screen = launch(CarpoolDetailNewActivity.class, new Intent().putExtra("bid", bid));
        untilText(screen, R.id.tv_toolbar_title, "等待接驾");

        screen.scanCode();
        Intent code = Screens.awaitNextStarted(5000);
        assertEquals(order.get("OrderNo"), code.getStringExtra("OrderNo"));
        QRCodeActivity qr = launch(QRCodeActivity.class, code);
        assertEquals(order.get("OrderNo"), ((TextView) qr.findViewById(R.id.tv_order_no)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());

        screen.shareCoupon();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_lj) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_lj).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/web/coupon?id=" + bid));
    }
}
