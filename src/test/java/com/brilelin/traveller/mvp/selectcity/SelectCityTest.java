/*
 * Checks the local city picker without a server: typing a name filters the list, and clicking the
 * single match returns it as a CityEntity under "curCity" with RESULT_OK.
 */
package com.brilelin.traveller.mvp.selectcity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.model.entity.CityEntity;
import com.brilelin.traveller.mvp.selectcity.ui.SelectCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Select a city from the local list, filtered by name; the caller reads "curCity". */
@RunWith(RobolectricTestRunner.class)
public class SelectCityTest {
    @Test
    public void typedNameFiltersAndTheChosenCityIsReturned() {
        Activity screen = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_city)).setText("绵阳");
        ListView list = screen.findViewById(R.id.lv_city);
        // The count is read right after setText, so filtering by 绵阳 must already have left one
        // entry.
        assertEquals(1, list.getAdapter().getCount());
        // A null view and id 0 are enough for the item click listener to receive position 0.
        list.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        CityEntity city = (CityEntity) result.getSerializableExtra("curCity");
        assertEquals("绵阳市", city.getName());
        // Longitude is compared within 1e-6, the precision of the six decimals expected.
        assertEquals(104.679114, city.getLng(), 1e-6);
    }
}
