/*
 * Exercises the address picker, the address search screen and the usual-address list against the
 * test server. The picker helper fixes the current city to 成都市 and waits for four rows, so every
 * test that calls it depends on that city's data. Tests sign in first because the history and the
 * address book belong to a user. One test searches and picks a place, one checks the picker still
 * opens after the history entry is overwritten, and one saves a home address twice, deletes it
 * from the usual list and watches the picker drop it.
 */
package com.brilelin.traveller.mvp.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilelin.traveller.Await;
import com.brilelin.traveller.R;
import com.brilelin.traveller.ServerTests;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.my.ui.AddressActivity;
import com.brilelin.traveller.mvp.my.ui.AddressSearchActivity;
import com.brilelin.traveller.mvp.my.ui.UsualAddressActivity;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.DataSecretHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses: pick one (hot POIs, search), set home, usual addresses. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends ServerTests {
    /**
     * The picker and the search screen use the same list id, so this lookup serves either
     * activity.
     */
    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rv_address);
    }

    /**
     * Resets the cached current city to 成都市 (id 510100) before launching with service type 2, then
     * waits until exactly four rows are laid out. The controller is returned rather than the
     * activity so callers can drive its lifecycle later.
     */
    private static ActivityController<AddressActivity> picker() {
        DataCachingHelper.getInstance().resetCurrentCity(RuntimeEnvironment.getApplication(),
                new CityInfo(510100L, "成都市", "CTU", "chengdu", 30.66, 104.07, false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("service_type", 2);
        ActivityController<AddressActivity> screen = Robolectric.buildActivity(AddressActivity.class, intent).setup();
        Await.until(() -> list(screen.get()).getChildCount() == 4);
        return screen;
    }

    @Test
    public void searchedPlaceIsCheckedReturnedAndKeptFirstAndAnEmptySearchSaysSo() {
        Await.signIn(server, RuntimeEnvironment.getApplication(), "13800000003");
        Activity screen = picker().get();
        EditText input = screen.findViewById(R.id.et_address);
        // A query with no results must make the no-data view visible before the real query is
        // typed.
        input.setText("没有这个地方");
        Await.until(() -> screen.findViewById(R.id.tw_nodata).getVisibility() == View.VISIBLE);
        input.setText("成都东站");
        // The real query yields one row; clicking it finishes the picker with RESULT_OK and the
        // chosen place as a Parcelable under "address".
        Await.until(() -> list(screen).getChildCount() == 1);
        list(screen).getChildAt(0).performClick();
        Await.until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        GaodePoiInfo chosen = shadowOf(screen).getResultIntent().getParcelableExtra("address");
        assertEquals("成都东站", chosen.getName());
        // A second picker opened afterwards shows the chosen place in the first row's address
        // text, so the pick was stored ahead of the hot places.
        TextView first = picker().get().findViewById(R.id.tv_item_address);
        assertEquals("成都东站", first.getText().toString());
    }

    @Test
    public void theHistoryASignInClearsLeavesThePickerWorking() {
        Await.signIn(server, RuntimeEnvironment.getApplication(), "13800000005");
        // ValidCodePresenter and AuthPresenter clear the address history so at each sign-in
        DataSecretHelper.getInstance().saveDeviceDataToString(RuntimeEnvironment.getApplication(), "AddressHistoryNew", "");
        // The picker must still reach its four rows after the history entry has been overwritten
        // this way.
        picker();
    }

    @Test
    public void homeIsSavedOnceListedAndDeletedAndThePickerForgetsIt() {
        // The returned map is the server's user record, and its AddressBook list is read after the
        // saves and the delete to see what the app sent.
        Map<String, Object> user = Await.signIn(server, RuntimeEnvironment.getApplication(), "13800000004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressSearchActivity.class).putExtra("address_type", "Home");
        // The same place is saved as home twice: the first pick finishes the search screen, the
        // second is refused with the 该地点已存在 (already exists) toast and leaves the screen open, so
        // the book ends with one entry.
        for (int i = 0; i < 2; i++) {
            Activity screen = Robolectric.buildActivity(AddressSearchActivity.class, intent).setup().get();
            ((EditText) screen.findViewById(R.id.et_address)).setText("天府广场");
            Await.until(() -> list(screen).getChildCount() == 1);
            list(screen).getChildAt(0).performClick();
            if (i == 0) {
                Await.until(screen::isFinishing);
            } else {
                Await.until(() -> "该地点已存在".equals(ShadowToast.getTextOfLatestToast()));
                assertFalse(screen.isFinishing());
            }
        }
        assertEquals(1, ((List<?>) user.get("AddressBook")).size());

        // The picker then shows the saved home's name in its home slot.
        ActivityController<AddressActivity> picker = picker();
        TextView home = picker.get().findViewById(R.id.tv_home);
        Await.until(() -> "天府广场".contentEquals(home.getText()));
        picker.get().findViewById(R.id.tv_usual_manage).performClick();
        // Pausing and stopping the picker mimics it going to the background while the
        // usual-address screen, built from the intent the picker started, is in front.
        picker.pause().stop();
        Activity usual = Robolectric.buildActivity(UsualAddressActivity.class, shadowOf(picker.get()).getNextStartedActivity()).setup().get();
        RecyclerView books = usual.findViewById(R.id.rv_usual_address);
        Await.until(() -> books.getChildCount() == 1);
        books.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        Await.until(() -> books.getChildCount() == 0);
        assertTrue(((List<?>) user.get("AddressBook")).isEmpty());
        // Restarting runs the picker's restart, start and resume path, which must reload the home
        // slot and fall back to the plain home label once the book is empty.
        picker.restart();
        Await.until(() -> picker.get().getString(R.string.home).contentEquals(home.getText()));
    }
}
