package com.brilelin.traveller.mvp.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.flightnoinput.ui.FlightNoInputActivity;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.my.ui.AddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: a carpool seat to the airport: the pickup must lie inside the carpool fences. */
@RunWith(RobolectricTestRunner.class)
public class CarpoolBookingTest extends HomeScreen {
    private static void toAirportFrom(HomeActivity home, GaodePoiInfo pickup) {
        ((ViewGroup) home.findViewById(R.id.astl_tab)).getChildAt(1).performClick();
        View carpool = taxi(home).carPoolFragment.getView();
        carpool.findViewById(R.id.tv_address).performClick();
        Activity address = next(AddressActivity.class);
        shadowOf(home).receiveResult(address.getIntent(), Activity.RESULT_OK, new Intent().putExtra("address", pickup));
        carpool.findViewById(R.id.flight_no).performClick();
        Activity flights = next(FlightNoInputActivity.class);
        ((TextView) flights.findViewById(R.id.tv_flight_date)).setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400_000L)));
        ((TextView) flights.findViewById(R.id.et_flight_no)).setText("CA4193");
        flights.findViewById(R.id.tv_search).performClick();
        await("the flights found", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await("the share time of the flight", flights::isFinishing);
        shadowOf(home).receiveResult(flights.getIntent(), Activity.RESULT_OK, shadowOf(flights).getResultIntent());
    }

    @Test
    public void aPickupOutsideTheFencesIsRefused() {
        logIn();
        HomeActivity home = home();
        toAirportFrom(home, new GaodePoiInfo("郫都区政府", "郫都区", new LatLng(30.80, 103.89), "成都市"));
        TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast);
        assertEquals(home.getString(R.string.plz_use_car_in_range), toast.getText().toString());
        assertTrue(server.orders.isEmpty());
    }
}
