/*
 * Opens the ID-card history screen directly with an empty PassengersRequest and status 1, types an
 * ID number and confirms. It then checks that the screen's result intent carries the same number
 * under id_card.
 */
package com.brilelin.traveller.mvp.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.airportoff.entity.PassengersRequest;
import com.brilelin.traveller.mvp.airportoff.ui.activity.HistoryIDCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An ID card entered on the ID-card history screen is handed back. */
@RunWith(RobolectricTestRunner.class)
public class HistoryIdCardTest extends HomeScreen {
    @Test
    public void anIdCardEnteredIsReturned() {
        Activity screen = launch(new Intent(RuntimeEnvironment.getApplication(), HistoryIDCardActivity.class)
                .putExtra("data", new PassengersRequest()).putExtra("status", 1));
        ((TextView) screen.findViewById(R.id.edt_content)).setText("510104199001011234");
        // The result is read right after the click with no looper turn, so the screen must set it
        // synchronously.
        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("510104199001011234", shadowOf(screen).getResultIntent().getStringExtra("id_card"));
    }
}
