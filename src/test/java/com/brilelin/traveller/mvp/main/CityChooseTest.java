/*
 * Drives the city-choosing screen under Robolectric against the test server. A helper starts the
 * screen with an optional terminal id and waits for its city list to fill, and two tests check
 * which city comes back as the activity result. The located city is read from shared preferences
 * written before the screen opens, so each preference write must come before its launch.
 */
package com.brilelin.traveller.mvp.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.main.ui.CityChooseActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Choose an open city: the server's open cities, or the terminal's; the located city only when it is open. */
@RunWith(RobolectricTestRunner.class)
public class CityChooseTest extends ServerTests {
    /**
     * Builds the screen through create, start and resume with the terminal id as an extra (null
     * for none), then waits until the adapter has at least one row, so callers never read an empty
     * list while the city request is still in flight.
     */
    private static Activity open(String terminalId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityChooseActivity.class).putExtra("terminal_id", terminalId);
        Activity screen = Robolectric.buildActivity(CityChooseActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.lv_city_list);
        Await.until(() -> list.getAdapter().getCount() > 0);
        return screen;
    }

    @Test
    public void terminalCityIsChosenFromTheList() {
        Activity screen = open("CTU-T1");
        ListView list = screen.findViewById(R.id.lv_city_list);
        // With terminal "CTU-T1" the list holds three cities; the third row (index 2) is expected
        // to be 绵阳市, which the click returns under "result_city".
        assertEquals(3, list.getAdapter().getCount());
        // The row view is built straight from the adapter rather than taken from the laid-out
        // list, so the click runs whatever listener the adapter attaches to that row.
        list.getAdapter().getView(2, null, list).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("绵阳市", ((CityInfo) shadowOf(screen).getResultIntent().getSerializableExtra("result_city")).getCityName());
    }

    @Test
    public void locatedCityIsChosenOnlyWhenOpen() {
        // 北京市 is stored as the located city to check the closed case: clicking the location row
        // must leave the screen open and show the dialog whose message is the not-established
        // string.
        DataHelper.SetStringSF(RuntimeEnvironment.getApplication(), "location_city", "北京市");
        Activity screen = open(null);
        screen.findViewById(R.id.rl_current_city_location).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.current_location_not_established_plz_choose_established_city),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)).getText().toString());

        // With 成都市 stored instead, a second screen is opened and the same click returns the
        // located city directly as the result.
        DataHelper.SetStringSF(RuntimeEnvironment.getApplication(), "location_city", "成都市");
        screen = open(null);
        screen.findViewById(R.id.rl_current_city_location).performClick();
        assertEquals("成都市", ((CityInfo) shadowOf(screen).getResultIntent().getSerializableExtra("result_city")).getCityName());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again on the next loop
    }
}
