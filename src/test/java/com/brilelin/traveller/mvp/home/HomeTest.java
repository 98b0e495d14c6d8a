package com.brilelin.traveller.mvp.home;

import android.app.Dialog;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.orderdetails.ui.InvalidOrWaitingPayActivity;
import com.brilelin.traveller.mvp.travel.ui.TravelActivity;
import com.brilelin.traveller.utils.maputils.AMapUtils;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** J1, J2, J4/J9, J5, J20: home's map, nearby cars, the privacy agreement, the unfinished-order warning and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HomeScreen {
    @Test
    public void theMapOpensAtTheUserWithThePickupAddressAndNearbyCars() {
        HomeActivity home = home();
        AMapUtils map = AMapUtils.getInstance();
        assertEquals(30.679943, map.aMap.getCameraPosition().target.latitude, 1e-4);
        await("the cars near the pickup", () -> map.mCarMarker.size() == 2);
        assertFalse("driver 1003 is offline", map.mCarMarker.containsKey("1003"));
        assertEquals("成都市", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void theFirstStartAsksToAcceptThePrivacyAgreement() {
        open();
        await("the agreement", () -> dialog() != null && dialog().isShowing());
        dialog().findViewById(R.id.btn_agreen).performClick();
        assertNotNull(DataHelper.getDeviceData(RuntimeEnvironment.getApplication(), "app_privacy_info"));
    }

    @Test
    public void theDrawerOpensTheTrips() {
        HomeActivity home = home();
        home.findViewById(R.id.rl_trip).performClick();
        assertEquals("no_push", next(TravelActivity.class).getIntent().getStringExtra("status"));
    }

    @Test
    public void anOrderWaitingForPaymentIsShownWhenHomeOpens() {
        logIn();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("BookingID", "b-unpaid");
        order.put("Phone", PHONE);
        order.put("Status", "NotPaid");
        order.put("ServiceType", 2);
        order.put("TripType", 2);
        order.put("Cdt", System.currentTimeMillis());
        server.orders.put("b-unpaid", order);
        home();
        await("the warning", () -> dialog() != null && dialog().isShowing()
                && "您有订单待支付".equals(((TextView) dialog().findViewById(R.id.tv_dialog_message)).getText().toString()));
        Dialog warning = dialog();
        warning.findViewById(R.id.tv_dialog_positive).performClick();
        assertEquals("b-unpaid", next(InvalidOrWaitingPayActivity.class).getIntent().getStringExtra("bid"));
        server.orders.clear();
    }
}
