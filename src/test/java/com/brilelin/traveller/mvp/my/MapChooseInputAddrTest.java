/*
 * Checks that picking a hot place on the intercity address screen posts it on EventBus and closes
 * the screen. The test itself is the subscriber and registers only around the click, so the picked
 * list records just that post.
 */
package com.brilelin.traveller.mvp.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.chooseTerminal.entity.InterCityInfo;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.my.ui.MapChooseInputAddrActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pick an intercity address among the city's hot places: it goes out on "get_intercity" with the end city. */
@RunWith(RobolectricTestRunner.class)
public class MapChooseInputAddrTest extends ServerTests {
    /**
     * Filled by the subscriber below; being instance state, it starts empty for each test.
     */
    private final List<GaodePoiInfo> picked = new ArrayList<>();

    /**
     * Runs when the app posts a GaodePoiInfo under "get_intercity"; the assertions read the list
     * right after the click returns.
     */
    @Subscriber(tag = "get_intercity")
    public void intercity(GaodePoiInfo info) {
        picked.add(info);
    }

    @Test
    public void hotPlaceOfTheCityIsPicked() {
        // The city name 重庆市 and end city id 500100 come in a Gson-built InterCityInfo while
        // city_id carries 510100; the picked place must report 500100 as its end city id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapChooseInputAddrActivity.class)
                .putExtra("CityName", "重庆市").putExtra("service_type", 6).putExtra("city_id", 510100L)
                .putExtra("interCity_address", new Gson().fromJson("{\"CityId\":500100,\"CityName\":\"重庆市\"}", InterCityInfo.class));
        Activity screen = Robolectric.buildActivity(MapChooseInputAddrActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_address);
        // Registering only after the list shows its one row keeps any earlier posts out of the
        // picked list.
        Await.until(() -> list.getChildCount() == 1);
        EventBus.getDefault().register(this);
        list.getChildAt(0).performClick();
        EventBus.getDefault().unregister(this);
        assertEquals("解放碑", picked.get(0).getName());
        assertEquals("500100", picked.get(0).getEndCityId());
        assertTrue(screen.isFinishing());
    }
}
